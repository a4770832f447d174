package com.zenvetia.calligraphy.cropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Writes bitmaps to file or content uris.
 */
object ImageCropper {

    /**
     * Compresses the bitmap into the uri; false when the uri can't be opened or writing fails.
     */
    @JvmStatic
    fun writeBitmapToUri(context: Context?, bitmap: Bitmap?, uri: Uri, format: Bitmap.CompressFormat, quality: Int): Boolean {
        if (context == null || bitmap == null) return false
        return try {
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) } ?: false
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun saveBitmap(context: Context?, bitmap: Bitmap?, uri: Uri, format: Bitmap.CompressFormat, quality: Int): Boolean =
        writeBitmapToUri(context, bitmap, uri, format, quality)

    @JvmStatic
    fun saveImage(context: Context?, bitmap: Bitmap?, uri: Uri, format: Bitmap.CompressFormat, quality: Int): Boolean =
        writeBitmapToUri(context, bitmap, uri, format, quality)

    /**
     * The picture at uri scaled to fit within width x height (kept in proportion); null when it
     * can't be read.
     */
    @JvmStatic
    fun scaleImage(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        val bitmap = try {
            context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return null
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height, 1f)
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }
}
