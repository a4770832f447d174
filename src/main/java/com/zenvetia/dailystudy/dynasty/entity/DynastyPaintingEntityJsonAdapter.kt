/*
 * Converts a paged JSON object to and from DynastyPaintingEntity using Moshi. The object holds
 * four integer counters, a last-page flag and a list of painting items. fromJson reads keys in any
 * order into local nullable holders, matching each name by its index in options. It then builds
 * the entity, failing if any of the five scalar fields is absent or null; the list may be absent
 * or null. toJson writes all six keys in a fixed order and hands the item list to the adapter
 * Moshi resolves for List<DynastyPaintingItemEntity>.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DynastyPaintingEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DynastyPaintingEntity>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the branches in fromJson; swapping two names would put each value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "pageNum",
            "pageSize", "pages", "isLastPage", "list")
    /**
     * One primitive Int adapter serves all four counters; a null it yields is turned into an error
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "total")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isLastPage")
    /**
     * The parameterized type lets Moshi find the item adapter for each element, and the nullable
     * result type lets a missing or null list reach the constructor.
     */
    private val listOfDynastyPaintingItemEntityAdapter:
            JsonAdapter<List<DynastyPaintingItemEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DynastyPaintingItemEntity::class.java), emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DynastyPaintingEntity" + ")"
    override fun fromJson(reader: JsonReader): DynastyPaintingEntity {
        reader.beginObject()
        var total: Int? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var pages: Int? = null
        var isLastPage: Boolean? = null
        var list: List<DynastyPaintingItemEntity>? = null
        // A repeated key overwrites the earlier value, so {"total":3,"total":5} ends with total 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total",
                        reader)
                1 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum",
                        "pageNum",
                        reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize",
                        reader)
                3 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages",
                        reader)
                4 -> isLastPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLastPage",
                        "isLastPage",
                        reader)
                // There is no null check here, so "list":null and a missing "list" both give a
                // null list.
                5 -> list = listOfDynastyPaintingItemEntityAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, nested objects included, must be skipped to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the closing brace is read, so a missing key is
        // reported once the whole object has been consumed.
        return DynastyPaintingEntity(
                total ?: throw Util.missingProperty("total", "total", reader),
                pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                pages ?: throw Util.missingProperty("pages", "pages", reader),
                isLastPage ?: throw Util.missingProperty("isLastPage", "isLastPage", reader),
                list
        )
    }

    override fun toJson(writer: JsonWriter, value: DynastyPaintingEntity?) {
        if (value == null) {
            // A null entity is rejected; callers that need to write null must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.name("isLastPage")
        booleanAdapter.toJson(writer, value.isLastPage)
        writer.name("list")
        listOfDynastyPaintingItemEntityAdapter.toJson(writer, value.list)
        writer.endObject()
    }

}
