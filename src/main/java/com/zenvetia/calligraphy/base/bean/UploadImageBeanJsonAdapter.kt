/*
 * Converts UploadImageBean to and from JSON objects with Moshi, handing each field to a per-type
 * adapter that is fetched from the Moshi instance once, at construction. fromJson reads keys in
 * any order into local nullable slots, matching each name by its index in the options table, and
 * builds the bean only after the object closes. toJson writes all seven keys in a fixed order and
 * writes null for absent optional values. linkUrl is the only field that is enforced: both an
 * explicit null and a missing key fail.
 */
package com.zenvetia.calligraphy.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadImageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageBean>() {
    /**
     * The order of these names sets the indices 0 to 6 that selectName returns and that the
     * branches in fromJson rely on, so reordering one without the other would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "linkType", "linkUrl",
            "name", "ratio", "size", "width")

    /**
     * A boxed Int type lets a JSON null become a Kotlin null; height, size and width all share
     * this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "linkType")

    /**
     * linkUrl gets its own non-null-typed adapter, but fromJson still checks its result for null
     * before using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "linkUrl")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "ratio")

    override fun toString(): String = "GeneratedJsonAdapter(UploadImageBean)"

    override fun fromJson(reader: JsonReader): UploadImageBean {
        var height: Int? = null
        var linkType: String? = null
        var linkUrl: String? = null
        var name: String? = null
        var ratio: Double? = null
        var size: Int? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; skipping both the name and the value
            // leaves the reader at the next key, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> linkType = nullableStringAdapter.fromJson(reader)
                // An explicit "linkUrl": null fails here at once, while a missing linkUrl key is
                // caught later, when the bean is built.
                2 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
                        "linkUrl", reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> ratio = nullableDoubleAdapter.fromJson(reader)
                5 -> size = nullableIntAdapter.fromJson(reader)
                6 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional keys that never appeared stay null; for example, {"linkUrl":"a"} yields a bean
        // with only linkUrl set.
        return UploadImageBean(
                height = height,
                linkType = linkType,
                linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "linkUrl", reader),
                name = name,
                ratio = ratio,
                size = size,
                width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadImageBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, value.linkType)
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value.linkUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("ratio")
        nullableDoubleAdapter.toJson(writer, value.ratio)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.size)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
