package com.zenvetia.calligraphy.utils

import android.content.Context
import java.io.File

/**
 * A small text cache in the app's cache folder, one file per key (e.g. a request's path).
 */
object CacheUtils {
    private fun file(context: Context, key: String) = File(context.cacheDir, "http-cache/" + key.trim('/').replace('/', '_'))

    /** Keeps value under key; a null value removes what was kept. */
    fun save(context: Context, key: String, value: String?) {
        val file = file(context, key)
        if (value == null) {
            file.delete()
            return
        }
        file.parentFile?.mkdirs()
        file.writeText(value)
    }
}
