/*
 * Converts VipOrderReq to and from JSON. Only productList and couponId are constructor parameters.
 * The other six keys are body properties, which are set on the instance after it is built. Because
 * couponId has a default value, construction picks one of two paths. If the key was seen, the
 * normal constructor is called. If not, a cached reflective call to the synthetic defaults
 * constructor is made, with a bitmask that tells it which parameters to default.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class VipOrderReqJsonAdapter(moshi: Moshi) : JsonAdapter<VipOrderReq>() {
    /**
     * Each name's index here drives the when branches in fromJson, so the order must match them.
     */
    private val options = JsonReader.Options.of(
        "productList", "couponId", "appId", "channelCode", "nickName", "openId", "secChannelCode",
        "userId"
    )

    private val productListAdapter = moshi.adapter<List<VipProductInfo>>(
        Types.newParameterizedType(
            List::class.java, VipProductInfo::class.java
        ), emptySet(), "productList"
    )

    private val couponIdAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "couponId"
    )

    private val stringAdapter = moshi.adapter<String>(
        kotlin.String::class.java, emptySet(), "appId"
    )

    /**
     * Caches the reflectively looked-up defaults constructor across calls. It is volatile so that
     * other threads see it once it is stored. Two threads may both perform the lookup, and each
     * stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VipOrderReq>? = null

    override fun fromJson(reader: JsonReader): VipOrderReq {
        var productList: List<VipProductInfo>? = null
        var couponId: Int? = null
        var appId: String? = null
        var channelCode: String? = null
        var nickName: String? = null
        var openId: String? = null
        var secChannelCode: String? = null
        var userId: String? = null

        // One bit per constructor parameter slot. A set bit means use the default value. The value
        // starts at -1, with all bits set, and bit 1 (value 2) belongs to couponId. Seeing
        // couponId clears that bit: -1 and 2.inv() gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // productList is required. A JSON null throws here, and an absent key throws
                // missingProperty at construction time.
                0 -> productList = productListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productList", "productList", reader
                )
                1 -> {
                    // couponId may be null. The bit is cleared even for an explicit null, so the
                    // null value is kept rather than defaulted.
                    couponId = couponIdAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // The body string fields reject JSON null. When a key is absent, the local stays
                // null and the property keeps its initializer value.
                2 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appId", "appId", reader
                )

                3 -> channelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelCode", "channelCode", reader
                )
                4 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickName", "nickName", reader
                )
                5 -> openId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openId", "openId", reader
                )
                6 -> secChannelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "secChannelCode", "secChannelCode", reader
                )
                7 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "userId", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means that couponId was present, so no parameter needs a default and the plain
        // constructor can be used directly.
        val result: VipOrderReq = if (mask0 == -3) {
            VipOrderReq(
                productList ?: throw Util.missingProperty("productList", "productList", reader),
                couponId
            )
        } else {
            // Defaults are filled in by the synthetic constructor taking the mask.
            val localConstructor = this.constructorRef
                ?: VipOrderReq::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The argument order matches the getDeclaredConstructor signature above: the list, the
            // Integer, the int mask, and then null in the marker slot.
            localConstructor.newInstance(
                productList ?: throw Util.missingProperty("productList", "productList", reader),
                couponId,
                mask0,
                null
            )
        }
        // The property initializers have already run inside the constructor, reading UserManager
        // and KeyConfig. Only the keys found in the JSON overwrite those values here.
        appId?.apply {
            result.appId = this
        }
        channelCode?.apply {
            result.channelCode = this
        }
        nickName?.apply {
            result.nickName = this
        }
        openId?.apply {
            result.openId = this
        }
        secChannelCode?.apply {
            result.secChannelCode = this
        }
        userId?.apply {
            result.userId = this
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VipOrderReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes all eight keys, including the body properties, whether or not they still hold
        // their initializer values.
        writer.name("productList")
        productListAdapter.toJson(writer, value.productList)
        writer.name("couponId")
        couponIdAdapter.toJson(writer, value.couponId)
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("channelCode")
        stringAdapter.toJson(writer, value.channelCode)
        writer.name("nickName")
        stringAdapter.toJson(writer, value.nickName)
        writer.name("openId")
        stringAdapter.toJson(writer, value.openId)
        writer.name("secChannelCode")
        stringAdapter.toJson(writer, value.secChannelCode)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipOrderReq)"
    }
}
