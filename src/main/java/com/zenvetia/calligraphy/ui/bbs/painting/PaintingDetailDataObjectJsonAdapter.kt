/*
 * Converts PaintingDetailDataObject to and from a JSON object with Moshi, under 25 fixed keys.
 * Reading walks the object once and matches each key against a prepared options table. It decodes
 * the value with one of three shared value adapters and records in a bitmask which properties
 * appeared. When the object closes, the mask decides between calling the Kotlin constructor
 * directly and calling, through reflection, the constructor that fills in default values; that
 * reflected constructor is looked up once and cached in a field. Writing emits every property in
 * the same order as the options table.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only during construction, to obtain the value adapters; it is not
 * kept as a property.
 */
class PaintingDetailDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PaintingDetailDataObject>() {


    /**
     * selectName returns a key's position in this list, so the when branches in fromJson and the
     * bit positions in the mask depend on this order; inserting a key here shifts every later
     * branch and bit.
     */
    private val options = JsonReader.Options.of("opusId", "opusName", "opusAuthor", "opusTime", "opusSize", "opusCategory", "opusContent", "opusQuality", "headImageUrl", "lineDrawingUrl", "previewImageUrl", "opusSynopsis", "opusDetails", "taskId", "nextOpusId", "upperOpusId", "smallImageUrl", "visitNum", "commentNum", "thumbsupNum", "isLike", "copyImageUrlSize", "rewardNumber", "isRecommend", "isCollect")


