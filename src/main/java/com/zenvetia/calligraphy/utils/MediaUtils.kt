package com.zenvetia.calligraphy.utils

import android.content.ContentValues
import android.content.Context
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
     * Puts the image file into the gallery as [insertImage] does (a file in the app's own folder is
     * not the gallery's, and the caller deletes it); false when it is missing or the copy fails.
     */
    @JvmStatic
    fun scanFile(context: Context, path: String): Boolean = insertImage(context, path)
}
