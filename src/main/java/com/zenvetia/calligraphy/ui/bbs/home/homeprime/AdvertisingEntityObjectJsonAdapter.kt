/*
 * Converts AdvertisingEntityObject to and from JSON with Moshi while carrying no fields. Reading
 * consumes one JSON object, discards every name and value, and returns a new empty instance.
 * Writing emits an empty object "{}".
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 广告
 */
class AdvertisingEntityObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertisingEntityObject>() {

    /**
     * No names are listed, so selectName never finds a match and returns -1, and every member gets
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): AdvertisingEntityObject {

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return AdvertisingEntityObject()
    }

    override fun toJson(writer: JsonWriter, value: AdvertisingEntityObject?): Unit = if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.endObject()
        Unit
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "AdvertisingEntityObject" + ')'.toString()
}
