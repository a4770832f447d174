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
}
