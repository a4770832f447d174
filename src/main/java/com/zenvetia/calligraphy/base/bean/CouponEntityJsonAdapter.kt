/*
 * Moshi adapter that reads and writes CouponEntity as a JSON object: couponAmount as a double,
 * couponId, couponUserId and productSkuId as ints, couponName as a string, and the two validity
 * times as longs. While reading, each recognised key clears one bit of mask0. If all seven keys
 * appeared the plain constructor runs; otherwise a cached reflective call to the mask-taking
 * constructor lets absent fields fall back to their null defaults. A key present with a JSON null
 * still counts as present, and toJson writes all seven keys in a fixed order.
 */
package com.zenvetia.calligraphy.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonReflection

internal class CouponEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponEntity>() {

    /**
     * The index that selectName returns follows this list, so the list must stay in step with the
     * when branches and the bit values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponAmount", "couponId", "couponUserId", "couponName",
        "validStartLongTime", "validEndLongTime", "productSkuId")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "couponAmount")

    /**
     * Shared by couponId, couponUserId and productSkuId, and the long adapter below serves both
     * validity times.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "couponId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponName")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "validStartLongTime")

    /**
     * Volatile, so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<CouponEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CouponEntity"})"

    override fun fromJson(reader: JsonReader): CouponEntity {
        var couponAmount: Double? = null
        var couponId: Int? = null
        var couponUserId: Int? = null
        var couponName: String? = null
        var validStartLongTime: Long? = null
        var validEndLongTime: Long? = null
        var productSkuId: Int? = null

        reader.beginObject()
        // Bit n stands for the nth key in options, and a set bit means that key has not been seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    couponAmount = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    couponId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    couponUserId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    couponName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    validStartLongTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    validEndLongTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    productSkuId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 6 cleared is -128, so every key appeared. An object with only couponId
        // and couponName clears bits 1 and 3, giving -11, so the reflective path runs.
        if (mask0 == -128) {
            return CouponEntity(
                couponAmount,
                couponId,
                couponUserId,
                couponName,
                validStartLongTime,
                validEndLongTime,
                    productSkuId
            )
        }
        // 有字段缺失时，通过带默认值掩码的构造函数创建
        val constructor = constructorRef ?: CouponEntity::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            JsonReflection.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask goes in the Int slot and null goes in the marker slot; set bits make the
        // constructor use its defaults.
        return constructor.newInstance(
            couponAmount,
            couponId,
            couponUserId,
            couponName,
            validStartLongTime,
            validEndLongTime,
            productSkuId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, entity_: CouponEntity?) {
        // A null entity throws rather than writing JSON null.
        if (entity_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("couponAmount")
        doubleAdapter.toJson(writer, entity_.couponAmount)

        writer.name("couponId")
        intAdapter.toJson(writer, entity_.couponId)
        writer.name("couponUserId")
        intAdapter.toJson(writer, entity_.couponUserId)

        writer.name("couponName")
        stringAdapter.toJson(writer, entity_.couponName)

        writer.name("validStartLongTime")
        longAdapter.toJson(writer, entity_.validStartLongTime)

        writer.name("validEndLongTime")
        longAdapter.toJson(writer, entity_.validEndLongTime)

        writer.name("productSkuId")
        intAdapter.toJson(writer, entity_.productSkuId)

        writer.endObject()
    }
}
