/*
 * Reads and writes PublicClassSkuBean as a JSON object with "skuId" and "skuName", handing each
 * value to a nullable Int or String adapter from Moshi. fromJson tracks the keys it has seen in a
 * mask. When both keys appear it calls the constructor directly; otherwise it reflectively calls
 * the Kotlin defaults constructor, which is looked up once and kept in the volatile
 * constructorRef.
 */
package com.zenvetia.calligraphy.customtab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PublicClassSkuBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicClassSkuBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skuId", "skuName")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, which matches the nullable skuId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "skuId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "skuName")

    @Volatile
    private var constructorRef: Constructor<PublicClassSkuBean>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PublicClassSkuBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PublicClassSkuBean {
        var skuId: Int? = null
        var skuName: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // skuId
                    skuId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // skuName
                    skuName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are present, bits 0 and 1 of -1 are cleared, leaving 0xfffffffc. If only
        // "skuId" is present, 0xfffffffd remains, so skuName falls back to null.
        if (mask == 0xfffffffc.toInt()) {
            // Every parameter was present in the JSON, call the constructor directly.
            return PublicClassSkuBean(
                skuId = skuId,
                skuName = skuName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: PublicClassSkuBean::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                skuId,
                skuName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PublicClassSkuBean?) {
        if (value_ == null) {
            // A null bean is rejected here, so writing one needs nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skuId")
        nullableIntAdapter.toJson(writer, value_.skuId)
        writer.name("skuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.endObject()
    }
}
