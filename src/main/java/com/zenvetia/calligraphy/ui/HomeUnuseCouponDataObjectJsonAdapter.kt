/*
 * A Moshi adapter that reads and writes HomeUnuseCouponDataObject. fromJson streams the object's
 * names and matches each one by index against options. It decodes values through one Int delegate
 * and one String delegate, skips unknown names, and builds the object at the end. toJson writes
 * all seven keys in a fixed order through the same delegates.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeUnuseCouponDataObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeUnuseCouponDataObject>() {
  /**
   * The index of each name here must match its branch in fromJson's when, 0 to 6. Reordering one
   * without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponAmount", "couponId",
      "couponUsage", "couponName", "validStartTime", "validEndTime", "couponStatus")

  /**
   * javaObjectType requests the boxed Integer adapter, which fits the Int? properties.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "couponAmount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "couponUsage")

  override fun fromJson(reader: JsonReader): HomeUnuseCouponDataObject {
    // Every local starts as null, so a key absent from the JSON stays null. A repeated key keeps
    // its last value.
    var couponAmount: Int? = null
    var couponId: Int? = null
    var couponUsage: String? = null
    var couponName: String? = null
    var validStartTime: String? = null
    var validEndTime: String? = null
    var couponStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> couponAmount = intAdapter.fromJson(reader)
        1 -> couponId = intAdapter.fromJson(reader)
        2 -> couponUsage = stringAdapter.fromJson(reader)
        3 -> couponName = stringAdapter.fromJson(reader)
        4 -> validStartTime = stringAdapter.fromJson(reader)
        5 -> validEndTime = stringAdapter.fromJson(reader)
        6 -> couponStatus = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties are nullable, so no check for missing properties is needed before
    // construction.
    return HomeUnuseCouponDataObject(
        couponAmount = couponAmount,
        couponId = couponId,
        couponUsage = couponUsage,
        couponName = couponName,
        validStartTime = validStartTime,
        validEndTime = validEndTime,
        couponStatus = couponStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeUnuseCouponDataObject?) {
    // A null top-level value is rejected here. Wrapping the adapter with nullSafe() is the way to
    // write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, and null properties are still passed to the
    // delegates.
    writer.name("couponAmount")
    intAdapter.toJson(writer, value.couponAmount)
    writer.name("couponId")
    intAdapter.toJson(writer, value.couponId)
    writer.name("couponUsage")
    stringAdapter.toJson(writer, value.couponUsage)
    writer.name("couponName")
    stringAdapter.toJson(writer, value.couponName)
    writer.name("validStartTime")
    stringAdapter.toJson(writer, value.validStartTime)
    writer.name("validEndTime")
    stringAdapter.toJson(writer, value.validEndTime)
    writer.name("couponStatus")
    intAdapter.toJson(writer, value.couponStatus)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 25
   * for the class name, and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HomeUnuseCouponDataObject").append(')') }}
