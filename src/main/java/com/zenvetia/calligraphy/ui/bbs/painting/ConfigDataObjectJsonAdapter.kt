/*
 * Converts ConfigDataObject to and from a JSON object with the keys id, configName, configKey and
 * configValue. Reading matches each key against a fixed options table and passes its value to an
 * Int or String adapter taken from Moshi at construction. The object is built only after the
 * closing brace. Writing emits all four keys in that same fixed order through the same adapters.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfigDataObjectJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigDataObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "configName", "configKey", "configValue")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves configName, configKey and configValue; the "configName" argument
     * is only the label given to Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "configName")

    public override fun fromJson(reader: JsonReader): ConfigDataObject {
        var id: Int? = null
        var configName: String? = null
        var configKey: String? = null
        var configValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which is
            // skipped along with its value, so {"configKey":"a","x":1} sets configKey and discards
            // x. A repeated key overwrites the earlier value, and an absent key leaves its local
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader)
                1 -> configName = stringAdapter.fromJson(reader)
                2 -> configKey = stringAdapter.fromJson(reader)
                3 -> configValue = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfigDataObject(
                id = id,
                configName = configName,
                configKey = configKey,
                configValue = configValue
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfigDataObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("configName")
        stringAdapter.toJson(writer, value_.configName)
        writer.name("configKey")
        stringAdapter.toJson(writer, value_.configKey)
        writer.name("configValue")
        stringAdapter.toJson(writer, value_.configValue)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 16 for
     * "ConfigDataObject" and 1 for ")".
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ConfigDataObject").append(')')
        }
}
