/*
 * Converts PainterStoryEntity to and from a JSON object with Moshi. fromJson matches each key
 * against options by index and fills five local slots. It builds the entity only once the object
 * closes. toJson writes the same five names in a fixed order. Both methods hand values to two
 * shared adapters, one for Int and one for String.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PainterStoryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PainterStoryEntity>() {
    /**
     * The index order here is what selectName returns, so it must line up with the numbered
     * branches in fromJson; moving or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("authorId",
                    "taskId",
                    "storyTitle",
                    "storyIntroduction",
                    "imageUrl")

    /**
     * Reused for both authorId and taskId, so one Int adapter covers both keys.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "authorId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "storyTitle")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PainterStoryEntity)"
    }

    override fun fromJson(reader: JsonReader): PainterStoryEntity {
        var _v0: Int? = null
        var _v1: Int? = null
        var _v2: String? = null
        var _v3: String? = null
        var _v4: String? = null

        reader.beginObject()
        // Keys may arrive in any order, a repeated key overwrites the earlier value, and a missing
        // key leaves its slot null. For example {"taskId":7,"x":1} gives taskId 7, skips x and
        // leaves authorId null.
        mainloop@ while (reader.hasNext()) {
            val _selectedOption = reader.selectName(options)
            when (_selectedOption) {
                0 -> _v0 = intAdapter.fromJson(reader)
                1 -> _v1 = intAdapter.fromJson(reader)
                2 -> _v2 = stringAdapter.fromJson(reader)
                3 -> _v3 = stringAdapter.fromJson(reader)
                4 -> _v4 = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PainterStoryEntity(
                authorId = _v0,
                taskId = _v1,
                storyTitle = _v2,
                storyIntroduction = _v3,
                imageUrl = _v4,
        )
    }

    override fun toJson(writer: JsonWriter, value: PainterStoryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorId")
        intAdapter.toJson(writer, value.authorId)
        writer.name("taskId")
        intAdapter.toJson(writer, value.taskId)
        writer.name("storyTitle")
        stringAdapter.toJson(writer, value.storyTitle)
        writer.name("storyIntroduction")
        stringAdapter.toJson(writer, value.storyIntroduction)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
