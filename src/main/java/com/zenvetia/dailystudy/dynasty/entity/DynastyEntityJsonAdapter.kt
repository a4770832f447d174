/*
 * Converts DynastyEntity to and from a JSON object with Moshi. fromJson reads the keys in any
 * order, requires a non-null dynastyId and skips unknown keys. toJson writes both fields in a
 * fixed order.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DynastyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DynastyEntity>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * this order must match the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dynastyId", "dynastyName")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dynastyId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dynastyName")
  override fun fromJson(reader: JsonReader): DynastyEntity {
    var dynastyId: Int? = null
    var dynastyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for dynastyId throws at once rather than being stored.
        0 -> dynastyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dynastyId",
            "dynastyId", reader)
        1 -> dynastyName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed so the loop can go on; for example, {"dynastyId":3,"x":1}
          // yields DynastyEntity(3, null).
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing dynastyId key throws here, while a missing dynastyName stays null.
    return DynastyEntity(dynastyId = dynastyId ?: throw Util.missingProperty("dynastyId", "dynastyId", reader),
        dynastyName = dynastyName)
  }

  override fun toJson(writer: JsonWriter, value_: DynastyEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dynastyId")
    intAdapter.toJson(writer, value_.dynastyId)
    writer.name("dynastyName")
    stringAdapter.toJson(writer, value_.dynastyName)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DynastyEntity").append(')')
    }
}
