/*
 * Converts PainterTopicEntity to and from a JSON object with Moshi. fromJson matches each key
 * against options by index, stores the value in one of twelve local slots and builds the entity
 * after the object ends. toJson writes the twelve names in the same fixed order. Scalars go
 * through one shared Int adapter and one shared String adapter. Each list field gets its own
 * parameterized List adapter, which resolves the element type from the same Moshi instance.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PainterTopicEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PainterTopicEntity>() {

    /**
     * Position in this list is what selectName returns, so it must stay aligned with the numbered
     * branches in fromJson; reordering names without renumbering would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorId",
        "authorName",
        "authorPinyin",
        "dynastyId",
        "dynastyName",
        "brandId",
        "paintingStyle",
        "authorLogo",
        "backgroundImage",
        "authorIntroduction",
        "eventList",
        "mainWorksList"
    )
    /**
     * Shared by authorId, dynastyId and brandId; the boxed Int type lets a JSON null decode to
     * null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "authorId"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "authorName"
    )
    /**
     * Builds the List<BigEventEntity> type at runtime because a class literal cannot carry the
     * element type; elements decode through Moshi's adapter for BigEventEntity.
     */
    private val eventListAdapter: JsonAdapter<List<BigEventEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BigEventEntity::class.java
        ),
        emptySet(), "eventList"
    )
    private val mainWorksListAdapter: JsonAdapter<List<MainPaintingEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MainPaintingEntity::class.java
        ),
        emptySet(),
        "mainWorksList"
    )

    /**
     * Every slot starts null, so a key absent from the input leaves its property null instead of
     * raising an error, and a key seen twice keeps its last value. For
     * {"authorName":"A","eventList":[],"foo":3}, authorName becomes A, eventList becomes an empty
     * list, foo is skipped and the other ten properties stay null.
     */
    override fun fromJson(reader: JsonReader): PainterTopicEntity {
        var _v0: Int? = null
        var _v1: String? = null
        var _v2: String? = null
        var _v3: Int? = null
        var _v4: String? = null
        var _v5: Int? = null
        var _v6: String? = null
        var _v7: String? = null
        var _v8: String? = null
        var _v9: String? = null
        var _v10: List<BigEventEntity>? = null
        var _v11: List<MainPaintingEntity>? = null
        // beginObject fails on input that is not a JSON object, and endObject below succeeds only
        // because the loop has consumed every name and value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _v0 = integerAdapter.fromJson(reader) // authorId
                1 -> _v1 = stringAdapter.fromJson(reader) // authorName
                2 -> _v2 = stringAdapter.fromJson(reader) // authorPinyin
                3 -> _v3 = integerAdapter.fromJson(reader) // dynastyId
                4 -> _v4 = stringAdapter.fromJson(reader) // dynastyName
                5 -> _v5 = integerAdapter.fromJson(reader) // brandId
                6 -> _v6 = stringAdapter.fromJson(reader) // paintingStyle
                7 -> _v7 = stringAdapter.fromJson(reader) // authorLogo
                8 -> _v8 = stringAdapter.fromJson(reader) // backgroundImage
                9 -> _v9 = stringAdapter.fromJson(reader) // authorIntroduction
                10 -> _v10 = eventListAdapter.fromJson(reader) // eventList
                11 -> _v11 = mainWorksListAdapter.fromJson(reader) // mainWorksList
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PainterTopicEntity(
            authorId = _v0,
            authorName = _v1,
            authorPinyin = _v2,
            dynastyId = _v3,
            dynastyName = _v4,
            brandId = _v5,
            paintingStyle = _v6,
            authorLogo = _v7,
            backgroundImage = _v8,
            authorIntroduction = _v9,
            eventList = _v10,
            mainWorksList = _v11
        )
    }

    override fun toJson(writer: JsonWriter, value: PainterTopicEntity?) {
        // A null entity is rejected outright; writing null needs this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still have their name written; whether they appear as null or are
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("authorId")
        integerAdapter.toJson(writer, value.authorId)
        writer.name("authorName")
        stringAdapter.toJson(writer, value.authorName)
        writer.name("authorPinyin")
        stringAdapter.toJson(writer, value.authorPinyin)
        writer.name("dynastyId")
        integerAdapter.toJson(writer, value.dynastyId)
        writer.name("dynastyName")
        stringAdapter.toJson(writer, value.dynastyName)
        writer.name("brandId")
        integerAdapter.toJson(writer, value.brandId)
        writer.name("paintingStyle")
        stringAdapter.toJson(writer, value.paintingStyle)
        writer.name("authorLogo")
        stringAdapter.toJson(writer, value.authorLogo)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value.backgroundImage)
        writer.name("authorIntroduction")
        stringAdapter.toJson(writer, value.authorIntroduction)
        writer.name("eventList")
        eventListAdapter.toJson(writer, value.eventList)
        writer.name("mainWorksList")
        mainWorksListAdapter.toJson(writer, value.mainWorksList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PainterTopicEntity)"
    }
}
