/*
 * Converts `HomeServiceDataObject` to JSON and back with Moshi, using a one-name table and a
 * shared String? delegate. Reading keeps only the last "imgUrl" value and skips any other key with
 * its value. Writing throws on a null object and otherwise writes just the "imgUrl" key.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeServiceDataObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeServiceDataObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "imgUrl")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HomeServiceDataObject"})"
    }


    override fun fromJson(reader: JsonReader): com.zenvetia.calligraphy.ui.bbs.painting.HomeServiceDataObject {
        reader.beginObject()
        var imgUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated "imgUrl" key overwrites the earlier value.
                    imgUrl = this.stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Consumes the unknown name and its full value, so nested content does not
                    // break the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "imgUrl" never appeared, the result holds a null URL rather than failing.
        return HomeServiceDataObject(imgUrl = imgUrl)
    }

    override fun toJson(writer: JsonWriter, value_: com.zenvetia.calligraphy.ui.bbs.painting.HomeServiceDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("imgUrl")
            this.stringAdapter.toJson(writer, value_.imgUrl)
            writer.endObject()
        }
    }
}
