/*
 * Converts ContentTimeSortDataObject to and from a JSON object with the keys name, searchKey and
 * list. Reading walks the object key by key, giving both strings to one String adapter and the
 * list to a List<ContentTimeSortItemDataObject> adapter, both taken from Moshi at construction.
 * The list adapter in turn needs Moshi to find an adapter for the item type. Writing emits the
 * three keys in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ContentTimeSortDataObjectJsonAdapter(moshi: Moshi) :
        JsonAdapter<ContentTimeSortDataObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "searchKey", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listAdapter: JsonAdapter<List<ContentTimeSortItemDataObject>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentTimeSortItemDataObject::class.java),
            emptySet(), "list")

    public override fun fromJson(reader: JsonReader): ContentTimeSortDataObject {
        var name: String? = null
        var searchKey: String? = null
        var list: List<ContentTimeSortItemDataObject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, a repeated key keeps its last value, and
            // an absent key leaves its field null, so {"name":"a"} gives searchKey = null and list
            // = null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> searchKey = stringAdapter.fromJson(reader)
                2 -> list = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ContentTimeSortDataObject(
                name = name,
                searchKey = searchKey,
                list = list
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContentTimeSortDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("searchKey")
        stringAdapter.toJson(writer, value_.searchKey)
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    /**
     * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ContentTimeSortDataObject").append(')') }
}
