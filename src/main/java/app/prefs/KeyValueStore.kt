package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvetia.calligraphy.base.AppInfo

/**
 * Named values in one SharedPreferences file; objects are kept as JSON.
 */
open class KeyValueStore(private val file: String) {
    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        AppInfo.getInstance().getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)

    fun getString(key: String, default: String?): String? = prefs().getString(key, default)
    fun getString(key: String): String? = getString(key, "")
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()
    fun getInt(key: String, default: Int): Int = prefs().getInt(key, default)
    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()
    fun getLong(key: String, default: Long): Long = prefs().getLong(key, default)
    fun putLong(key: String, value: Long) = prefs().edit().putLong(key, value).apply()
    fun getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    /** Stores any value: strings and numbers as they are, other objects as JSON. */
    fun put(key: String, value: Any?) {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putObject(key, value)
        }
    }

    fun putObject(key: String, value: Any?) = putString(key, gson.toJson(value))

    fun <T> getObject(key: String, type: Class<T>): T? =
        getString(key, null)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    fun saveCache(key: String, value: Any?) = putObject(key, value)
    fun <T> readCache(key: String, type: Class<T>): T? = getObject(key, type)
    fun clearCache(key: String) = remove(key)

    fun remove(key: String) = prefs().edit().remove(key).apply()
}
