/*
 * Moshi adapter that reads and writes BfUploadImageBean as a JSON object with string fields
 * linkUrl, name and linkType and integer fields size, width and height. fromJson clears one bit of
 * a mask for each known key it finds. When all six keys appeared it calls the plain constructor;
 * otherwise it reflectively calls the Kotlin constructor that takes the mask, which fills the
 * missing fields with their declared defaults. That constructor is looked up once and cached, and
 * toJson writes all six names in a fixed order.
 */
package com.zenvetia.calligraphy.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonReflection

internal class BfUploadImageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BfUploadImageBean>() {

    /**
     * selectName returns a key's index in this list, so the when branches and their mask bits must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkUrl", "size", "name", "width", "linkType", "height")

    /**
     * One nullable String adapter serves linkUrl, name and linkType, and the Int adapter below
     * likewise serves size, width and height.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linkUrl")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "size")


    /**
     * Volatile, so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BfUploadImageBean>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"BfUploadImageBean"})"

    override fun fromJson(reader: JsonReader): BfUploadImageBean {
        var linkUrl: String? = null
        var size: Int? = null
        var name: String? = null
        var width: Int? = null
        var linkType: String? = null
        var height: Int? = null

        reader.beginObject()
        // All bits start set and each key found clears its own bit, from bit 0 for linkUrl through
        // bit 5 for height.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    linkUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    size = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    width = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    height = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 5 cleared is -64, meaning every key appeared. If only linkUrl and size
        // appear, the mask is -4, which takes the constructor path below.
        if (mask0 == -64) {
            return BfUploadImageBean(
                linkUrl,
                size,
                name,
                width,
                linkType,
                height
            )
        }
        // 有字段缺失时，通过带默认值掩码的构造函数创建
        val constructor = constructorRef ?: BfUploadImageBean::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, JsonReflection.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // A set bit in mask0 tells the constructor to use the default for that parameter, and the
        // trailing null fills the marker slot.
        return constructor.newInstance(
            linkUrl,
            size,
            name,
            width,
            linkType,
            height,
            mask0,
            null
        )
    }

    /**
     * A null bean throws instead of writing JSON null, so callers need nullSafe() for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: BfUploadImageBean?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("linkUrl")
        stringAdapter.toJson(writer, value_.linkUrl)

        writer.name("size")
        integerAdapter.toJson(writer, value_.size)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("width")
        integerAdapter.toJson(writer, value_.width)

        writer.name("linkType")
        stringAdapter.toJson(writer, value_.linkType)

        writer.name("height")
        integerAdapter.toJson(writer, value_.height)

        writer.endObject()
    }
}
