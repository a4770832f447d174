/*
 * Converts GroupListEntity to and from a JSON object with twelve keys. fromJson reads the keys in
 * any order and matches each one to its index in options. It hands each value to a delegate
 * adapter shared by every property of that type, and clears one bit of mask0 for each key it sees.
 * It then calls the constructor directly when every key appeared, or otherwise uses a cached
 * Kotlin default-argument constructor. toJson writes the same twelve keys in a fixed order, and
 * all delegate adapters come from the Moshi instance passed in once at construction.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class GroupListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupListEntity>() {
  /**
   * The position of each name here is the value selectName returns, so this order must match both
   * the when branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bfGroupId", "imGroupId",
      "imGroupName", "imGroupType", "inGroupFlag", "imGroupUserNum", "imGroupAvatar", "unread",
      "showDisturb", "lastMsg", "lasMsgTime", "tags")

  /**
   * There is one delegate per value type, shared by all properties of that type, and the boxed
   * type makes a JSON null come back as null instead of failing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bfGroupId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imGroupId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showDisturb")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lasMsgTime")

  /**
   * Built for the parameterized type List<String>, so Moshi reads and writes each element with its
   * String adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  // Cached synthetic constructor that fills in default values for absent properties.
  @Volatile
  private var constructorRef: Constructor<GroupListEntity>? = null

  /**
   * Absent keys leave their bit set so the entity's own defaults can apply, while a key that is
   * present with a null value still clears its bit and passes null.
   */
  override fun fromJson(reader: JsonReader): GroupListEntity {
    var bfGroupId: Int? = null
    var imGroupId: String? = null
    var imGroupName: String? = null
    var imGroupType: String? = null
    var inGroupFlag: Int? = null
    var imGroupUserNum: Int? = null
    var imGroupAvatar: String? = null
    var unread: Int? = null
    var showDisturb: Boolean? = null
    var lastMsg: String? = null
    var lasMsgTime: Long? = null
    var tags: List<String>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, so that branch must skip both
      // the name and its value; a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          bfGroupId = intAdapter.fromJson(reader)
          // Option n clears bit n; for example, reading imGroupName (index 2) turns mask0 from -1
          // into -5.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          imGroupId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          imGroupName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          imGroupType = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          inGroupFlag = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          imGroupUserNum = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          imGroupAvatar = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          unread = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          showDisturb = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          lastMsg = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          lasMsgTime = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          tags = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low twelve bits cleared is 0xFFFFF000, which is -4096; if only tags is missing,
    // bit 11 stays set, mask0 is -2048, and parsing takes the reflective path below.
    if (mask0 == -4096) {
      // All twelve properties were present, call the constructor directly.
      return GroupListEntity(
          bfGroupId = bfGroupId,
          imGroupId = imGroupId,
          imGroupName = imGroupName,
          imGroupType = imGroupType,
          inGroupFlag = inGroupFlag,
          imGroupUserNum = imGroupUserNum,
          imGroupAvatar = imGroupAvatar,
          unread = unread,
          showDisturb = showDisturb,
          lastMsg = lastMsg,
          lasMsgTime = lasMsgTime,
          tags = tags
      )
    }
    // The lookup runs once and is cached in the volatile field, though concurrent first calls may
    // each perform it and store equivalent constructors; the parameter list is the twelve property
    // types followed by the int mask and the default-constructor marker type.
    val localConstructor: Constructor<GroupListEntity> = this.constructorRef
        ?: GroupListEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Long::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The default-argument constructor substitutes the declared default for each parameter whose
    // bit in mask0 is still set and takes the passed value otherwise; the trailing null fills the
    // marker slot.
    return localConstructor.newInstance(bfGroupId, imGroupId, imGroupName, imGroupType,
        inGroupFlag, imGroupUserNum, imGroupAvatar, unread, showDisturb, lastMsg, lasMsgTime, tags,
        mask0, null)
  }

  /**
   * A null entity is rejected, while null properties are passed to their adapters, so the writer's
   * serializeNulls setting decides whether those keys appear as null or are dropped.
   */
  override fun toJson(writer: JsonWriter, value_: GroupListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bfGroupId")
    intAdapter.toJson(writer, value_.bfGroupId)
    writer.name("imGroupId")
    stringAdapter.toJson(writer, value_.imGroupId)
    writer.name("imGroupName")
    stringAdapter.toJson(writer, value_.imGroupName)
    writer.name("imGroupType")
    stringAdapter.toJson(writer, value_.imGroupType)
    writer.name("inGroupFlag")
    intAdapter.toJson(writer, value_.inGroupFlag)
    writer.name("imGroupUserNum")
    intAdapter.toJson(writer, value_.imGroupUserNum)
    writer.name("imGroupAvatar")
    stringAdapter.toJson(writer, value_.imGroupAvatar)
    writer.name("unread")
    intAdapter.toJson(writer, value_.unread)
    writer.name("showDisturb")
    booleanAdapter.toJson(writer, value_.showDisturb)
    writer.name("lastMsg")
    stringAdapter.toJson(writer, value_.lastMsg)
    writer.name("lasMsgTime")
    longAdapter.toJson(writer, value_.lasMsgTime)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  /**
   * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(GroupListEntity)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupListEntity").append(')')
    }
}
