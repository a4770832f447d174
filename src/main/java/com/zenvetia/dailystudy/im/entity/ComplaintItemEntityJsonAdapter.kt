/*
 * Converts ComplaintItemEntity to and from a JSON object with Moshi. Each field goes through its
 * own adapter, built once from the given Moshi. Reading matches keys by index against a fixed name
 * table, while writing always emits both keys in a fixed order.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComplaintItemEntityJsonAdapter(moshi: Moshi): JsonAdapter<ComplaintItemEntity>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is id and 1 is problem.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "problem")

    /**
     * javaObjectType asks for the boxed Integer adapter, matching the nullable Int? field rather
     * than a primitive int.
     */
    private val idAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "id")
    private val problemAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "problem")

    override fun fromJson(reader: JsonReader): ComplaintItemEntity {
        // Keys absent from the JSON leave their field null, so an empty object yields
        // ComplaintItemEntity(null, null); a repeated key keeps its last value.
        var id: Int? = null
        var problem: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)

                1 -> problem = problemAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys give -1, and skipping both the name and its value keeps the
                    // reader on the next key, so {"id":3,"x":[1]} still yields id 3.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComplaintItemEntity(id=id, problem=problem)
    }

    override fun toJson(writer: JsonWriter, value: ComplaintItemEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written whatever their values, id first and then problem.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("problem")
        problemAdapter.toJson(writer, value.problem)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ComplaintItemEntity)"
    }

}
