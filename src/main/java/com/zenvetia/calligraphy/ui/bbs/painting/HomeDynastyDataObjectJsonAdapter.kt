/*
 * Converts HomeDynastyDataObject to and from JSON with Moshi. Each of the five fields goes through
 * one of three child adapters, and the Int and String adapters are each shared by two fields.
 * fromJson accepts the fields in any order and collects them in local variables before building
 * the object. toJson writes all five names in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class HomeDynastyDataObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeDynastyDataObject>() {

    /**
     * Each name's position here is the number that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dynastyId", "dynastyName", "infoType", "infoList", "typeName"
    )

    /**
     * Uses the boxed Integer type so that values can be null. Shared by dynastyId and infoType.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dynastyId")
    /**
     * Shared by dynastyName and typeName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dynastyName")
    private val infoListAdapter: JsonAdapter<List<HomePaintingListDataObject>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HomePaintingListDataObject::class.java), emptySet(), "infoList"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeDynastyDataObject {
        // A field absent from the JSON stays null in the result. If a name appears twice, the last
        // value wins.
        var dynastyId: Int? = null
        var dynastyName: String? = null
        var infoType: Int? = null
        var infoList: List<HomePaintingListDataObject>? = null
        var typeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched index into options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    dynastyId = integerAdapter.fromJson(reader)
                }
                1 -> {
                    dynastyName = stringAdapter.fromJson(reader)
                }
                2 -> {
                    infoType = integerAdapter.fromJson(reader)
                }
                3 -> {
                    infoList = infoListAdapter.fromJson(reader)
                }
                4 -> {
                    typeName = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, even a nested object or array, so the reader is
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeDynastyDataObject(
            dynastyId,
            dynastyName,
            infoType,
            infoList,
            typeName
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomeDynastyDataObject?) {
        // A null top-level value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dynastyId")
        integerAdapter.toJson(writer, value_.dynastyId)
        writer.name("dynastyName")
        stringAdapter.toJson(writer, value_.dynastyName)
        writer.name("infoType")
        integerAdapter.toJson(writer, value_.infoType)
        writer.name("infoList")
        infoListAdapter.toJson(writer, value_.infoList)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeDynastyDataObject)"
    }
}