    /**
     * This one adapter serves all 11 Int properties, not only opusId; the name passed is simply
     * the first property that uses it.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "opusId")


    /**
     * Shared by all 13 String properties, from opusName through smallImageUrl.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "opusName")


    /**
     * isRecommend is the only Boolean property, so this adapter has exactly one user when reading
     * and one when writing.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isRecommend")

    @Volatile
    private var constructorRef: Constructor<PaintingDetailDataObject>? = null

    override fun fromJson(reader: JsonReader): PaintingDetailDataObject {
        // localResultN holds property N of the options table; null here can mean the key was
        // absent or the JSON value was null, and only the mask tells these apart.
        var localResult0: Int? = null
        var localResult1: String? = null
        var localResult2: String? = null
        var localResult3: String? = null
        var localResult4: String? = null
        var localResult5: String? = null
        var localResult6: String? = null
        var localResult7: String? = null
        var localResult8: String? = null
        var localResult9: String? = null
        var localResult10: String? = null
        var localResult11: String? = null
        var localResult12: String? = null
        var localResult13: Int? = null
        var localResult14: Int? = null
        var localResult15: Int? = null
        var localResult16: String? = null
        var localResult17: Int? = null
        var localResult18: Int? = null
        var localResult19: Int? = null
        var localResult20: Int? = null
        var localResult21: Int? = null
        var localResult22: Int? = null
        var localResult23: Boolean? = null
        var localResult24: Int? = null
        // A cleared bit marks a property that was present in the JSON; set bits fall back to defaults
        var mask0 = -1

        reader.run {
            beginObject()
            while (hasNext()) {
                // A repeated key overwrites the earlier value, and clearing an already-cleared bit
                // changes nothing, so the last occurrence wins.
                when (selectName(options)) {
                    -1 -> {
                        // selectName returns -1 for an unknown key without consuming it, so both
                        // the name and its value must be skipped to keep the reader aligned on the
                        // next key.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        localResult0 = intAdapter.fromJson(reader)
                        // 1.inv() is -2, all ones but the lowest bit, so this clears bit 0 for
                        // property 0; each later branch clears the bit whose position equals its
                        // index.
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        localResult1 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        localResult2 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> {
                        localResult3 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv()
                    }
                    4 -> {
                        localResult4 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 16.inv()
                    }
                    5 -> {
                        localResult5 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 32.inv()
                    }
                    6 -> {
                        localResult6 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 64.inv()
                    }
                    7 -> {
                        localResult7 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 128.inv()
                    }
                    8 -> {
                        localResult8 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 256.inv()
                    }
                    9 -> {
                        localResult9 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 512.inv()
                    }
                    10 -> {
                        localResult10 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 1024.inv()
                    }
                    11 -> {
                        localResult11 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 2048.inv()
                    }
                    12 -> {
                        localResult12 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and 4096.inv()
                    }
                    13 -> {
                        localResult13 = intAdapter.fromJson(reader)
                        mask0 = mask0 and 8192.inv()
                    }
                    14 -> {
                        localResult14 = intAdapter.fromJson(reader)
                        mask0 = mask0 and 16384.inv()
                    }
                    15 -> {
                        localResult15 = intAdapter.fromJson(reader)
                        // -32769 is 32768.inv(), so this clears bit 15 exactly as the earlier
                        // branches clear bits 0 to 14; the same pattern runs up to bit 21 with
                        // -2097153.
                        mask0 = mask0 and -32769
                    }
                    16 -> {
                        localResult16 = stringAdapter.fromJson(reader)
                        mask0 = mask0 and -65537
                    }
                    17 -> {
                        localResult17 = intAdapter.fromJson(reader)
                        mask0 = mask0 and -131073
                    }
                    18 -> {
                        localResult18 = intAdapter.fromJson(reader)
                        mask0 = mask0 and -262145
                    }
                    19 -> {
                        localResult19 = intAdapter.fromJson(reader)
                        mask0 = mask0 and -524289
                    }
                    20 -> {
                        localResult20 = intAdapter.fromJson(reader)
                        mask0 = mask0 and -1048577
                    }
                    21 -> {
                        localResult21 = intAdapter.fromJson(reader)
                        mask0 = mask0 and -2097153
                    }
                    22 -> {
                        // Branches 22 to 24 store their value but clear no bit, so bits 22 and
                        // above stay set whatever the input contains.
                        localResult22 = intAdapter.fromJson(reader)
                    }
                    23 -> {
                        localResult23 = booleanAdapter.fromJson(reader)
                    }
                    24 -> {
                        localResult24 = intAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
        }


        // 0xffc00000 has bits 22 to 31 set and bits 0 to 21 clear, so this branch runs exactly
        // when every property from 0 to 21 appeared. For example, if only visitNum (index 17) is
        // missing, bit 17 stays set, the mask is 0xffc20000 and the else branch runs.
        return if (mask0 == 0xffc00000.toInt()) {
           // All properties 0 to 21 were present, so every value goes straight to the constructor;
           // properties 22 to 24 are passed as read, which is still null if their key never
           // appeared.
           PaintingDetailDataObject(
                    opusId = localResult0,
                    opusName = localResult1,
                    opusAuthor = localResult2,
                    opusTime = localResult3,
                    opusSize = localResult4,
                    opusCategory = localResult5,
                    opusContent = localResult6,
                    opusQuality = localResult7,
                    headImageUrl = localResult8,
                    lineDrawingUrl = localResult9,
                    previewImageUrl = localResult10,
                    opusSynopsis = localResult11,
                    opusDetails = localResult12,
                    taskId = localResult13,
                    nextOpusId = localResult14,
                    upperOpusId = localResult15,
                    smallImageUrl = localResult16,
                    visitNum = localResult17,
                    commentNum = localResult18,
                    thumbsupNum = localResult19,
                    isLike = localResult20,
                    copyImageUrlSize = localResult21,
                    rewardNumber = localResult22,
                    isRecommend = localResult23,
                    isCollect = localResult24
            )
        } else {
            // Reuses the cached constructor if present; otherwise the lookup below stores its
            // result through apply before it is used.
            val constructorToUse = constructorRef ?: run {
                // The parameter list is the 25 boxed property types, then a primitive int for the
                // mask and a DefaultConstructorMarker, the shape Kotlin gives the synthetic
                // constructor of a class whose constructor declares default values.
                // getDeclaredConstructor throws NoSuchMethodException if no such constructor
                // exists.
                PaintingDetailDataObject::class.java.getDeclaredConstructor(java.lang.Integer::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.String::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, java.lang.Boolean::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply { constructorRef = this }
            }

            // The mask fills the int parameter. For every property whose bit is set, the
            // constructor uses its default and ignores the value passed in that slot. The trailing
            // null fills the marker parameter.
            val result = constructorToUse.newInstance(localResult0, localResult1, localResult2, localResult3, localResult4, localResult5, localResult6, localResult7, localResult8, localResult9, localResult10, localResult11, localResult12, localResult13, localResult14, localResult15, localResult16, localResult17, localResult18, localResult19, localResult20, localResult21, localResult22, localResult23, localResult24, mask0, null)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: PaintingDetailDataObject?) {
        // A null value throws instead of producing JSON null; callers wanting null output must
        // wrap this adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()

            // Every property is written with no presence check, using the same key strings and
            // order as the options table, so output from here reads back through fromJson with all
            // keys found.
            name("opusId")
            intAdapter.toJson(writer, value.opusId)

            name("opusName")
            stringAdapter.toJson(writer, value.opusName)

            name("opusAuthor")
            stringAdapter.toJson(writer, value.opusAuthor)

            name("opusTime")
            stringAdapter.toJson(writer, value.opusTime)

            name("opusSize")
            stringAdapter.toJson(writer, value.opusSize)

            name("opusCategory")
            stringAdapter.toJson(writer, value.opusCategory)

            name("opusContent")
            stringAdapter.toJson(writer, value.opusContent)

            name("opusQuality")
            stringAdapter.toJson(writer, value.opusQuality)

            name("headImageUrl")
            stringAdapter.toJson(writer, value.headImageUrl)

            name("lineDrawingUrl")
            stringAdapter.toJson(writer, value.lineDrawingUrl)

            name("previewImageUrl")
            stringAdapter.toJson(writer, value.previewImageUrl)

            name("opusSynopsis")
            stringAdapter.toJson(writer, value.opusSynopsis)

            name("opusDetails")
            stringAdapter.toJson(writer, value.opusDetails)

            name("taskId")
            intAdapter.toJson(writer, value.taskId)

            name("nextOpusId")
            intAdapter.toJson(writer, value.nextOpusId)

            name("upperOpusId")
            intAdapter.toJson(writer, value.upperOpusId)

            name("smallImageUrl")
            stringAdapter.toJson(writer, value.smallImageUrl)

            name("visitNum")
            intAdapter.toJson(writer, value.visitNum)

            name("commentNum")
            intAdapter.toJson(writer, value.commentNum)

            name("thumbsupNum")
            intAdapter.toJson(writer, value.thumbsupNum)

            name("isLike")
            intAdapter.toJson(writer, value.isLike)

            name("copyImageUrlSize")
            intAdapter.toJson(writer, value.copyImageUrlSize)

            name("rewardNumber")
            intAdapter.toJson(writer, value.rewardNumber)

            name("isRecommend")
            booleanAdapter.toJson(writer, value.isRecommend)

            name("isCollect")
            intAdapter.toJson(writer, value.isCollect)

            endObject()
        }
    }


    override fun toString(): String = buildString(46) {
        // The capacity of 46 equals the result's length: 21 characters for
        // "GeneratedJsonAdapter(", 24 for the class name and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(").append("PaintingDetailDataObject").append(')')
    }
}
