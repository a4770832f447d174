package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvetia.calligraphy.base.AppInfo
import java.lang.reflect.Type

/**
 * One stored value: read with pref() or pref.get(), written with pref.set(v). Kept in the app's
 * SharedPreferences file [file] as JSON.
 */
class Pref<T>(
    private val file: String,
    private val key: String,
    private val default: T,
    private val type: Type,
) {
    private fun prefs(): SharedPreferences =
        AppInfo.getInstance().getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)

    fun get(): T {
        val json = prefs().getString(key, null) ?: return default
        @Suppress("UNCHECKED_CAST")
        return (gson.fromJson<T>(json, type) ?: default)
    }

    fun set(value: T) {
        prefs().edit().putString(key, gson.toJson(value)).apply()
    }

    fun clear() = remove()

    fun remove() {
        prefs().edit().remove(key).apply()
    }

    operator fun invoke(): T = get()

    companion object {
        private val gson = Gson()
    }
}
