/*
 * Keeps one JSON object of shared request parameters in memory. It is loaded from CacheManager
 * under "PaintingParamsCache" when the object is first used, and replaced by saveParams, which
 * also writes it back. The append and merge methods copy a cached key into a query string, form
 * body or JSON object only when the caller has not set that key, so caller values win.
 * toParamString flattens values to strings, and the getters read single entries.
 */
package com.zenvetia.calligraphy.utils

import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.FormBody
import cache.CacheManager

object ParamsCache {

    private var cachedParams: JsonObject? = null

    init {
        val cacheString = CacheManager.getString("PaintingParamsCache", "")
        // Text that does not parse to a JSON object throws here, leaving cachedParams null, so the
        // append and merge methods add nothing.
        try {
            cachedParams = JsonParser.parseString(cacheString).asJsonObject
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    fun appendParams(builder: Uri.Builder?, keys: Set<String>) {

        cachedParams?.keySet()?.forEach {
            if (!keys.contains(it) && builder != null) {
                val jsonElement = cachedParams!!.get(it)
                builder.appendQueryParameter(it, toParamString(jsonElement))
            }
        }
    }

    fun mergeParams(json: JsonObject) {
        cachedParams?.keySet()?.forEach {
            if (!json.has(it)) {
                json.add(it, cachedParams!![it])
            }
        }
    }

    fun appendFormParams(builder: FormBody.Builder) {
        // The form is built only to read the names already added; the builder itself stays usable
        // for the adds below.
        val body = builder.build()
        val keys = ArrayList<String>()
        for (i in 0 until body.size) {
            keys.add(body.name(i))
        }
        cachedParams?.keySet()?.forEach {
            if (!keys.contains(it)) {
                val jsonElement = cachedParams!!.get(it)
                builder.add(it, toParamString(jsonElement))
            }
        }
    }

    /**
     * A string primitive comes out without quotes and the number 5 as "5"; arrays and objects come
     * out as their JSON text.
     */
    fun toParamString(item: JsonElement): String {
        return if (item is JsonNull) {
            "null"
        } else if (item is JsonPrimitive) {
            (item as JsonPrimitive).asString
        } else {
            item.toString()
        }
    }

    fun getDefaultBrand(): String {
        var brand = cachedParams?.get("defaultBrand")?.asString
        // A missing or empty entry falls back to "1".
        if (TextUtils.isEmpty(brand)) brand = "1"
        return brand!!
    }

    fun getSkuList(): List<String> {
        var skuList = cachedParams?.get("skuList")?.asString
        // A missing or empty entry gives an empty list; otherwise "a,b" splits to ["a", "b"].
        if (skuList == null || skuList.isEmpty()) return ArrayList()
        val split = skuList.split(",")
        return split
    }

    fun saveParams(json: JsonObject) {
        // The passed object itself becomes the cache, so later changes to it also change what gets
        // appended.
        cachedParams = json
        CacheManager.putString("PaintingParamsCache", json.toString())
    }
}
