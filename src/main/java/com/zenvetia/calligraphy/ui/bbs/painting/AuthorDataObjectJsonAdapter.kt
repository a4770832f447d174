/*
 * Converts AuthorDataObject to and from a flat JSON object with the keys authorName and authorId.
 * fromJson reads the object's keys once, matches each against options, and hands the value to the
 * String adapter or the boxed Int adapter built in the constructor. Unknown keys are skipped.
 * toJson writes both keys in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDataObject>() {
    /**
     * selectName returns the position in this list: 0 means authorName and 1 means authorId.
     * Reordering the names means swapping the when branches.
     */
    private val options = JsonReader.Options.of("authorName", "authorId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "authorName")

    /**
     * javaObjectType selects the boxed Integer type, so authorId can stay a nullable Int.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "authorId")

    override fun fromJson(reader: JsonReader): AuthorDataObject {
        reader.beginObject()
        var authorName: String? = null
        var authorId: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"authorId":1,"authorId":2} yields
            // 2. A missing key leaves its field null.
            when (reader.selectName(options)) {
                0 -> authorName = stringAdapter.fromJson(reader)
                1 -> authorId = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorDataObject(
                authorName = authorName,
                authorId = authorId
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorDataObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorName")
        stringAdapter.toJson(writer, value.authorName)
        writer.name("authorId")
        intAdapter.toJson(writer, value.authorId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1
        // for the parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AuthorDataObject")
            append(')')
        }
    }
}
