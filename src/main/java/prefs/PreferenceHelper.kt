package prefs

import app.prefs.KeyValueStore

/** The app's settings and the small things it remembers (selected tab, push data, times). */
object PreferenceHelper : KeyValueStore("preference_helper") {
    @get:JvmName("instanceValue")
    val instance: PreferenceHelper
        get() = this
}
