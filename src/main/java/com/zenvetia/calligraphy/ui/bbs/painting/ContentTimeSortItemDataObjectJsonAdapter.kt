/*
 * Converts ContentTimeSortItemDataObject to and from a JSON object with the keys name, cover and
 * type. Reading matches each key through the options table and fills a local using the String or
 * Int adapter taken from Moshi at construction. The object is built only after the closing brace.
 * Writing emits all three keys in that order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContentTimeSortItemDataObjectJsonAdapter(moshi: Moshi) :
        JsonAdapter<ContentTimeSortItemDataObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cover", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, not the primitive int
     * one, which fits the nullable type field.
     */
    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): ContentTimeSortItemDataObject {
        var name: String? = null
        var cover: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped along with its value, a repeated key keeps the later
            // value, and an absent key leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> cover = stringAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContentTimeSortItemDataObject(
                name = name,
                cover = cover,
                type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContentTimeSortItemDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the text: 21 + 29 + 1 characters.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ContentTimeSortItemDataObject").append(')') }
}
