/*
 * Converts LiveInfoEntity to and from a JSON object with the keys live and siteInfo, handing each
 * value to the adapter Moshi supplies for its type. Neither constructor parameter has a default,
 * so fromJson needs no presence mask and simply passes null for a missing key.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live", "siteInfo")

  private val liveInfoAdapter: JsonAdapter<LiveInfo?> = moshi.adapter(LiveInfo::class.java,
      emptySet(), "live")

  private val siteHomeBeanAdapter: JsonAdapter<SiteHomeBean?> =
      moshi.adapter(SiteHomeBean::class.java, emptySet(), "siteInfo")

  /**
   * Unknown keys are skipped, name and value together, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LiveInfoEntity {
    var live: LiveInfo? = null
    var siteInfo: SiteHomeBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> live = liveInfoAdapter.fromJson(reader)
        1 -> siteInfo = siteHomeBeanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveInfoEntity(
        live = live,
        siteInfo = siteInfo
    )
  }

  /**
   * Emits both names in a fixed order, and a null entity throws instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: LiveInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live")
    liveInfoAdapter.toJson(writer, value_.live)
    writer.name("siteInfo")
    siteHomeBeanAdapter.toJson(writer, value_.siteInfo)
    writer.endObject()
  }

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(LiveInfoEntity)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LiveInfoEntity").append(')')
    }
}
