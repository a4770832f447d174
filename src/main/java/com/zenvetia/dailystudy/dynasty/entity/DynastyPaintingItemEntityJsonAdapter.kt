/*
 * Maps one painting item JSON object to DynastyPaintingItemEntity and back. Only infoId is
 * required and must not be null; the other seven keys may be absent or null and then stay null.
 * Three adapters share the work: a primitive Int adapter for infoId, a boxed Int adapter for
 * isLike, brandId and taskId, and a nullable String adapter for the text fields. toJson writes the
 * eight keys in a fixed order.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DynastyPaintingItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynastyPaintingItemEntity>() {
    /**
     * Each name's index is the branch number in fromJson, 0 for infoId through 7 for taskId, so
     * the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("infoId", "opusTime", "isLike",
            "opusName", "brandId", "imageUrl", "opusAuthor", "taskId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "infoId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "opusTime")

    /**
     * The boxed Integer type lets this adapter return null for a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "isLike")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DynastyPaintingItemEntity" + ")"
    override fun fromJson(reader: JsonReader): DynastyPaintingItemEntity {
        reader.beginObject()
        var infoId: Int? = null
        var opusTime: String? = null
        var isLike: Int? = null
        var opusName: String? = null
        var brandId: Int? = null
        var imageUrl: String? = null
        var opusAuthor: String? = null
        var taskId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for infoId raises an error naming the field and the reader's path.
                0 -> infoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoId",
                        "infoId",
                        reader)
                1 -> opusTime = nullableStringAdapter.fromJson(reader)
                2 -> isLike = nullableIntAdapter.fromJson(reader)
                3 -> opusName = nullableStringAdapter.fromJson(reader)
                4 -> brandId = nullableIntAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> opusAuthor = nullableStringAdapter.fromJson(reader)
                7 -> taskId = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields sent by
                    // a server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If infoId never appears, this throws even when every other field is present, e.g.
        // {"opusName":"x"} fails.
        return DynastyPaintingItemEntity(
                infoId ?: throw Util.missingProperty("infoId", "infoId", reader),
                opusTime,
                isLike,
                opusName,
                brandId,
                imageUrl,
                opusAuthor,
                taskId

        )
    }

    override fun toJson(writer: JsonWriter, value: DynastyPaintingItemEntity?) {
        if (value == null) {
            // As with the page adapter, null entities must go through nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("infoId")
        intAdapter.toJson(writer, value.infoId)
        writer.name("opusTime")
        // Whether a null field appears as "opusTime":null or is left out depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.opusTime)
        writer.name("isLike")
        nullableIntAdapter.toJson(writer, value.isLike)
        writer.name("opusName")
        nullableStringAdapter.toJson(writer, value.opusName)
        writer.name("brandId")
        nullableIntAdapter.toJson(writer, value.brandId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("opusAuthor")
        nullableStringAdapter.toJson(writer, value.opusAuthor)
        writer.name("taskId")
        nullableIntAdapter.toJson(writer, value.taskId)
        writer.endObject()
    }

}
