package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.BitmapFactory
import app.common.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Fetches a picture by its url and stores it in the phone's gallery (the painting detail page's
 * HD / origin / line-drawing downloads).
 */
object ImageUploader {

    /** True when the picture was fetched and written to the gallery. */
    suspend fun upload(context: Context, url: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return@withContext false
            DensityUtils.saveImageToGallery(context, bitmap)
        } catch (e: Exception) {
            false
        }
    }
}
