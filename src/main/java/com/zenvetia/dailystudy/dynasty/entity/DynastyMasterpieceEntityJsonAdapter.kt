/*
 * Reads and writes DynastyMasterpieceEntity as a JSON object with Moshi. No key is required: an
 * absent key or a JSON null leaves that property null, and unknown keys are skipped. toJson passes
 * all six properties to the writer in a fixed order, and whether null values appear in the output
 * depends on the writer's serializeNulls setting.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DynastyMasterpieceEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DynastyMasterpieceEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("dynastyId", "infoType", "typeName", "dynastyName", "infoCategory", "infoList")

  /**
   * The boxed Int type lets a JSON null decode to null; this one adapter serves both dynastyId and
   * infoType.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "dynastyId")

  /**
   * One adapter serves typeName, dynastyName and infoCategory.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "typeName")

  /**
   * Each list element is decoded by whatever adapter Moshi resolves for MasterpieceItemEntity.
   */
  private val listAdapter: JsonAdapter<List<MasterpieceItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasterpieceItemEntity::class.java), emptySet(), "infoList")

  override fun fromJson(reader: JsonReader): DynastyMasterpieceEntity {
    var dynastyId: Int? = null
    var infoType: Int? = null
    var typeName: String? = null
    var dynastyName: String? = null
    var infoCategory: String? = null
    var infoList: List<MasterpieceItemEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> dynastyId = integerAdapter.fromJson(reader)
        1 -> infoType = integerAdapter.fromJson(reader)
        2 -> typeName = stringAdapter.fromJson(reader)
        3 -> dynastyName = stringAdapter.fromJson(reader)
        4 -> infoCategory = stringAdapter.fromJson(reader)
        5 -> infoList = listAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"infoType":2} gives an entity with infoType 2 and every other field null.
    return DynastyMasterpieceEntity(dynastyId, infoType, typeName, dynastyName, infoCategory,
        infoList)
  }

  override fun toJson(writer: JsonWriter, value_: DynastyMasterpieceEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dynastyId")
    integerAdapter.toJson(writer, value_.dynastyId)
    writer.name("infoType")
    integerAdapter.toJson(writer, value_.infoType)
    writer.name("typeName")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("dynastyName")
    stringAdapter.toJson(writer, value_.dynastyName)
    writer.name("infoCategory")
    stringAdapter.toJson(writer, value_.infoCategory)
    writer.name("infoList")
    listAdapter.toJson(writer, value_.infoList)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DynastyMasterpieceEntity").append(')')
    }
}
