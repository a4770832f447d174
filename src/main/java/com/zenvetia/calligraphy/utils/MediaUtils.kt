package com.zenvetia.calligraphy.utils

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream

/**
 * Puts saved image files into the gallery.
 */
object MediaUtils {

    /**
     * Copies the image file into the gallery; false when the file is missing or the copy fails.
     */
    @JvmStatic
    fun insertImage(context: Context, path: String): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)?.use { out -> FileInputStream(file).use { it.copyTo(out) } } != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Asks the media scanner to index the file; false when there is no such file.
     */
    @JvmStatic
    fun scanFile(context: Context, path: String): Boolean {
        if (!File(path).exists()) return false
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        return true
    }
}
