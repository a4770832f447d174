/*
 * Converts PaintingSearchDataObject to and from JSON through Moshi. fromJson matches each name by
 * its index in options and decodes the value with one of three shared nullable adapters. It clears
 * one bit in mask0 for each field it sees. If all twelve fields arrive, it calls the constructor
 * directly. Otherwise it calls the defaults constructor through reflection so absent fields keep
 * their Kotlin defaults, and it caches that constructor lookup in constructorRef. toJson writes
 * the twelve fields in a fixed order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 作品搜索结果
 */
public class PaintingSearchDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PaintingSearchDataObject>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for opusId to 11 for
   * isCopy. A new field needs a name appended here, a new branch and the next free mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opusId", "taskId",
      "thumbnailImageUrl", "opusName", "opusAuthor", "opusTime", "isLike", "lineDrawingUrl",
      "thumbsupNum", "commentNum", "visitNum", "isCopy")

  /**
   * This one Int? adapter is shared by opusId, taskId, isLike, thumbsupNum, commentNum and
   * visitNum.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "opusId")

  /**
   * This one String? adapter is shared by thumbnailImageUrl, opusName, opusAuthor, opusTime and
   * lineDrawingUrl.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbnailImageUrl")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCopy")

  @Volatile
  private var constructorRef: Constructor<PaintingSearchDataObject>? = null

  override fun fromJson(reader: JsonReader): PaintingSearchDataObject {
    // mask0 starts with all 32 bits set, and bit n is cleared once the field at options index n is
    // read. A field given as JSON null still clears its bit, so the property ends up null rather
    // than its default.
    var mask0 = -1
    var opusId: Int? = null
    var taskId: Int? = null
    var thumbnailImageUrl: String? = null
    var opusName: String? = null
    var opusAuthor: String? = null
    var opusTime: String? = null
    var isLike: Int? = null
    var lineDrawingUrl: String? = null
    var thumbsupNum: Int? = null
    var commentNum: Int? = null
    var visitNum: Int? = null
    var isCopy: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          opusId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          taskId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          thumbnailImageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          opusName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          opusAuthor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          opusTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isLike = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lineDrawingUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          thumbsupNum = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          commentNum = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          visitNum = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          isCopy = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name is skipped as well, so the reader stays in step for the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffff000 only when bits 0 to 11 are all cleared. For example, JSON with only
    // opusId and isLike leaves 0xffffffbe and takes the reflective path.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PaintingSearchDataObject(
          opusId = opusId,
          taskId = taskId,
          thumbnailImageUrl = thumbnailImageUrl,
          opusName = opusName,
          opusAuthor = opusAuthor,
          opusTime = opusTime,
          isLike = isLike,
          lineDrawingUrl = lineDrawingUrl,
          thumbsupNum = thumbsupNum,
          commentNum = commentNum,
          visitNum = visitNum,
          isCopy = isCopy
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PaintingSearchDataObject> = this.constructorRef ?:
          PaintingSearchDataObject::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,  Any::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // After isCopy come the placeholders 0 and null for showType and extObj. Next is mask0,
      // whose set bits select defaults, and bits 12 and 13 are always set, so showType gets 0 and
      // extObj gets null. The last argument is the null marker.
      val result = localConstructor.newInstance(
          opusId,
          taskId,
          thumbnailImageUrl,
          opusName,
          opusAuthor,
          opusTime,
          isLike,
          lineDrawingUrl,
          thumbsupNum,
          commentNum,
          visitNum,
          isCopy,
          0,
          null,
          mask0,
          null
      )
      result
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, and never writes showType or extObj.
   */
  override fun toJson(writer: JsonWriter, value_: PaintingSearchDataObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opusId")
    intAdapter.toJson(writer, value_.opusId)
    writer.name("taskId")
    intAdapter.toJson(writer, value_.taskId)
    writer.name("thumbnailImageUrl")
    stringAdapter.toJson(writer, value_.thumbnailImageUrl)
    writer.name("opusName")
    stringAdapter.toJson(writer, value_.opusName)
    writer.name("opusAuthor")
    stringAdapter.toJson(writer, value_.opusAuthor)
    writer.name("opusTime")
    stringAdapter.toJson(writer, value_.opusTime)
    writer.name("isLike")
    intAdapter.toJson(writer, value_.isLike)
    writer.name("lineDrawingUrl")
    stringAdapter.toJson(writer, value_.lineDrawingUrl)
    writer.name("thumbsupNum")
    intAdapter.toJson(writer, value_.thumbsupNum)
    writer.name("commentNum")
    intAdapter.toJson(writer, value_.commentNum)
    writer.name("visitNum")
    intAdapter.toJson(writer, value_.visitNum)
    writer.name("isCopy")
    booleanAdapter.toJson(writer, value_.isCopy)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PaintingSearchDataObject").append(')') }
}
