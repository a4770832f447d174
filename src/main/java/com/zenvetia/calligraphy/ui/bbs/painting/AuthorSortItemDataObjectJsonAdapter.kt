/*
 * Converts AuthorSortItemDataObject to and from a JSON object with the keys index and authorList.
 * During fromJson each key is looked up in options: index goes through a String adapter, and
 * authorList goes through a list adapter that reads every element as an AuthorDataObject. The
 * adapters are created once per instance and reused for every call. Any other key is skipped. An
 * absent key stays null, and a duplicated key overwrites the value read earlier.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthorSortItemDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorSortItemDataObject>() {
    /**
     * Position 0 is index and position 1 is authorList, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("index", "authorList")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "index")

    /**
     * The parameterized type gives Moshi the element type, which the erased List::class.java
     * lacks.
     */
    private val authorDataObjectListAdapter = moshi.adapter<List<AuthorDataObject>>(Types.newParameterizedType(List::class.java, AuthorDataObject::class.java), emptySet(), "authorList")

    override fun fromJson(reader: JsonReader): AuthorSortItemDataObject {
        reader.beginObject()
        var index: String? = null
        var authorList: List<AuthorDataObject>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = stringAdapter.fromJson(reader)
                1 -> authorList = authorDataObjectListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because an unmatched name is still pending after
                    // selectName returns -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorSortItemDataObject(
                index = index,
                authorList = authorList
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorSortItemDataObject?) {
        // A null value fails fast rather than producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        stringAdapter.toJson(writer, value.index)
        writer.name("authorList")
        authorDataObjectListAdapter.toJson(writer, value.authorList)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 = 21 for the prefix + 24 for the class name + 1 for the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("AuthorSortItemDataObject")
            append(')')
        }
    }
}
