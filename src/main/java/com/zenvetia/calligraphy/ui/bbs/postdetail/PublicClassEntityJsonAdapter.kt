/*
 * Converts PublicClassEntity to and from a JSON object for Moshi. Reading walks the object's keys,
 * matches each against a fixed name table and passes its value to one of three per-type delegate
 * adapters. Those delegates are created once at construction and reused. Writing emits all eleven
 * keys in a fixed order through the same delegates.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicClassEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PublicClassEntity>() {
    /**
     * selectName returns an index into this table, so the order must match the branches in
     * fromJson. For example, "salePrice" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifyLabel", "title",
            "lecturerName", "saleCount", "salePrice", "marketPrice", "freeTryFlag",
            "headImg", "courseId", "productSkuId", "classifyLabelName")

    /**
     * javaObjectType requests the boxed Integer adapter rather than primitive int, matching the
     * nullable properties. The last argument names a property for error messages.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "classifyLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "salePrice")

    override fun toString(): String = "GeneratedJsonAdapter(PublicClassEntity)"

    /**
     * Every property starts at null, so a key missing from the JSON leaves its property null. If a
     * key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): PublicClassEntity {
        var classifyLabel: Int? = null
        var title: String? = null
        var lecturerName: String? = null
        var saleCount: Int? = null
        var salePrice: Double? = null
        var marketPrice: Double? = null
        var freeTryFlag: Int? = null
        var headImg: String? = null
        var courseId: Int? = null
        var productSkuId: Int? = null
        var classifyLabelName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for any name not in the table.
            when (reader.selectName(options)) {
                0 -> classifyLabel = integerAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> lecturerName = stringAdapter.fromJson(reader)
                3 -> saleCount = integerAdapter.fromJson(reader)
                4 -> salePrice = doubleAdapter.fromJson(reader)
                5 -> marketPrice = doubleAdapter.fromJson(reader)
                6 -> freeTryFlag = integerAdapter.fromJson(reader)
                7 -> headImg = stringAdapter.fromJson(reader)
                8 -> courseId = integerAdapter.fromJson(reader)
                9 -> productSkuId = integerAdapter.fromJson(reader)
                10 -> classifyLabelName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the reader is
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // This succeeds because the loop has consumed every key and value, leaving the reader at
        // the closing brace.
        reader.endObject()
        return PublicClassEntity(
                classifyLabel = classifyLabel,
                title = title,
                lecturerName = lecturerName,
                saleCount = saleCount,
                salePrice = salePrice,
                marketPrice = marketPrice,
                freeTryFlag = freeTryFlag,
                headImg = headImg,
                courseId = courseId,
                productSkuId = productSkuId,
                classifyLabelName = classifyLabelName
        )
    }

    /**
     * A null entity throws instead of being written as JSON null. Callers needing null output wrap
     * the adapter with nullSafe(), as the message states.
     */
    override fun toJson(writer: JsonWriter, entity: PublicClassEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, each name followed by its value
        // from the delegate for that type.
        writer.beginObject()
        writer.name("classifyLabel")
        integerAdapter.toJson(writer, entity.classifyLabel)
        writer.name("title")
        stringAdapter.toJson(writer, entity.title)
        writer.name("lecturerName")
        stringAdapter.toJson(writer, entity.lecturerName)
        writer.name("saleCount")
        integerAdapter.toJson(writer, entity.saleCount)
        writer.name("salePrice")
        doubleAdapter.toJson(writer, entity.salePrice)
        writer.name("marketPrice")
        doubleAdapter.toJson(writer, entity.marketPrice)
        writer.name("freeTryFlag")
        integerAdapter.toJson(writer, entity.freeTryFlag)
        writer.name("headImg")
        stringAdapter.toJson(writer, entity.headImg)
        writer.name("courseId")
        integerAdapter.toJson(writer, entity.courseId)
        writer.name("productSkuId")
        integerAdapter.toJson(writer, entity.productSkuId)
        writer.name("classifyLabelName")
        stringAdapter.toJson(writer, entity.classifyLabelName)
        writer.endObject()
    }
}
