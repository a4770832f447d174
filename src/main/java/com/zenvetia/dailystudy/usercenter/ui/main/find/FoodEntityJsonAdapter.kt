/*
 * Converts between JSON objects and FoodEntity pages using Moshi. fromJson reads the six known
 * keys through typed delegate adapters and records in a bit mask which keys appeared. It then
 * builds the entity either directly or through the defaults constructor. toJson writes the same
 * six keys back in a fixed order. The delegate adapters are created once from the Moshi instance
 * passed in, and the reflected constructor is cached after its first use.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * ClassName: FoodEntityJsonAdapter
 */
class FoodEntityJsonAdapter constructor(moshi: Moshi  ) : JsonAdapter<FoodEntity>() {
    /**
     * Filled on first need and reused afterwards; volatile so a reference stored by one thread is
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FoodEntity>? = null
    /**
     * The index of each name is the case number selectName returns in fromJson, and index i owns
     * mask bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageNum", "pageSize", "size",
            "total", "isLastPage", "list")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "pageNum")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLastPage")
    private val listAdapter: JsonAdapter<List<FoodListEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FoodListEntity::class.java),
                    emptySet(), "list")

    override fun fromJson(reader: JsonReader): FoodEntity {
        reader.beginObject()
        var pageNum: Int? = null
        var pageSize: Int? = null
        var size: Int? = null
        var total: Int? = null
        var isLastPage: Boolean? = null
        var list: List<FoodListEntity>? = null
        // All bits start set, and each key seen clears its bit, so any bit still set marks a field
        // left to its constructor default. A duplicate key overwrites the value and clears the
        // same bit again.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options. Both the name and its value
                    // are consumed so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageNum = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    size = intAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isLastPage = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    list = listAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low six bits cleared is -64, which is reached only when all six keys
        // appeared. For example, missing only total leaves bit 8 set, giving mask -56, which takes
        // the reflective path.
        if (mask0 == -64) {
            return FoodEntity(
                    pageNum = pageNum,
                    pageSize = pageSize,
                    size = size,
                    total = total,
                    isLastPage = isLastPage,
                    list = list
            )
        } else {
            // Not every field was present: use the synthetic defaults constructor with the bit mask
            val localConstructor: Constructor<FoodEntity> = this.constructorRef ?:
            FoodEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                    .also{ this.constructorRef = it}
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and the final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(pageNum, pageSize, size, total, isLastPage, list, mask0, null)
        }
    }

    /**
     * Every key is written even when its property is null. A null FoodEntity itself is rejected,
     * so callers that need null must wrap this adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: FoodEntity?) {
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

    override fun toString(): String {
        val builder = StringBuilder(32).append("GeneratedJsonAdapter(").append("FoodEntity").append(')')
        return builder.toString()
    }
}
