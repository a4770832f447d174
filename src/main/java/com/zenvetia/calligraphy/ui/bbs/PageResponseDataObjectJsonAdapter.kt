/*
 * Reads and writes a PageResponseDataObject whose element type is fixed when the adapter is built.
 * One Int adapter serves all four counters, alongside a Boolean adapter and a List adapter for
 * that element type. fromJson records in a bit mask which keys it saw. When all six appear, it
 * calls the plain constructor; otherwise it calls Kotlin's default-arguments constructor through
 * reflection, so missing fields take their declared defaults. That constructor is looked up once
 * and cached.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PageResponseDataObjectJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<PageResponseDataObject<T>>() {
    init {
        // Only one element type is accepted; any other count throws IllegalArgumentException when
        // the adapter is created.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting ${1} type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("pageNum", "pageSize", "size", "total", "isLastPage", "list")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pageNum")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLastPage")

    /**
     * types[0] is the page's T, so a page of String gets a List<String> adapter.
     */
    private val listAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first reads
     * may each look it up.
     */
    @Volatile
    private var cachedConstructor: Constructor<PageResponseDataObject<T>>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PageResponseDataObject").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PageResponseDataObject<T> {
        var pageNum = 0
        var pageSize = 0
        var size = 0
        var total = 0
        var isLastPage = false
        var list: List<T>? = null

        // Starts with every bit set. Each key read clears its bit, bits 0 to 5 in option order. A
        // bit still set tells the default constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum", "pageNum", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isLastPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastPage", "isLastPage", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    // Unlike the other keys, an explicit null is accepted here and kept as null.
                    list = listAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all six bits leaves 0xffffffc0. If only pageNum and list arrived, only bits 0
        // and 5 are cleared, so pageSize, size, total and isLastPage take their defaults. An
        // absent list becomes the declared emptyList() rather than null.
        return if (mask == 0xffffffc0.toInt()) {
            PageResponseDataObject(pageNum, pageSize, size, total, isLastPage, list)
        } else {
            val localConstructor: Constructor<PageResponseDataObject<T>>? = cachedConstructor
            // These parameter types must match the synthetic constructor exactly: six properties,
            // one Int mask, then the default-constructor marker, with MutableList standing for the
            // List parameter.
            val constructor = localConstructor ?: (PageResponseDataObject::class.java.getDeclaredConstructor(
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Integer.TYPE,
                java.lang.Boolean.TYPE,
                MutableList::class.java,
                java.lang.Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<PageResponseDataObject<T>>).also { this.cachedConstructor = it }
            val instance: PageResponseDataObject<T> = constructor.newInstance(
                pageNum, pageSize, size, total, isLastPage, list, mask, null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: PageResponseDataObject<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("isLastPage")
        booleanAdapter.toJson(writer, value.isLastPage)
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
