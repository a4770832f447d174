package com.zenvetia.calligraphy.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Scales an image down so that its longer side is at most maxPixel and writes it as a JPEG.
 */
class ImageCompressor(private val source: File) {

    /**
     * Reads src (the file given to the constructor when src is null), writes the scaled copy to
     * dst; false when the image can't be read or written.
     */
    fun compress(src: File?, dst: File, maxPixel: Int): Boolean {
        val file = src ?: source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0) return false
        var sample = 1
        while (longSide / (sample * 2) >= maxPixel) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return false
        val scale = maxPixel.toFloat() / maxOf(bitmap.width, bitmap.height)
        val out = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else bitmap
        return try {
            FileOutputStream(dst).use { out.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            false
        }
    }
}
