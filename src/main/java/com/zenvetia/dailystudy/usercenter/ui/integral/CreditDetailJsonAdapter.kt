/*
 * Reads and writes one CreditDetail record with Moshi, using the same pattern as the page adapter:
 * keys are matched by their index in options, a bitmask records which arrived, a full set goes
 * straight to the primary constructor, and any gap goes through the cached reflective defaults
 * constructor. remark, createTime and amount share one string delegate, and type uses a boxed Int
 * delegate so JSON null stays null.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CreditDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CreditDetail>() {

    /**
     * Filled on the first record that lacks a key; later such records reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<CreditDetail>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "remark",
        "createTime",
        "amount",
        "type",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "remark"
    )
    /**
     * Named after type for error messages, and only type uses it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "type"
    )

    @kotlin.Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CreditDetail {
        reader.beginObject()

        // Each bit is cleared once its field has been read
        var mask0 = -1
        var remark: String? = null
        var createTime: String? = null
        var amount: String? = null
        var type: Int? = null
        while (reader.hasNext()) {
            // Bits 0 to 3 follow options order: remark, createTime, amount, type.
            when (reader.selectName(options)) {
                0 -> {
                    remark = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    amount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -16 means all four low bits were cleared. If only type is missing, mask0 ends as -8 with
        // bit 3 still set, so the defaults constructor runs and type takes its default.
        if (mask0 == -16) {
            return CreditDetail(
                remark = remark,
                createTime = createTime,
                amount = amount,
                type = type
            )
        }
        // Missing fields take the constructor's default values
        val localConstructor: Constructor<CreditDetail> = this.constructorRef
            ?: CreditDetail::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the lookup's parameter order: the four fields, the mask, then null for
        // the marker.
        return localConstructor.newInstance(remark, createTime, amount, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, detail: CreditDetail?) {
        // A null record cannot be written; wrapping with nullSafe allows it.
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remark")
        stringAdapter.toJson(writer, detail.remark)
        writer.name("createTime")
        stringAdapter.toJson(writer, detail.createTime)
        writer.name("amount")
        stringAdapter.toJson(writer, detail.amount)
        writer.name("type")
        integerAdapter.toJson(writer, detail.type)
        writer.endObject()
    }

    override fun toString(): String {
        // "GeneratedJsonAdapter(CreditDetail)" is 21 + 12 + 1 = 34 chars, so the builder never
        // grows.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("CreditDetail")
            .append(')').toString()
    }
}
