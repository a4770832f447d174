/*
 * Converts LiveInfo to and from a JSON object with ten keys. fromJson matches each key to its
 * options index, reads the value with the shared adapter for its type and then calls the LiveInfo
 * constructor directly. Because no parameter has a default, a missing key and an explicit null
 * both give null. toJson writes the ten keys in the same order as options.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveInfo>() {
  /**
   * The order of these names must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("liveId", "liveStatus",
      "videoType", "streamName", "streamUrl", "imGroupId", "liveName", "skuId", "enableMic",
      "highList")

  /**
   * Shared by liveId, liveStatus, videoType, skuId and enableMic, and as an adapter for a boxed
   * type it reads a JSON null as null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "liveId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "streamName")

  /**
   * Moshi resolves the element adapter for WonderfulInfo and uses it for every item in the list.
   */
  private val listOfWonderfulInfoAdapter: JsonAdapter<List<WonderfulInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WonderfulInfo::class.java),
      emptySet(), "highList")

  override fun fromJson(reader: JsonReader): LiveInfo {
    var liveId: Int? = null
    var liveStatus: Int? = null
    var videoType: Int? = null
    var streamName: String? = null
    var streamUrl: String? = null
    var imGroupId: String? = null
    var liveName: String? = null
    var skuId: Int? = null
    var enableMic: Int? = null
    var highList: List<WonderfulInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, which is why that branch calls
      // skipName before skipValue; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> liveId = intAdapter.fromJson(reader)
        1 -> liveStatus = intAdapter.fromJson(reader)
        2 -> videoType = intAdapter.fromJson(reader)
        3 -> streamName = stringAdapter.fromJson(reader)
        4 -> streamUrl = stringAdapter.fromJson(reader)
        5 -> imGroupId = stringAdapter.fromJson(reader)
        6 -> liveName = stringAdapter.fromJson(reader)
        7 -> skuId = intAdapter.fromJson(reader)
        8 -> enableMic = intAdapter.fromJson(reader)
        9 -> highList = listOfWonderfulInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveInfo(
        liveId = liveId,
        liveStatus = liveStatus,
        videoType = videoType,
        streamName = streamName,
        streamUrl = streamUrl,
        imGroupId = imGroupId,
        liveName = liveName,
        skuId = skuId,
        enableMic = enableMic,
        highList = highList
    )
  }

  /**
   * A null LiveInfo throws, while nullable properties go to their adapters, so the writer's
   * serializeNulls setting decides whether null fields appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: LiveInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liveId")
    intAdapter.toJson(writer, value_.liveId)
    writer.name("liveStatus")
    intAdapter.toJson(writer, value_.liveStatus)
    writer.name("videoType")
    intAdapter.toJson(writer, value_.videoType)
    writer.name("streamName")
    stringAdapter.toJson(writer, value_.streamName)
    writer.name("streamUrl")
    stringAdapter.toJson(writer, value_.streamUrl)
    writer.name("imGroupId")
    stringAdapter.toJson(writer, value_.imGroupId)
    writer.name("liveName")
    stringAdapter.toJson(writer, value_.liveName)
    writer.name("skuId")
    intAdapter.toJson(writer, value_.skuId)
    writer.name("enableMic")
    intAdapter.toJson(writer, value_.enableMic)
    writer.name("highList")
    listOfWonderfulInfoAdapter.toJson(writer, value_.highList)
    writer.endObject()
  }

  /**
   * 30 matches the length of "GeneratedJsonAdapter(LiveInfo)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LiveInfo").append(')')
    }
}
