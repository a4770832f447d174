/*
 * Converts CourseDirBean to and from a JSON object with Moshi, using a boxed Int adapter and a
 * String adapter so that JSON nulls are accepted. fromJson records in a bit mask which keys
 * appeared. It uses that mask to choose between the plain constructor and Kotlin's synthetic
 * defaults constructor, which it looks up once by reflection and then caches. toJson names all
 * seven keys in declaration order.
 */
package com.zenvetia.dailystudy.quality.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseDirBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CourseDirBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sortNum", "title", "videoSecond",
      "freeTryFlag", "lecturerName", "liveId", "videoType")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortNum")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<CourseDirBean>? = null

  override fun fromJson(reader: JsonReader): CourseDirBean {
    var sortNum: Int? = null
    var title: String? = null
    var videoSecond: Int? = null
    var freeTryFlag: Int? = null
    var lecturerName: String? = null
    var liveId: String? = null
    var videoType: Int? = null
    // Starting at -1 sets every bit. Each key that appears clears bit 1 shl its index, and any
    // bits left set tell the defaults constructor which parameters to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sortNum = integerAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so an explicit null is
          // passed through rather than defaulted. Both cases give null because every default is
          // null.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          videoSecond = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          freeTryFlag = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          lecturerName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          liveId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          videoType = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, a value reached only when all seven keys
    // appeared. Example: input with only title leaves mask0 = 0xfffffffd, so the reflective branch
    // runs.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CourseDirBean(
          sortNum = sortNum,
          title = title,
          videoSecond = videoSecond,
          freeTryFlag = freeTryFlag,
          lecturerName = lecturerName,
          liveId = liveId,
          videoType = videoType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CourseDirBean> = this.constructorRef ?:
          CourseDirBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the synthetic constructor's shape: the seven values, then the mask,
      // then null for the marker. The parameter types looked up above must match this list
      // exactly.
      localConstructor.newInstance(
          sortNum,
          title,
          videoSecond,
          freeTryFlag,
          lecturerName,
          liveId,
          videoType,
          mask0,
          null
      )
    }
  }

  /**
   * Only a null entity is refused here. An entity whose fields are all null is still written as an
   * object.
   */
  override fun toJson(writer: JsonWriter, value: CourseDirBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sortNum")
    integerAdapter.toJson(writer, value.sortNum)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("videoSecond")
    integerAdapter.toJson(writer, value.videoSecond)
    writer.name("freeTryFlag")
    integerAdapter.toJson(writer, value.freeTryFlag)
    writer.name("lecturerName")
    stringAdapter.toJson(writer, value.lecturerName)
    writer.name("liveId")
    stringAdapter.toJson(writer, value.liveId)
    writer.name("videoType")
    integerAdapter.toJson(writer, value.videoType)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the text: 21 prefix characters, 13 for the class name and one for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CourseDirBean").append(')') }
}
