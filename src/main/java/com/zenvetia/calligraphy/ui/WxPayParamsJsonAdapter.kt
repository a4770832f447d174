/*
 * Converts WxPayParams to and from a JSON object with Moshi. Reading matches each key against a
 * fixed option list and keeps the last value seen for each known key in a local. Unknown keys are
 * skipped. The found values are then copied onto a new instance, and absent keys keep their
 * empty-string defaults. Writing emits all seven keys in alphabetical order.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WxPayParamsJsonAdapter(moshi: Moshi) : JsonAdapter<WxPayParams>() {
    /**
     * The position of each key here is the index that fromJson's when matches on: appId is 0 and
     * timeStamp is 6. Reordering this list without reordering those branches would put values into
     * the wrong fields.
     */
    private val options = JsonReader.Options.of("appId", "nonceStr", "packageValue",
            "partnerId", "prepayId", "sign", "timeStamp")

    /**
     * The nullable type lets a local mean "not seen yet". A null coming back from this adapter for
     * a present key is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "appId")

    override fun fromJson(reader: JsonReader): WxPayParams {
        reader.beginObject()
        var appId: String? = null
        var nonceStr: String? = null
        var packageValue: String? = null
        var partnerId: String? = null
        var prepayId: String? = null
        var sign: String? = null
        var timeStamp: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both skips are needed.
                    // skipValue drops the whole value, however deeply nested, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails through Util.unexpectedNull. A key
                // that is missing instead falls back to the empty default.
                0 -> appId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appId", "appId", reader)
                1 -> nonceStr = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nonceStr", "nonceStr", reader)
                2 -> packageValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageValue", "packageValue", reader)
                3 -> partnerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partnerId", "partnerId", reader)
                4 -> prepayId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prepayId", "prepayId", reader)
                5 -> sign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sign", "sign", reader)
                6 -> timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
            }
        }
        reader.endObject()
        // A local left null keeps the instance's initial value. For example, {"sign":"x"} yields
        // sign "x" and the other six fields as empty strings.
        return WxPayParams().apply {
            this.appId = appId ?: this.appId
            this.nonceStr = nonceStr ?: this.nonceStr
            this.packageValue = packageValue ?: this.packageValue
            this.partnerId = partnerId ?: this.partnerId
            this.prepayId = prepayId ?: this.prepayId
            this.sign = sign ?: this.sign
            this.timeStamp = timeStamp ?: this.timeStamp
        }
    }

    override fun toJson(writer: JsonWriter, value: WxPayParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The fields are non-null strings, so every key is written even when its value is empty.
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("nonceStr")
        stringAdapter.toJson(writer, value.nonceStr)
        writer.name("packageValue")
        stringAdapter.toJson(writer, value.packageValue)
        writer.name("partnerId")
        stringAdapter.toJson(writer, value.partnerId)
        writer.name("prepayId")
        stringAdapter.toJson(writer, value.prepayId)
        writer.name("sign")
        stringAdapter.toJson(writer, value.sign)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 33 is the exact length of "GeneratedJsonAdapter(WxPayParams)": 21 + 11 + 1.
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(").append("WxPayParams").append(')')
                .toString()
    }
}
