/*
 * Reads and writes PaintingMainRecommendCategoryDataObject as a JSON object with three string
 * fields using Moshi. fromJson records which fields appeared in a bit mask. When all three appear,
 * it calls the normal constructor. Otherwise it reflectively calls the Kotlin default-argument
 * constructor, which is cached after the first lookup. toJson writes the fields in a fixed order
 * and rejects null.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PaintingMainRecommendCategoryDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PaintingMainRecommendCategoryDataObject>() {
    /**
     * selectName returns each name's index in this list, and the when branches below depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayValue", "value", "searchTxt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayValue")
    @Volatile
    private var constructorRef: Constructor<PaintingMainRecommendCategoryDataObject>? = null
    override fun toString(): String {
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("PaintingMainRecommendCategoryDataObject")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PaintingMainRecommendCategoryDataObject {
        fun constructor(): Constructor<PaintingMainRecommendCategoryDataObject> {
            // The parameters are the three strings, an int mask telling Kotlin which arguments
            // take defaults, and the marker type.
            return constructorRef ?:
            PaintingMainRecommendCategoryDataObject::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).let {
                constructorRef = it
                it
            }
        }
        reader.beginObject()
        var displayValue: String? = null
        var value: String? = null
        var searchTxt: String? = null
        // Each bit still set marks a property that was absent from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    searchTxt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every field was read. For example, if
        // searchTxt is missing, mask0 ends as 0xfffffffc, bit 2 is still set, and the default
        // constructor fills searchTxt.
        return if (mask0 == 0xfffffff8.toInt()) {
            PaintingMainRecommendCategoryDataObject(
                displayValue!!,
                value!!,
                searchTxt!!
            )
        } else {
            val localConstructor: Constructor<PaintingMainRecommendCategoryDataObject> = constructor()
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                displayValue,
                value,
                searchTxt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaintingMainRecommendCategoryDataObject?) {
        // Only non-null values are accepted; nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayValue")
        stringAdapter.toJson(writer, value_.displayValue)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("searchTxt")
        stringAdapter.toJson(writer, value_.searchTxt)
        writer.endObject()
    }
}
