/*
 * Converts DynastyDataObject to and from a JSON object with the single key dynastyName, using a
 * String adapter taken from Moshi at construction.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DynastyDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<DynastyDataObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dynastyName")

    private val dynastyNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dynastyName")

    public override fun fromJson(reader: JsonReader): DynastyDataObject {
        var dynastyName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only dynastyName matches, at index 0, and any other key is skipped along with its
            // value. So {"dynastyName":"a","id":3} gives dynastyName "a", and an object without
            // that key gives null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dynastyName = dynastyNameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DynastyDataObject(
                dynastyName = dynastyName
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DynastyDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dynastyName")
        dynastyNameAdapter.toJson(writer, value_.dynastyName)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "DynastyDataObject" and 1 for
     * ")".
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DynastyDataObject").append(')') }
}
