/*
 * Converts TeacherQrCodeBean to and from a JSON object keyed wxChatCode and wxChatId. fromJson
 * matches each name against the prepared options and hands the value to a nullable string adapter,
 * and toJson writes both keys even when a value is null.
 */
package com.zenvetia.dailystudy.learn.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeacherQrCodeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherQrCodeBean>() {

    /**
     * The position in this list is the index that selectName returns: 0 is wxChatCode and 1 is
     * wxChatId, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("wxChatCode", "wxChatId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "wxChatCode")

    override fun fromJson(reader: JsonReader): TeacherQrCodeBean {
        // A key missing from the JSON leaves its value null, so {} yields a bean with both fields
        // null; if a key appears twice, the last value wins.
        var wxChatCode: String? = null
        var wxChatId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wxChatCode = stringAdapter.fromJson(reader)
                1 -> wxChatId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeacherQrCodeBean(wxChatCode, wxChatId)
    }

    override fun toJson(writer: JsonWriter, value: TeacherQrCodeBean?) {
        if (value == null) {
            // A null bean is rejected here; wrapping the adapter with nullSafe() lets it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("wxChatCode")
        stringAdapter.toJson(writer, value.wxChatCode)
        writer.name("wxChatId")
        stringAdapter.toJson(writer, value.wxChatId)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "TeacherQrCodeBean" is 17 and ")" is 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TeacherQrCodeBean").append(')')
    }
}
