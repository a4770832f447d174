/*
 * Converts PostSkuDataObject to and from JSON with Moshi, passing each field to its own adapter
 * and matching keys through a prebuilt options table.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostSkuDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PostSkuDataObject>() {
    /**
     * The key order here fixes the indexes 0 and 1 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskTypeId", "taskTypeName")

    private val taskTypeIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "taskTypeId")

    private val taskTypeNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "taskTypeName")

    override fun fromJson(reader: JsonReader): PostSkuDataObject? {
        reader.beginObject()
        // Keys missing from the JSON leave their field null.
        var taskTypeId: Int? = null
        var taskTypeName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taskTypeId = taskTypeIdAdapter.fromJson(reader)

                1 -> taskTypeName = taskTypeNameAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostSkuDataObject(taskTypeId, taskTypeName)
    }

    override fun toJson(writer: JsonWriter, value: PostSkuDataObject?) {
        // A null value is rejected here; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskTypeId")
        taskTypeIdAdapter.toJson(writer, value.taskTypeId)
        writer.name("taskTypeName")
        taskTypeNameAdapter.toJson(writer, value.taskTypeName)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("PostSkuDataObject")
        append(')')
    }
}
