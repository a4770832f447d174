/*
 * Converts MineCreditInfoBean to and from JSON with Moshi, using one shared Int adapter for both
 * fields. fromJson reads the keys in any order, skips unknown keys, and fails when either field is
 * null or absent. toJson always writes both fields, integralAmount first.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ClassName: MineCreditInfoBeanJsonAdapter
 * Package: com.zenvetia.dailystudy.usercenter.ui.main.mine
 * Description: com.zenvetia.dailystudy.usercenter.ui.main.mine.MineCreditInfoBean的适配器
 */
class MineCreditInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MineCreditInfoBean>() {
    /**
     * selectName returns the index of a key in this list, 0 for integralAmount and 1 for
     * enableFlag, or -1 when the key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "integralAmount",
        "enableFlag"
    )
    /**
     * Uses the primitive int type, so a JSON null is never turned into a default value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "integralAmount"
    )

    override fun fromJson(reader: JsonReader): MineCreditInfoBean {
        // The fields start as null so that a key missing from the input can be told apart from a
        // real 0.
        var integralAmount: Int? = null
        var enableFlag: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys need both calls: skipName drops the key and skipValue drops its
                    // value, even when that value is a whole nested object. For example,
                    // {"integralAmount":5,"enableFlag":1,"x":{}} yields (5, 1).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here. If a key appears twice, the later value
                    // wins.
                    integralAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "integralAmount", "integralAmount",
                        reader
                    )
                }
                1 -> {
                    enableFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enableFlag", "enableFlag",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so the error for a missing key is raised only once the whole
        // object has been read. For example, {"integralAmount":5} fails on enableFlag.
        if (integralAmount == null) {
            throw Util.missingProperty("integralAmount", "integralAmount", reader)
        }
        if (enableFlag == null) {
            throw Util.missingProperty("enableFlag", "enableFlag", reader)
        }
        return MineCreditInfoBean(integralAmount, enableFlag)
    }

    override fun toJson(writer: JsonWriter, value: MineCreditInfoBean?) {
        // A null value cannot be written as JSON null here; callers must wrap the adapter with
        // nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("integralAmount")
        intAdapter.toJson(writer, value.integralAmount)
        writer.name("enableFlag")
        intAdapter.toJson(writer, value.enableFlag)
        writer.endObject()
    }

    /**
     * 40 is only the starting capacity of the string builder; it does not limit the length of the
     * text.
     */
    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("MineCreditInfoBean").append(')')
        }
    }
}
