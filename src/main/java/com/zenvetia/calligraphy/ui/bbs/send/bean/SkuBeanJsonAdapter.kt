/*
 * Converts SkuBean to and from a JSON object with skuType, skuTypeName and list. fromJson collects
 * each field into a local as names arrive in any order, then checks the required strings after
 * endObject. toJson writes all three names in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SkuBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SkuBean>() {

  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skuType", "skuTypeName", "list")

  /**
   * One string adapter serves both skuType and skuTypeName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "skuType")

  /**
   * Built from a parameterized List<SkuCategoryBean> type so that elements decode as
   * SkuCategoryBean.
   */
  private val skuCategoryListAdapter: JsonAdapter<List<SkuCategoryBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SkuCategoryBean::class.java),
      emptySet(), "list")

  /**
   * Capacity 29 is 21 + 7 + 1, the exact length of the text.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SkuBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SkuBean {
    var skuType: String? = null
    var skuTypeName: String? = null
    var list: List<SkuCategoryBean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the two strings, a JSON null throws unexpectedNull, while an absent key throws
        // missingProperty below.
        0 -> skuType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("skuType", "skuType",
            reader)
        1 -> skuTypeName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("skuTypeName", "skuTypeName", reader)
        // There is no null check, so an explicit null and a missing "list" both leave list null.
        2 -> list = skuCategoryListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SkuBean(
        skuType = skuType ?: throw missingProperty("skuType", "skuType", reader),
        skuTypeName = skuTypeName ?: throw missingProperty("skuTypeName", "skuTypeName", reader),
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkuBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skuType")
    stringAdapter.toJson(writer, value_.skuType)
    writer.name("skuTypeName")
    stringAdapter.toJson(writer, value_.skuTypeName)
    writer.name("list")
    // A null list is still passed to the list adapter under the "list" name.
    skuCategoryListAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
