/*
 * Converts between a JSON object with the keys searchType and searchWord and a
 * PaintingSearchFilterDataObject, in both directions using Moshi. fromJson accepts the keys in any
 * order, skips unknown keys, and requires searchWord to be present and non-null. searchType may be
 * missing or null. toJson always writes both names, even when searchType is null.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaintingSearchFilterDataObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaintingSearchFilterDataObject>() {

    /**
     * The position of each name here sets the selectName result: 0 means searchType and 1 means
     * searchWord.
     */
    private val options = JsonReader.Options.of(
        "searchType",
        "searchWord"
    )

    private val searchWordAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "searchWord"
    )

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null or a missing value becomes a
     * Kotlin null.
     */
    private val searchTypeAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "searchType"
    )

    override fun fromJson(reader: JsonReader): PaintingSearchFilterDataObject {
        var searchType: Int? = null
        var searchWord: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> searchType = searchTypeAdapter.fromJson(reader)
                // This throws on an explicit JSON null for searchWord. A missing searchWord key is
                // caught later, at the constructor call.
                1 -> searchWord = searchWordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "searchWord",
                    "searchWord",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 result leaves the unmatched name unread, so skipName consumes it and
                    // skipValue drops its whole value, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaintingSearchFilterDataObject(
            searchType = searchType,
            searchWord = searchWord ?: throw Util.missingProperty(
                "searchWord",
                "searchWord",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaintingSearchFilterDataObject?) {
        // A null value is rejected here and not written as JSON null. Callers must wrap the
        // adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("searchType")
        searchTypeAdapter.toJson(writer, value_.searchType)
        writer.name("searchWord")
        searchWordAdapter.toJson(writer, value_.searchWord)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PaintingSearchFilterDataObject" + ")"
}
