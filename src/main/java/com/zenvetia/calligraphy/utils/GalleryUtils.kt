package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.BitmapFactory
import app.common.DensityUtils

/**
 * Puts a picture file into the phone's gallery.
 */
object GalleryUtils {

    /** True when the file could be read as a picture and was written to the gallery. */
    @JvmStatic
    fun saveToGallery(context: Context?, path: String?): Boolean {
        if (context == null || path.isNullOrEmpty()) return false
        val bitmap = BitmapFactory.decodeFile(path) ?: return false
        return DensityUtils.saveImageToGallery(context, bitmap)
    }
}
