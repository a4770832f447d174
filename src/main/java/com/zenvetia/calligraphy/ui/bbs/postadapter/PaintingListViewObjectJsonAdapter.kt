/*
 * Converts PaintingListViewObject to and from a JSON object with twelve named properties, using
 * Moshi. fromJson matches each name against the options table and hands the value to one of four
 * nullable adapters, which are shared across properties. It also records in a bit mask which
 * properties appeared. When all twelve appear it calls the constructor directly; otherwise it
 * calls the defaults-aware constructor, found by reflection once and cached, so absent properties
 * take their declared defaults. toJson writes the same twelve names in the same order.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class PaintingListViewObjectJsonAdapter(moshi: Moshi) :
        JsonAdapter<PaintingListViewObject>() {
  @Volatile
  private var constructorRef: Constructor<PaintingListViewObject>? = null

  /**
   * Order matters: selectName returns the index in this list, and index n matches branch n in
   * fromJson and bit 1 shl n in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorId", "taskId", "picUrls",
      "thumbsUpNum", "isLikeIt", "picFrameId", "sceneId", "hits", "title", "mpAuthorName",
      "mpDynasty", "mpId")

  /**
   * Shared by all seven Int properties; being nullable, it reads a JSON null as null instead of
   * rejecting it.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "authorId")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "picUrls")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLikeIt")

  /**
   * Shared by title, mpAuthorName and mpDynasty.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): PaintingListViewObject {
    var authorId: Int? = null
    var taskId: Int? = null
    var picUrls: List<String>? = null
    var thumbsUpNum: Int? = null
    var isLikeIt: Boolean? = null
    var picFrameId: Int? = null
    var sceneId: Int? = null
    var hits: Int? = null
    var title: String? = null
    var mpAuthorName: String? = null
    var mpDynasty: String? = null
    var mpId: Int? = null
    // Starts with every bit set and each property read clears its own bit, so a bit still set
    // after the loop marks a property absent from the JSON. A property given as JSON null still
    // clears its bit and ends up null, not defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          authorId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          taskId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          picUrls = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          thumbsUpNum = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          isLikeIt = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          picFrameId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          sceneId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          hits = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          mpAuthorName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          mpDynasty = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          mpId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4096 is -1 with the low twelve bits cleared, meaning all properties were present. If only
    // title is missing, bit 0x100 stays set, mask0 is -3840, and the reflective path runs.
    if (mask0 == -4096) {
      return PaintingListViewObject(
        authorId = authorId,
        taskId = taskId,
        picUrls = picUrls,
        thumbsUpNum = thumbsUpNum,
        isLikeIt = isLikeIt,
        picFrameId = picFrameId,
        sceneId = sceneId,
        hits = hits,
        title = title,
        mpAuthorName = mpAuthorName,
        mpDynasty = mpDynasty,
        mpId = mpId
      )
    } else {
      // The twelve property types plus an int mask and DefaultConstructorMarker give the Kotlin
      // constructor that fills in the default for each parameter whose mask bit is set.
      @Suppress("UNCHECKED_CAST")  
      val localConstructor: Constructor<PaintingListViewObject> = this.constructorRef ?:
          PaintingListViewObject::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Absent properties are passed as null here; the constructor replaces those arguments with
      // defaults, chosen by the bits still set.
      return localConstructor.newInstance(
          /* authorId = */ authorId,
          /* taskId = */ taskId,
          /* picUrls = */ picUrls,
          /* thumbsUpNum = */ thumbsUpNum,
          /* isLikeIt = */ isLikeIt,
          /* picFrameId = */ picFrameId,
          /* sceneId = */ sceneId,
          /* hits = */ hits,
          /* title = */ title,
          /* mpAuthorName = */ mpAuthorName,
          /* mpDynasty = */ mpDynasty,
          /* mpId = */ mpId,
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker = */ null
      )
    }
  }

  /**
   * A null value is rejected instead of being written as JSON null; wrapping the adapter in
   * nullSafe() allows it.
   */
  public override fun toJson(writer: JsonWriter, value_: PaintingListViewObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written in options order. Null properties go through their nullable
    // adapters, so whether they appear follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("authorId")
    intAdapter.toJson(writer, value_.authorId)
    writer.name("taskId")
    intAdapter.toJson(writer, value_.taskId)
    writer.name("picUrls")
    listOfStringAdapter.toJson(writer, value_.picUrls)
    writer.name("thumbsUpNum")
    intAdapter.toJson(writer, value_.thumbsUpNum)
    writer.name("isLikeIt")
    booleanAdapter.toJson(writer, value_.isLikeIt)
    writer.name("picFrameId")
    intAdapter.toJson(writer, value_.picFrameId)
    writer.name("sceneId")
    intAdapter.toJson(writer, value_.sceneId)
    writer.name("hits")
    intAdapter.toJson(writer, value_.hits)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("mpAuthorName")
    stringAdapter.toJson(writer, value_.mpAuthorName)
    writer.name("mpDynasty")
    stringAdapter.toJson(writer, value_.mpDynasty)
    writer.name("mpId")
    intAdapter.toJson(writer, value_.mpId)
    writer.endObject()
  }

  /**
   * 44 is only the initial buffer capacity for the label.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaintingListViewObject").append(')') }
}
