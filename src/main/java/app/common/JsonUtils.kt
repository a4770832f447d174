package app.common

import app.net.RetrofitClient
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Gson reading and writing of the app's entities, with the network's Gson (it also reads org.json
 * fields, such as an ad's pageParam); null where the text does not fit.
 */
object JsonUtils {
    private val gson = RetrofitClient.gson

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
