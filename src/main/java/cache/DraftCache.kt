package cache

import app.prefs.KeyValueStore

/** Unsent posts kept as drafts between runs, each under its screen's key. */
object DraftCache : KeyValueStore("draft_cache") {
    fun <T> get(key: String, type: Class<T>): T? = getObject(key, type)
}
