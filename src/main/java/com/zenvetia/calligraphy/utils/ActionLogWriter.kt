package com.zenvetia.calligraphy.utils

import android.os.SystemClock
import android.util.Log

/**
 * Launch timing: a marker is opened with [start], marks are taken against named points, and a report of
 * the marks is handed out once the named point exists. Times are milliseconds since the marker opened.
 */
class ActionLogWriter private constructor() {

    class Marker internal constructor(private val startAt: Long) {
        private val marks = LinkedHashMap<String, Long>()
        private var endAt = 0L

        private fun elapsed() = if (startAt == 0L) 0L else SystemClock.elapsedRealtime() - startAt

        internal fun end(): Marker {
            endAt = elapsed()
            return this
        }

        /** Writes the span from start to end under [name]; later marks are measured against it. */
        fun log(name: String): Marker {
            marks[name] = endAt
            Log.i(TAG, "$name: ${endAt}ms")
            return this
        }

        /** Takes mark [name], logged as the time passed since the point [since]. */
        fun mark(name: String, since: String): Marker {
            val now = elapsed()
            marks[name] = now
            marks[since]?.let { Log.i(TAG, "$name: ${now - it}ms after $since") }
            return this
        }

        /** Takes mark [name] and reports every mark, or null while the point [since] was never written. */
        fun report(name: String, since: String): String? {
            if (startAt == 0L || since !in marks) return null
            mark(name, since)
            return marks.entries.joinToString(",") { "${it.key}=${it.value}" }
        }
    }

    private val markers = HashMap<Int, Marker>()

    fun start(id: Int) {
        markers[id] = Marker(SystemClock.elapsedRealtime())
    }

    fun end(id: Int): Marker = get(id).end()

    fun get(id: Int): Marker = markers.getOrPut(id) { Marker(0L) }

    fun clear(id: Int) {
        markers.remove(id)
    }

    companion object {
        private const val TAG = "ActionLogWriter"
        private val INSTANCE = ActionLogWriter()

        @JvmStatic
        fun getInstance(): ActionLogWriter = INSTANCE
    }
}
