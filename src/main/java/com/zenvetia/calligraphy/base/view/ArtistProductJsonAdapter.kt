/*
 * Serializes ArtistProduct to and from a JSON object through Moshi, using an int adapter for
 * infoId and a nullable string adapter for imageUrl. fromJson accepts keys in any order and skips
 * unknown ones, then requires that infoId appeared with a non-null value. toJson always writes
 * both keys and emits null for a missing imageUrl.
 */
package com.zenvetia.calligraphy.base.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArtistProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtistProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("infoId", "imageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "infoId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ArtistProduct)"

    override fun fromJson(reader: JsonReader): ArtistProduct {
        var infoId: Int? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for infoId fails here, because the constructor's Int parameter
                // cannot hold null.
                0 -> infoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoId",
                        "infoId", reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // infoId can still be null here only if the key never appeared, which raises a
        // missing-property error; imageUrl simply stays null.
        return ArtistProduct(
                infoId = infoId ?: throw Util.missingProperty("infoId", "infoId", reader),
                imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ArtistProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("infoId")
        intAdapter.toJson(writer, value.infoId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
