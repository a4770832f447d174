/*
 * Converts QuizOptionDataObject to and from a JSON object with the fields id and content. The
 * constructor obtains one nullable adapter per field from the given Moshi. fromJson matches names
 * through the options table, whose order gives the indices used in the when branches. toJson
 * always writes both names in the same order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class QuizOptionDataObjectJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuizOptionDataObject>() {

    /**
     * Index 0 is id and index 1 is content, and these must stay in step with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

    /**
     * The boxed Integer type lets a JSON null or a missing id come back as null.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun fromJson(reader: JsonReader): QuizOptionDataObject {
        // A missing key leaves its field null. For example, {"content":"x"} yields id null and
        // content "x".
        var id: Int? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> content = contentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so additional payload
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizOptionDataObject(
                id,
                content)
    }

    override fun toJson(writer: JsonWriter, value: QuizOptionDataObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null fields are still passed to their adapters, so both names are emitted on every call.
        idAdapter.toJson(writer, value.id)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * The label is 42 characters long, which exactly fills the buffer's initial capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("QuizOptionDataObject").append(')')
    }
}
