/*
 * Converts CourseWarnBean to and from JSON with Moshi. fromJson accepts keys in any order. It
 * matches each name to an index in the options table, stores the value in a local nullable
 * variable, and builds the bean once the object ends. toJson writes all fifteen properties in a
 * fixed order. Six are required: courseStartDate, courseType, liveId, cardType, liveType and
 * systemTime. The rest may be absent or null.
 */
package com.zenvetia.dailystudy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseWarnBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CourseWarnBean>() {

    /**
     * The order of these names fixes the index that selectName returns, so the when branches in
     * fromJson must follow the same order. A new key needs both an entry here and a branch with
     * its index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseName", "brandId",
            "courseStartDate", "courseType", "id", "lecturerId", "lecturerName", "photoUrl", "liveId",
            "videoSource", "cardType", "liveType", "roomStatus", "roundId", "systemTime")

    /**
     * Each adapter serves every property of its type. For example, nullableIntAdapter reads
     * brandId, id, lecturerId, roomStatus and roundId. The name argument is only the property
     * Moshi reports in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "courseName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "brandId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "courseStartDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "liveId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "systemTime")

    /**
     * Every local starts as null, so after the loop a null required value means its key never
     * appeared. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CourseWarnBean {
        var courseName: String? = null
        var brandId: Int? = null
        var courseStartDate: String? = null
        var courseType: String? = null
        var id: Int? = null
        var lecturerId: Int? = null
        var lecturerName: String? = null
        var photoUrl: String? = null
        var liveId: Int? = null
        var videoSource: String? = null
        var cardType: Int? = null
        var liveType: Int? = null
        var roomStatus: Int? = null
        var roundId: Int? = null
        var systemTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of a known key. For an unknown key it returns
            // -1 without consuming the name, which is why skipName comes before skipValue.
            when (reader.selectName(options)) {
                0 -> courseName = nullableStringAdapter.fromJson(reader)
                1 -> brandId = nullableIntAdapter.fromJson(reader)
                // A required string that is present but JSON null fails here with unexpectedNull,
                // which names the property and the reader path.
                2 -> courseStartDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseStartDate", "courseStartDate", reader)
                3 -> courseType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseType", "courseType", reader)
                4 -> id = nullableIntAdapter.fromJson(reader)
                5 -> lecturerId = nullableIntAdapter.fromJson(reader)
                6 -> lecturerName = nullableStringAdapter.fromJson(reader)
                7 -> photoUrl = nullableStringAdapter.fromJson(reader)
                8 -> liveId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("liveId", "liveId", reader)
                9 -> videoSource = nullableStringAdapter.fromJson(reader)
                10 -> cardType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardType", "cardType", reader)
                11 -> liveType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("liveType", "liveType", reader)
                12 -> roomStatus = nullableIntAdapter.fromJson(reader)
                13 -> roundId = nullableIntAdapter.fromJson(reader)
                14 -> systemTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("systemTime", "systemTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are checked only after the whole object is read, in constructor
        // argument order. For {"liveId":5,"extra":1}, the extra key is skipped and the first error
        // is missingProperty for courseStartDate.
        reader.endObject()
        return CourseWarnBean(
                courseName = courseName,
                brandId = brandId,
                courseStartDate = courseStartDate
                        ?: throw Util.missingProperty("courseStartDate", "courseStartDate", reader),
                courseType = courseType
                        ?: throw Util.missingProperty("courseType", "courseType", reader),
                id = id,
                lecturerId = lecturerId,
                lecturerName = lecturerName,
                photoUrl = photoUrl,
                liveId = liveId
                        ?: throw Util.missingProperty("liveId", "liveId", reader),
                videoSource = videoSource,
                cardType = cardType
                        ?: throw Util.missingProperty("cardType", "cardType", reader),
                liveType = liveType
                        ?: throw Util.missingProperty("liveType", "liveType", reader),
                roomStatus = roomStatus,
                roundId = roundId,
                systemTime = systemTime
                        ?: throw Util.missingProperty("systemTime", "systemTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseWarnBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null optional properties are written too. Whether those entries appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("courseName")
        nullableStringAdapter.toJson(writer, value_.courseName)
        writer.name("brandId")
        nullableIntAdapter.toJson(writer, value_.brandId)
        writer.name("courseStartDate")
        stringAdapter.toJson(writer, value_.courseStartDate)
        writer.name("courseType")
        stringAdapter.toJson(writer, value_.courseType)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("lecturerId")
        nullableIntAdapter.toJson(writer, value_.lecturerId)
        writer.name("lecturerName")
        nullableStringAdapter.toJson(writer, value_.lecturerName)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.name("liveId")
        intAdapter.toJson(writer, value_.liveId)
        writer.name("videoSource")
        nullableStringAdapter.toJson(writer, value_.videoSource)
        writer.name("cardType")
        intAdapter.toJson(writer, value_.cardType)
        writer.name("liveType")
        intAdapter.toJson(writer, value_.liveType)
        writer.name("roomStatus")
        nullableIntAdapter.toJson(writer, value_.roomStatus)
        writer.name("roundId")
        nullableIntAdapter.toJson(writer, value_.roundId)
        writer.name("systemTime")
        longAdapter.toJson(writer, value_.systemTime)
        writer.endObject()
    }

    override fun toString(): String {
        // Gives a readable name when the adapter is printed. The capacity only presizes the
        // builder.
        return StringBuilder(36)
                .append("GeneratedJsonAdapter(").append("CourseWarnBean").append(')')
                .toString()
    }
}
