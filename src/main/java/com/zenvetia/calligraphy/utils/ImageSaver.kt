package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Saves images to the gallery or to the app's cache.
 */
object ImageSaver {

    /**
     * Downloads the image at url and adds it to the gallery; false when either step fails.
     */
    suspend fun saveImageFromUrl(context: Context, url: String?): Boolean = withContext(Dispatchers.IO) {
        if (url.isNullOrEmpty()) return@withContext false
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return@withContext false
        DensityUtils.saveImageToGallery(context, bitmap)
    }

    suspend fun saveImage(context: Context, url: String?): Boolean = saveImageFromUrl(context, url)

    /**
     * Writes the bitmap as a JPEG into the cache folder and returns the file's path; null without
     * a bitmap.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val file = File(context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
