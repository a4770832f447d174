/*
 * Converts PaintingCourseDataObject to and from a JSON object with Moshi, one key per constructor
 * property. fromJson matches each key against a fixed Options list, hands the value to a shared
 * adapter for its type and builds the object once the whole JSON object is read. toJson writes all
 * ten keys in declaration order, passing each property, null or not, to the same type adapters.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaintingCourseDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PaintingCourseDataObject>() {
    /**
     * The position of each name here is the case number used in fromJson, so both must keep the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifyLabel", "title", "lecturerName",
            "saleCount", "salePrice", "marketPrice", "freeTryFlag", "headImg", "courseId",
            "classifyLabelName")

    /**
     * This one adapter is reused for every Int field, even though it is requested under the name
     * classifyLabel.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "classifyLabel")

    /**
     * Shared by every String field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Shared by salePrice and marketPrice.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "salePrice")

    /**
     * Returns a fixed label naming the target type; no field values are included.
     */
    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(PaintingCourseDataObject)")
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PaintingCourseDataObject {
        // beginObject makes the reader throw if the next JSON value is not an object.
        reader.beginObject()
        // Every field starts as null, so a key missing from the JSON leaves that property null
        // instead of failing.
        var classifyLabel: Int? = null
        var title: String? = null
        var lecturerName: String? = null
        var saleCount: Int? = null
        var salePrice: Double? = null
        var marketPrice: Double? = null
        var freeTryFlag: Int? = null
        var headImg: String? = null
        var courseId: Int? = null
        var classifyLabelName: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there; for
            // {"title":"Ink","extra":1} the title is set, "extra" is skipped and the rest stay
            // null. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> classifyLabel = intAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> lecturerName = stringAdapter.fromJson(reader)
                3 -> saleCount = intAdapter.fromJson(reader)
                4 -> salePrice = doubleAdapter.fromJson(reader)
                5 -> marketPrice = doubleAdapter.fromJson(reader)
                6 -> freeTryFlag = intAdapter.fromJson(reader)
                7 -> headImg = stringAdapter.fromJson(reader)
                8 -> courseId = intAdapter.fromJson(reader)
                9 -> classifyLabelName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for whoever
        // reads next.
        reader.endObject()
        return PaintingCourseDataObject(
                classifyLabel,
                title,
                lecturerName,
                saleCount,
                salePrice,
                marketPrice,
                freeTryFlag,
                headImg,
                courseId,
                classifyLabelName
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaintingCourseDataObject?) {
        // A null object is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order the JSON was read in.
        writer.beginObject()
        writer.name("classifyLabel")
        intAdapter.toJson(writer, value_.classifyLabel)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("lecturerName")
        stringAdapter.toJson(writer, value_.lecturerName)
        writer.name("saleCount")
        intAdapter.toJson(writer, value_.saleCount)
        writer.name("salePrice")
        doubleAdapter.toJson(writer, value_.salePrice)
        writer.name("marketPrice")
        doubleAdapter.toJson(writer, value_.marketPrice)
        writer.name("freeTryFlag")
        intAdapter.toJson(writer, value_.freeTryFlag)
        writer.name("headImg")
        stringAdapter.toJson(writer, value_.headImg)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("classifyLabelName")
        stringAdapter.toJson(writer, value_.classifyLabelName)
        writer.endObject()
    }
}
