/*
 * Converts between JSON objects and MasterpieceItemEntity values for Moshi, following the same
 * pattern as the dynasty topic adapter. Nine keys are matched by position in a name table. Four
 * integer fields and five string fields are read through two delegate adapters made once in the
 * constructor. toJson emits all nine keys in table order inside one object.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MasterpieceItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MasterpieceItemEntity>() {
    /**
     * Positions here drive the when in fromJson; for example "visitNum" sits at index 4, so branch
     * 4 stores into visitNum, and inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("infoId", "opusTime", "opusName", "imageUrl", "visitNum", "isMain", "authorId", "opusAuthor", "opusSynopsis")

    /**
     * A single boxed-Int adapter is reused for infoId, visitNum, isMain and authorId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "infoId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "opusTime")

    /**
     * Every local starts null, so a key absent from the JSON yields a null property; a duplicated
     * key keeps only its last value.
     */
    override fun fromJson(reader: JsonReader): MasterpieceItemEntity {
        var infoId: Int? = null
        var opusTime: String? = null
        var opusName: String? = null
        var imageUrl: String? = null
        var visitNum: Int? = null
        var isMain: Int? = null
        var authorId: Int? = null
        var opusAuthor: String? = null
        var opusSynopsis: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> infoId = intAdapter.fromJson(reader)
                1 -> opusTime = stringAdapter.fromJson(reader)
                2 -> opusName = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> visitNum = intAdapter.fromJson(reader)
                5 -> isMain = intAdapter.fromJson(reader)
                6 -> authorId = intAdapter.fromJson(reader)
                7 -> opusAuthor = stringAdapter.fromJson(reader)
                8 -> opusSynopsis = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Because selectName leaves an unmatched name unread, skipName must run before
                    // skipValue, or the reader would still sit on the name.
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the closing brace is consumed and the entity is built only from
        // a complete object.
        reader.endObject()
        return MasterpieceItemEntity(
                infoId = infoId,
                opusTime = opusTime,
                opusName = opusName,
                imageUrl = imageUrl,
                visitNum = visitNum,
                isMain = isMain,
                authorId = authorId,
                opusAuthor = opusAuthor,
                opusSynopsis = opusSynopsis
        )
    }

    override fun toJson(writer: JsonWriter, entity: MasterpieceItemEntity?) {
        // Null input throws instead of producing JSON null; callers wanting null output wrap this
        // adapter with nullSafe().
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("infoId")
        intAdapter.toJson(writer, entity.infoId)
        writer.name("opusTime")
        stringAdapter.toJson(writer, entity.opusTime)
        writer.name("opusName")
        stringAdapter.toJson(writer, entity.opusName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, entity.imageUrl)
        writer.name("visitNum")
        intAdapter.toJson(writer, entity.visitNum)
        writer.name("isMain")
        intAdapter.toJson(writer, entity.isMain)
        writer.name("authorId")
        intAdapter.toJson(writer, entity.authorId)
        writer.name("opusAuthor")
        stringAdapter.toJson(writer, entity.opusAuthor)
        writer.name("opusSynopsis")
        stringAdapter.toJson(writer, entity.opusSynopsis)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 matches the final length exactly: 21 for the prefix, 21 for the class name, 1 for the
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("MasterpieceItemEntity").append(')')
        }
    }
}
