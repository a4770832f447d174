/*
 * Converts between JSON objects and DynastyTopicEntity values for Moshi. fromJson matches each key
 * against a fixed name table and reads values through two delegate adapters built once from the
 * supplied Moshi. It builds the entity only after the object closes. toJson writes the same eight
 * keys back in a fixed order, so the name table and the when branches must stay in step.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynastyTopicEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DynastyTopicEntity>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so "dynastyName" at
     * index 5 lands in dynastyName; reordering the list without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dynastyId", "brandId", "paintingFeature", "backgroundImage", "dynastyTime", "dynastyName", "dynastyPinyin", "periodStyle")

    /**
     * One boxed-Int adapter is shared by both integer fields; the trailing label names only
     * dynastyId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dynastyId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paintingFeature")

    /**
     * Keys missing from the input leave their field null, and a repeated key overwrites the
     * earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): DynastyTopicEntity {
        var dynastyId: Int? = null
        var brandId: Int? = null
        var paintingFeature: String? = null
        var backgroundImage: String? = null
        var dynastyTime: String? = null
        var dynastyName: String? = null
        var dynastyPinyin: String? = null
        var periodStyle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dynastyId = intAdapter.fromJson(reader)
                1 -> brandId = intAdapter.fromJson(reader)
                2 -> paintingFeature = stringAdapter.fromJson(reader)
                3 -> backgroundImage = stringAdapter.fromJson(reader)
                4 -> dynastyTime = stringAdapter.fromJson(reader)
                5 -> dynastyName = stringAdapter.fromJson(reader)
                6 -> dynastyPinyin = stringAdapter.fromJson(reader)
                7 -> periodStyle = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so the name and then its
                    // value are both skipped to move the reader to the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the loop, leaving the reader just past this object for
        // any enclosing parse.
        reader.endObject()
        return DynastyTopicEntity(
                dynastyId = dynastyId,
                brandId = brandId,
                paintingFeature = paintingFeature,
                backgroundImage = backgroundImage,
                dynastyTime = dynastyTime,
                dynastyName = dynastyName,
                dynastyPinyin = dynastyPinyin,
                periodStyle = periodStyle
        )
    }

    override fun toJson(writer: JsonWriter, entity: DynastyTopicEntity?) {
        // A null entity is rejected here rather than written as JSON null; a nullSafe() wrapper
        // handles nulls before this method is reached.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dynastyId")
        intAdapter.toJson(writer, entity.dynastyId)
        writer.name("brandId")
        intAdapter.toJson(writer, entity.brandId)
        writer.name("paintingFeature")
        stringAdapter.toJson(writer, entity.paintingFeature)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, entity.backgroundImage)
        writer.name("dynastyTime")
        stringAdapter.toJson(writer, entity.dynastyTime)
        writer.name("dynastyName")
        stringAdapter.toJson(writer, entity.dynastyName)
        writer.name("dynastyPinyin")
        stringAdapter.toJson(writer, entity.dynastyPinyin)
        writer.name("periodStyle")
        stringAdapter.toJson(writer, entity.periodStyle)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 characters of prefix, 18 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("DynastyTopicEntity").append(')')
        }
    }
}
