/*
 * Converts PLearnHomeTabBean to and from JSON objects with the keys "value" and "label". fromJson
 * reads the keys in any order and records in a bit mask which ones appeared. It then builds the
 * bean with the plain constructor, or, when a key is missing, through the Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes both keys
 * in a fixed order.
 */
package com.zenvetia.calligraphy.customtab

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PLearnHomeTabBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PLearnHomeTabBean>() {
    /**
     * The indexes here match the when branches in fromJson: 0 is "value" and 1 is "label".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<PLearnHomeTabBean>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PLearnHomeTabBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PLearnHomeTabBean {
        var value: String? = null
        var label: String? = null
        // Bit 0 stands for value and bit 1 for label, and a set bit means the key was absent, so
        // its default applies. A key clears its bit whatever it holds, even null, and a repeated
        // key just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // value
                    value = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // label
                    label = stringAdapter.fromJson(reader)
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
        // For example, if only "label" is seen, the mask is 0xfffffffd with bit 0 still set, so
        // value takes its default of null.
        if (mask == 0xfffffffc.toInt()) {
            // Every parameter was present in the JSON, call the constructor directly.
            return PLearnHomeTabBean(
                value = value,
                label = label
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: PLearnHomeTabBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                value,
                label,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PLearnHomeTabBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
