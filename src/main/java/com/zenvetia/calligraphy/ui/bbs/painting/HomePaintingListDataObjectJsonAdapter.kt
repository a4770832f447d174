/*
 * Turns `HomePaintingListDataObject` into JSON and back with Moshi. Reading walks the object's
 * keys and matches each against a fixed name table, so it needs no string comparisons in the loop.
 * The matched field's value goes to one of two shared delegates, one for nullable Int and one for
 * nullable String. Writing emits the same ten keys in a fixed order through the same delegates.
 * The table order and the `when` branch numbers must stay in step.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomePaintingListDataObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePaintingListDataObject>() {
    /**
     * A key's index in this list is the branch number in `fromJson`, e.g. "opusName" is 4;
     * reordering the list without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("infoId", "taskId",
            "authorId", "isMain", "opusName", "opusAuthor", "opusTime", "imageUrl", "visitNum",
            "isCollect")

    /**
     * One adapter serves all six Int fields; "infoId" is only the name passed for the first of
     * them.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "infoId")

    /**
     * Shared by all four String fields in the same way.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "opusName")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HomePaintingListDataObject"})"
    }


    /**
     * Each local starts as null, so a key that is absent stays null. A key that appears twice
     * keeps its last value. For example, {"infoId":5,"x":1} gives `infoId` 5 and every other field
     * null.
     */
    override fun fromJson(reader: JsonReader): com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject {
        reader.beginObject()
        var infoId: Int? = null
        var taskId: Int? = null
        var authorId: Int? = null
        var isMain: Int? = null
        var opusName: String? = null
        var opusAuthor: String? = null
        var opusTime: String? = null
        var imageUrl: String? = null
        var visitNum: Int? = null
        var isCollect: Int? = null
        while (reader.hasNext()) {
            // `selectName` returns the key's index in `options`, or -1 for a name not in the
            // table.
            when (reader.selectName(this.options)) {
                0 -> {
                    infoId = this.intAdapter.fromJson(reader)
                }
                1 -> {
                    taskId = this.intAdapter.fromJson(reader)
                }
                2 -> {
                    authorId = this.intAdapter.fromJson(reader)
                }
                3 -> {
                    isMain = this.intAdapter.fromJson(reader)
                }
                4 -> {
                    opusName = this.stringAdapter.fromJson(reader)
                }
                5 -> {
                    opusAuthor = this.stringAdapter.fromJson(reader)
                }
                6 -> {
                    opusTime = this.stringAdapter.fromJson(reader)
                }
                7 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                }
                8 -> {
                    visitNum = this.intAdapter.fromJson(reader)
                }
                9 -> {
                    isCollect = this.intAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is dropped with its whole value, even a nested object or
                    // array, so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, whatever the order of the constructor
        // parameters.
        return HomePaintingListDataObject(
                infoId = infoId,
                taskId = taskId,
                authorId = authorId,
                isMain = isMain,
                opusName = opusName,
                opusAuthor = opusAuthor,
                opusTime = opusTime,
                imageUrl = imageUrl,
                visitNum = visitNum,
                isCollect = isCollect)
    }

    /**
     * A null value throws, as the message says, unless the adapter is wrapped with `nullSafe()`.
     * Otherwise every key is named and its value is handed to the matching delegate in the same
     * order as `options`.
     */
    override fun toJson(writer: JsonWriter, value_: com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("infoId")
            this.intAdapter.toJson(writer, value_.infoId)
            writer.name("taskId")
            this.intAdapter.toJson(writer, value_.taskId)
            writer.name("authorId")
            this.intAdapter.toJson(writer, value_.authorId)
            writer.name("isMain")
            this.intAdapter.toJson(writer, value_.isMain)
            writer.name("opusName")
            this.stringAdapter.toJson(writer, value_.opusName)
            writer.name("opusAuthor")
            this.stringAdapter.toJson(writer, value_.opusAuthor)
            writer.name("opusTime")
            this.stringAdapter.toJson(writer, value_.opusTime)
            writer.name("imageUrl")
            this.stringAdapter.toJson(writer, value_.imageUrl)
            writer.name("visitNum")
            this.intAdapter.toJson(writer, value_.visitNum)
            writer.name("isCollect")
            this.intAdapter.toJson(writer, value_.isCollect)
            writer.endObject()
        }
    }
}
