/*
 * Converts FamousArtistsBean to and from a JSON object. fromJson matches each key against a fixed
 * name table, hands each value to a per-type adapter, and builds the bean only after the object
 * closes, so required fields are checked last. toJson writes all eight keys in table order.
 */
package com.zenvetia.calligraphy.base.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class FamousArtistsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FamousArtistsBean>() {
  /**
   * Each name's index here is its case number in fromJson, so reordering names without changing
   * the cases would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorId", "authorLogo",
      "authorName", "authorPinyin", "authorIntroduction", "dynastyId", "dynastyName", "infoList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "authorId")

  /**
   * Shared by the four nullable string fields; authorName reads through its own non-null-typed
   * reference.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authorLogo")

  private val authorNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "authorName")

  private val infoListAdapter: JsonAdapter<List<ArtistProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArtistProduct::class.java),
      emptySet(), "infoList")

  override fun fromJson(reader: JsonReader): FamousArtistsBean {
    // Every local starts null, so after the loop a required field still null means its key never
    // appeared.
    var authorId: Int? = null
    var authorLogo: String? = null
    var authorName: String? = null
    var authorPinyin: String? = null
    var authorIntroduction: String? = null
    var dynastyId: Int? = null
    var dynastyName: String? = null
    var infoList: List<ArtistProduct>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index, or -1 for any key outside the table.
      when (reader.selectName(options)) {
        // A JSON null for a required Int fails here with the field name and reader path, instead
        // of at construction.
        0 -> authorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
            "authorId", reader)
        1 -> authorLogo = stringAdapter.fromJson(reader)

        2 -> authorName = authorNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "authorName", "authorName", reader)
        3 -> authorPinyin = stringAdapter.fromJson(reader)
        4 -> authorIntroduction = stringAdapter.fromJson(reader)

        5 -> dynastyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dynastyId",
            "dynastyId", reader)
        6 -> dynastyName = stringAdapter.fromJson(reader)
        7 -> infoList = infoListAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys fail here; e.g. {"authorName":"x","dynastyId":1} throws for authorId. A
    // duplicated key keeps its last value.
    return FamousArtistsBean(
        authorId = authorId ?: throw Util.missingProperty("authorId", "authorId", reader),
        authorLogo = authorLogo,
        authorName = authorName ?: throw Util.missingProperty("authorName", "authorName", reader),
        authorPinyin = authorPinyin,
        authorIntroduction = authorIntroduction,
        dynastyId = dynastyId ?: throw Util.missingProperty("dynastyId", "dynastyId", reader),
        dynastyName = dynastyName,
        infoList = infoList
    )
  }

  override fun toJson(writer: JsonWriter, value: FamousArtistsBean?) {
    // Callers that may hold null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorId")
    intAdapter.toJson(writer, value.authorId)
    writer.name("authorLogo")
    stringAdapter.toJson(writer, value.authorLogo)
    writer.name("authorName")
    authorNameAdapter.toJson(writer, value.authorName)
    writer.name("authorPinyin")
    stringAdapter.toJson(writer, value.authorPinyin)
    writer.name("authorIntroduction")
    stringAdapter.toJson(writer, value.authorIntroduction)
    writer.name("dynastyId")
    intAdapter.toJson(writer, value.dynastyId)
    writer.name("dynastyName")
    stringAdapter.toJson(writer, value.dynastyName)
    writer.name("infoList")
    infoListAdapter.toJson(writer, value.infoList)
    writer.endObject()
  }

  /**
   * Capacity 39 matches the label's length, 21 + 17 + 1 characters, so the builder never grows.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FamousArtistsBean").append(')') }
}
