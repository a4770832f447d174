/*
 * Converts CourseDetailRecommendEntity to and from a JSON object with Moshi. fromJson matches each
 * key against a fixed name table and reads the value with one of three per-type adapters, which
 * are obtained from the Moshi instance at construction and shared. It builds the entity only after
 * the whole object has been consumed. All six properties must be present and non-null, and toJson
 * writes all six in a fixed order.
 */
package com.zenvetia.dailystudy.quality.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CourseDetailRecommendEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseDetailRecommendEntity>() {
  /**
   * The index order here is what selectName returns and what the when branches in fromJson rely
   * on, from 0 for courseId through 5 for courseType. Reordering these names would shift every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "courseName",
      "number", "coverPic", "price", "courseType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "courseId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "number")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): CourseDetailRecommendEntity {
    var courseId: String? = null
    var courseName: String? = null
    var number: Int? = null
    var coverPic: String? = null
    var price: Double? = null
    var courseType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options. A repeated known key is read again, and
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here at once with unexpectedNull. A key that
        // is absent is only caught after endObject below.
        0 -> courseId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("courseId", "courseId", reader)
        1 -> courseName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("courseName", "courseName", reader)
        2 -> number = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("number", "number", reader)
        3 -> coverPic = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coverPic", "coverPic", reader)
        4 -> price = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        5 -> courseType = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("courseType", "courseType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local is still null only if its key never appeared, so missingProperty names the first
    // absent field in parameter order. For input lacking both number and price, the error names
    // number.
    return CourseDetailRecommendEntity(
        courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
        courseName = courseName ?: throw Util.missingProperty("courseName", "courseName", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        coverPic = coverPic ?: throw Util.missingProperty("coverPic", "coverPic", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        courseType = courseType ?: throw Util.missingProperty("courseType", "courseType", reader)
    )
  }

  /**
   * Since no property can be null, every output object carries all six names in declaration order.
   */
  override fun toJson(writer: JsonWriter, value: CourseDetailRecommendEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseId")
    stringAdapter.toJson(writer, value.courseId)
    writer.name("courseName")
    stringAdapter.toJson(writer, value.courseName)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("coverPic")
    stringAdapter.toJson(writer, value.coverPic)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("courseType")
    intAdapter.toJson(writer, value.courseType)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact length of the resulting text: 21 characters of prefix, 27 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CourseDetailRecommendEntity").append(')') }
}
