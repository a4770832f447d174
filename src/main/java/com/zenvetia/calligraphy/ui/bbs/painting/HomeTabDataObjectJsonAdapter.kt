/*
 * Converts HomeTabDataObject to and from JSON with Moshi, handing each field to an adapter for its
 * type taken from the Moshi instance passed in. Reading accepts the two names in any order, skips
 * unknown ones and leaves absent fields null. Writing emits both names, in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeTabDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTabDataObject>() {
    /**
     * Option indexes must match the when branches below: 0 is dynastyId, 1 is dynastyName.
     */
    private val options = JsonReader.Options.of("dynastyId", "dynastyName")
    /**
     * The boxed Integer type lets this adapter return null for a JSON null.
     */
    private val dynastyIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dynastyId")
    private val dynastyNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dynastyName")

    override fun fromJson(reader: JsonReader): HomeTabDataObject {
        var _dynastyId: Int? = null
        var _dynastyName: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // For {"dynastyName":"Tang","extra":1} this returns 1 and then -1, so "extra" is
            // skipped and dynastyId stays null.
            when(reader.selectName(options)) {
                0 -> _dynastyId = dynastyIdAdapter.fromJson(reader)
                1 -> _dynastyName = dynastyNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name that appears twice keeps its last value.
        return HomeTabDataObject(
            dynastyId = _dynastyId,
            dynastyName = _dynastyName
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeTabDataObject?) {
        // A null value is rejected before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dynastyId")
        dynastyIdAdapter.toJson(writer, value.dynastyId)
        writer.name("dynastyName")
        dynastyNameAdapter.toJson(writer, value.dynastyName)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the fixed label: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HomeTabDataObject").append(')')
    }
}
