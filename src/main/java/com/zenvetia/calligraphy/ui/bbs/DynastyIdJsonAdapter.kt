/*
 * Reads and writes a DynastyId as a JSON object with the single key "dynastyId", passing the
 * integer to Moshi's Int adapter. Reading skips unknown keys and needs that key present with a
 * non-null value; writing emits only that key.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DynastyIdJsonAdapter(moshi: Moshi) : JsonAdapter<DynastyId>() {
    /**
     * In selectName, index 0 means "dynastyId" and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dynastyId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dynastyId")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DynastyId").append(')')
    }

    override fun fromJson(reader: JsonReader): DynastyId {
        var dynastyId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dynastyId = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, not at the missing-key check below. If the
                    // key repeats, the last value wins.
                    if (dynastyId == null) {
                        throw Util.unexpectedNull("dynastyId", "dynastyId", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Still null only when the key never appeared, which raises a missing-property error.
        return DynastyId(
                dynastyId = dynastyId ?: throw Util.missingProperty("dynastyId", "dynastyId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DynastyId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dynastyId")
        intAdapter.toJson(writer, value.dynastyId)
        writer.endObject()
    }
}
