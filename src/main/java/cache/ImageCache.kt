package cache

import android.graphics.Bitmap
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/**
 * Bitmaps handed from one screen to the next (e.g. the home page's snapshot behind the publish
 * menu), each kept for the seconds it was put with.
 */
class ImageCache private constructor() {
    private class Entry(val bitmap: Bitmap, val expiresAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    /** A null bitmap removes the key. */
    fun put(key: String, bitmap: Bitmap?, seconds: Int) {
        if (bitmap == null) entries.remove(key)
        else entries[key] = Entry(bitmap, SystemClock.elapsedRealtime() + seconds * 1000L)
    }

    /** The bitmap put under key, or null once its time is over. */
    fun get(key: String): Bitmap? {
        val entry = entries[key] ?: return null
        if (SystemClock.elapsedRealtime() > entry.expiresAt) {
            entries.remove(key)
            return null
        }
        return entry.bitmap
    }

    companion object {
        private val INSTANCE = ImageCache()

        @JvmStatic
        fun getInstance(): ImageCache = INSTANCE
    }
}
