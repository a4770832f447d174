/*
 * Converts AuthorSortDataObject to and from a JSON object with the keys name and list. fromJson
 * scans the keys in a single pass and dispatches on their position in options. It reads name with
 * a String adapter and list with a Moshi list adapter, which reads each element as an
 * AuthorSortItemDataObject. Keys that are not listed are skipped, missing keys stay null, and a
 * repeated key keeps its last value. toJson always emits name before list.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorSortDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorSortDataObject>() {
    private val options = JsonReader.Options.of("name", "list")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * newParameterizedType builds List<AuthorSortItemDataObject> at runtime, because
     * List::class.java alone carries no element type.
     */
    private val authorSortItemDataObjectListAdapter = moshi.adapter<List<AuthorSortItemDataObject>>(Types.newParameterizedType(List::class.java, AuthorSortItemDataObject::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): AuthorSortDataObject {
        reader.beginObject()
        var name: String? = null
        var list: List<AuthorSortItemDataObject>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> list = authorSortItemDataObjectListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 no name has been consumed, so skipName has to run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorSortDataObject(
                name = name,
                list = list
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorSortDataObject?) {
        // Writing a null value throws instead of emitting JSON null; the nullSafe() wrapper gives
        // the other behaviour.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("list")
        authorSortItemDataObjectListAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("AuthorSortDataObject")
            append(')')
        }
    }
}
