/*
 * Reads and writes CreditDetailEntity, a page of credit records, with Moshi. fromJson matches each
 * key by its index in options, clears one bit of a mask per key seen, and calls the primary
 * constructor when all five arrived; otherwise it calls the synthetic defaults constructor through
 * reflection so absent fields keep their declared defaults. toJson writes the five fields in
 * options order through the same delegate adapters.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class CreditDetailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreditDetailEntity>() {

    @Volatile
    private var constructorRef: Constructor<CreditDetailEntity>? = null

    /**
     * Order here must match the when branches in fromJson, since selectName returns the matched
     * name's index or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "pageNum",
        "pageSize",
        "isLastPage",
        "list",
    )

    /**
     * The name argument only labels errors; this adapter also serves pageSize.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "total"
    )
    /**
     * Boxed Int type so the delegate maps JSON null to null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "pageNum"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isLastPage"
    )
    private val listAdapter: JsonAdapter<List<CreditDetail>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CreditDetail::class.java),
        emptySet(), "list"
    )

    @kotlin.Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CreditDetailEntity {
        reader.beginObject()

        // Each bit is cleared once its field has been read
        var mask0 = -1
        var total: String? = null
        var pageNum: Int? = null
        var pageSize: String? = null
        var isLastPage: Boolean? = null
        var list: List<CreditDetail>? = null
        while (reader.hasNext()) {
            // Bits 0 to 4 stand for total, pageNum, pageSize, isLastPage and list; a key present
            // with a JSON null still clears its bit.
            when (reader.selectName(options)) {
                0 -> {
                    total = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pageNum = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pageSize = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isLastPage = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    list = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so all keys were seen. If only list is absent,
        // mask0 ends as -16, the reflective path runs, and the set bit 4 makes the constructor use
        // list's default.
        if (mask0 == -32) {
            return CreditDetailEntity(
                total = total,
                pageNum = pageNum,
                pageSize = pageSize,
                isLastPage = isLastPage,
                list = list
            )
        }
        // Missing fields take the constructor's default values
        val localConstructor: Constructor<CreditDetailEntity> = this.constructorRef
            ?: CreditDetailEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 fills the Int slot and the trailing null fills the marker slot of the constructor
        // looked up above.
        return localConstructor.newInstance(total, pageNum, pageSize, isLastPage, list, mask0, null)
    }

    override fun toJson(writer: JsonWriter, entity: CreditDetailEntity?) {
        // A null entity cannot be written; the adapter must be wrapped with nullSafe for that.
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        stringAdapter.toJson(writer, entity.total)
        writer.name("pageNum")
        integerAdapter.toJson(writer, entity.pageNum)
        writer.name("pageSize")
        stringAdapter.toJson(writer, entity.pageSize)
        writer.name("isLastPage")
        booleanAdapter.toJson(writer, entity.isLastPage)
        writer.name("list")
        listAdapter.toJson(writer, entity.list)
        writer.endObject()
    }

    override fun toString(): String {
        // "GeneratedJsonAdapter(CreditDetailEntity)" is 21 + 18 + 1 = 40 chars, so the builder
        // never grows.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("CreditDetailEntity")
            .append(')').toString()
    }
}
