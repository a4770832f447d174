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

    @get:JvmName("currentValue")
    val value: T
        get() = get()

    fun value(): T = get()
    fun getValue(): T = get()
    fun read(): T = get()
    fun load(): T = get()
    fun write(value: T) = set(value)
    fun save(value: T) = set(value)
    fun put(value: T) = set(value)

    /** The stored value, or [default] while none is stored. */
    fun getOrDefault(default: T): T = if (prefs().contains(key)) get() else default

    companion object {
        private val gson = Gson()
    }
}
