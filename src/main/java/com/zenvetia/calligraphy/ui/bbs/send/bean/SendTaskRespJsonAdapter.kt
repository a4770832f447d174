/*
 * Converts SendTaskResp to and from a JSON object holding only taskId. fromJson matches names
 * against options and builds the object after the reader closes the object, while toJson writes
 * the one field.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SendTaskRespJsonAdapter(moshi: Moshi) : JsonAdapter<SendTaskResp>() {

  /**
   * Index 0 from selectName maps to "taskId", and any name not in this list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taskId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "taskId")

  /**
   * Capacity 34 is the exact length of the text, 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SendTaskResp").append(')')
  }

  override fun fromJson(reader: JsonReader): SendTaskResp {
    var taskId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than leaving taskId unset, and a repeated key keeps the
        // last value.
        0 -> taskId = intAdapter.fromJson(reader) ?: throw unexpectedNull("taskId", "taskId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // picList is never read, so it takes its default null; e.g. {"taskId":5,"x":1} skips x and
    // yields taskId 5.
    return SendTaskResp(
        taskId = taskId ?: throw missingProperty("taskId", "taskId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendTaskResp?) {
    if (value_ == null) {
      // Only non-null values are accepted; callers needing null go through nullSafe, as the
      // message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taskId")
    intAdapter.toJson(writer, value_.taskId)
    writer.endObject()
  }
}
