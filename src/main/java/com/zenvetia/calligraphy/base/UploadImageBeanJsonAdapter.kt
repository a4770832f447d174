/*
 * Moshi adapter that reads and writes UploadImageBean as a JSON object with seven keys. fromJson
 * matches each key by its index in options, fills nullable locals, skips unknown keys, and builds
 * the bean at the end. linkUrl is the only required field. An explicit null for it and a missing
 * key each throw a JsonDataException. toJson writes the keys in a fixed order through the same
 * shared adapters.
 */
package com.zenvetia.calligraphy.base

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zenvetia.calligraphy.base.bean.UploadImageBean

class UploadImageBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UploadImageBean>() {
  /**
   * Indexes 0 to 6 must stay in the same order as the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "linkType", "linkUrl",
      "name", "ratio", "size", "width")

  /**
   * Boxed Int type, so JSON null is accepted. This adapter is shared by height, size and width.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  /**
   * Shared by linkType and name, both nullable.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "linkType")

  /**
   * The same String adapter as the one above. Only linkUrl uses it, and fromJson rejects a null
   * result itself.
   */
  private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkUrl")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "ratio")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UploadImageBean").append(')') }

  override fun fromJson(reader: JsonReader): UploadImageBean {
    // Keys absent from the JSON leave these as null. With a duplicate key, the last value wins.
    var height: Int? = null
    var linkType: String? = null
    var linkUrl: String? = null
    var name: String? = null
    var ratio: Double? = null
    var size: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 when the name is not in options, and in that case the name is not
      // consumed.
      when (reader.selectName(options)) {
        0 -> height = intAdapter.fromJson(reader)
        1 -> linkType = stringAdapter.fromJson(reader)
        // A JSON null here throws at once. A missing key is caught when the bean is built.
        2 -> linkUrl = stringAdapter1.fromJson(reader) ?:
            throw Util.unexpectedNull("linkUrl", "linkUrl", reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> ratio = nullableDoubleAdapter.fromJson(reader)
        5 -> size = intAdapter.fromJson(reader)
        6 -> width = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipping both the name and the value, the reader would lose its place in the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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
      // Write nullable values by wrapping the adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seven keys are written in fixed order. Whether null values appear depends on the
    // writer's serializeNulls setting.
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("linkType")
    stringAdapter.toJson(writer, value.linkType)
    writer.name("linkUrl")
    stringAdapter1.toJson(writer, value.linkUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("ratio")
    nullableDoubleAdapter.toJson(writer, value.ratio)
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
