/*
 * Converts QuizJudgementDataObject to and from a JSON object with the fields correctOptionId,
 * opusSynopsis and isYes. The constructor asks the given Moshi for one nullable adapter per field,
 * and both directions hand each value to those adapters. fromJson matches incoming names through a
 * prebuilt options table, while toJson writes the names as literals in the same fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class QuizJudgementDataObjectJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuizJudgementDataObject>() {

    /**
     * The position of each name sets its index in fromJson: 0 is correctOptionId, 1 is
     * opusSynopsis and 2 is isYes. Adding a field means extending this list and the when branches
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("correctOptionId",
            "opusSynopsis", "isYes")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null reads as null instead of needing a
     * primitive int.
     */
    private val correctOptionIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "correctOptionId")

    private val opusSynopsisAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "opusSynopsis")

    private val isYesAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isYes")

    override fun fromJson(reader: JsonReader): QuizJudgementDataObject {
        // Any field absent from the JSON stays null, and a repeated name keeps the last value
        // read.
        var correctOptionId: Int? = null
        var opusSynopsis: String? = null
        var isYes: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> correctOptionId = correctOptionIdAdapter.fromJson(reader)
                1 -> opusSynopsis = opusSynopsisAdapter.fromJson(reader)
                2 -> isYes = isYesAdapter.fromJson(reader)
                -1 -> {
                    // Names not in the options table are skipped together with their values, so
                    // extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizJudgementDataObject(
                correctOptionId,
                opusSynopsis,
                isYes)
    }

    override fun toJson(writer: JsonWriter, value: QuizJudgementDataObject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("correctOptionId")
        correctOptionIdAdapter.toJson(writer, value.correctOptionId)
        writer.name("opusSynopsis")
        opusSynopsisAdapter.toJson(writer, value.opusSynopsis)
        writer.name("isYes")
        isYesAdapter.toJson(writer, value.isYes)
        writer.endObject()
    }

    /**
     * The label is 45 characters long, which exactly fills the buffer's initial capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QuizJudgementDataObject").append(')')
    }
}
