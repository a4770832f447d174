package preference

import app.prefs.KeyValueStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A string kept between runs under [key] (the app's "preference" store); [default] until one is set. */
class StringPreference(private val key: String, private val default: String) : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = STORE.getString(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = STORE.putString(key, value)

    companion object {
        internal val STORE = KeyValueStore("preference")
    }
}
