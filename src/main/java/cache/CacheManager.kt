package cache

import app.prefs.KeyValueStore

/** Values the app keeps between runs: drafts, last choices, flags. */
object CacheManager : KeyValueStore("cache_manager") {
    @get:JvmName("instanceValue")
    val instance: CacheManager
        get() = this
}
