package app.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/** Gson reading and writing of the app's entities; null where the text does not fit. */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { gson.fromJson(json, type) }.getOrNull()

    @JvmStatic
    fun <T> parse(json: JSONObject?, type: Class<T>): T? = fromJson(json?.toString(), type)

    @JvmStatic
    fun <T> jsonToList(json: String?, type: TypeToken<List<T>>): List<T> =
        if (json.isNullOrEmpty()) emptyList() else runCatching { gson.fromJson<List<T>>(json, type.type) }.getOrNull() ?: emptyList()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
