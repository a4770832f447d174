package app.cache

/**
 * Objects handed from one screen to the next by key, kept in memory for the life of the process.
 */
class MemoryCache private constructor() {
    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun remove(key: String): Any? = values.remove(key)

    companion object {
        private val instance = MemoryCache()

        @JvmStatic
        fun getInstance(): MemoryCache = instance
    }
}
