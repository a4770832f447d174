/*
 * Converts AuthorId to and from a JSON object with a single key. fromJson collects authorId into a
 * nullable local while skipping other keys. It builds the data class only if the key was present
 * and non-null. toJson writes that one key.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthorIdJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorId>() {
    private val options = JsonReader.Options.of("authorId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "authorId")

    override fun fromJson(reader: JsonReader): AuthorId {
        reader.beginObject()
        // The constructor has no default for authorId, so a null left here after the loop means
        // the key never appeared.
        var authorId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> authorId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authorId", "authorId", reader)
            }
        }
        reader.endObject()
        // Both failure paths reject input. {} fails here through Util.missingProperty, while
        // {"authorId":null} has already failed inside the loop.
        return AuthorId(
                authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authorId")
        intAdapter.toJson(writer, value.authorId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 30 is the length of "GeneratedJsonAdapter(AuthorId)": 21 + 8 + 1.
        return StringBuilder(30)
                .append("GeneratedJsonAdapter(").append("AuthorId").append(')')
                .toString()
    }
}
