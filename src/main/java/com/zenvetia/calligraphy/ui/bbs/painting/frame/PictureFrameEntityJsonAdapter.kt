/*
 * Moshi adapter that reads and writes PictureFrameEntity as a JSON object with the eight keys in
 * options. fromJson starts every field at null, fills each field whose key matches and skips
 * unknown keys, so a missing key leaves its field null. toJson emits the fields in a fixed order
 * through the same three delegate adapters.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PictureFrameEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PictureFrameEntity>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "pageNum",
            "pageSize", "pages", "nextPage", "isFirstPage", "isLastPage", "list")

    /**
     * One boxed Int adapter serves all five integer fields, though it is requested with the name
     * total.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isFirstPage")

    /**
     * Built for List<PicBeanList>, so each array element is decoded by Moshi's adapter for
     * PicBeanList.
     */
    private val listAdapter: JsonAdapter<List<PicBeanList>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PicBeanList::class.java), emptySet(), "list")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PictureFrameEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PictureFrameEntity {
        var total: Int? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var pages: Int? = null
        var nextPage: Int? = null
        var isFirstPage: Boolean? = null
        var isLastPage: Boolean? = null
        var list: List<PicBeanList>? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one; {"total":3,"x":1} sets
        // total to 3, skips x, and leaves the other seven fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = intAdapter.fromJson(reader)
                1 -> pageNum = intAdapter.fromJson(reader)
                2 -> pageSize = intAdapter.fromJson(reader)
                3 -> pages = intAdapter.fromJson(reader)
                4 -> nextPage = intAdapter.fromJson(reader)
                5 -> isFirstPage = booleanAdapter.fromJson(reader)
                6 -> isLastPage = booleanAdapter.fromJson(reader)
                7 -> list = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the key, so the value must be skipped too or it would be
                    // taken as the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject follows the loop because hasNext turns false at the object's closing brace.
        reader.endObject()
        return PictureFrameEntity(
            total = total,
            pageNum = pageNum,
            pageSize = pageSize,
            pages = pages,
            nextPage = nextPage,
            isFirstPage = isFirstPage,
            isLastPage = isLastPage,
            list = list,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PictureFrameEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name is called for every field, null or not, in the same order as options.
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("pages")
        intAdapter.toJson(writer, value_.pages)
        writer.name("nextPage")
        intAdapter.toJson(writer, value_.nextPage)
        writer.name("isFirstPage")
        booleanAdapter.toJson(writer, value_.isFirstPage)
        writer.name("isLastPage")
        booleanAdapter.toJson(writer, value_.isLastPage)
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
