/*
 * Converts VipIntro to and from a JSON object with Moshi. fromJson matches each key against the
 * options list by index and stores the value in a local nullable variable. It builds VipIntro only
 * after the object closes, so keys may come in any order. toJson always writes all four keys in
 * one fixed order.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VipIntroJsonAdapter(moshi: Moshi) : JsonAdapter<VipIntro>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Reordering these names means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "imageUrl", "targetUrl", "targetType", "imageType"
    )

    private val stringAdapter = moshi.adapter<String>(
        kotlin.String::class.java, emptySet(), "imageUrl"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        kotlin.String::class.java, emptySet(), "targetUrl"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "imageType"
    )


    /**
     * imageUrl and imageType are required, and each fails in two ways. An explicit JSON null
     * throws unexpectedNull while reading, and a missing key throws missingProperty after
     * endObject. targetUrl and targetType accept both null and absence.
     */
    override fun fromJson(reader: JsonReader): VipIntro {
        var imageUrl: String? = null
        var targetUrl: String? = null
        var targetType: String? = null
        var imageType: Int? = null



        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "imageUrl", reader
                )
                1 -> targetUrl = nullableStringAdapter.fromJson(reader)
                2 -> targetType = nullableStringAdapter.fromJson(reader)
                // The int adapter reads a JSON number. A null here is rejected, and it does not
                // default to 0.
                3 -> imageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageType", "imageType", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch simply overwrites its
        // local variable.
        return VipIntro(
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            targetUrl,
            targetType,
            imageType ?: throw Util.missingProperty("imageType", "imageType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VipIntro?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("targetUrl")
        nullableStringAdapter.toJson(writer, value.targetUrl)
        writer.name("targetType")
        nullableStringAdapter.toJson(writer, value.targetType)
        writer.name("imageType")
        intAdapter.toJson(writer, value.imageType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipIntro)"
    }
}
