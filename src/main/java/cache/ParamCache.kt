package cache

import java.util.concurrent.ConcurrentHashMap

/** Values handed from one screen to the next in this run (e.g. the splash ad to open on home). */
class ParamCache private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun remove(key: String): Any? = values.remove(key)

    companion object {
        private val INSTANCE = ParamCache()

        @JvmStatic
        fun getInstance(): ParamCache = INSTANCE
    }
}
