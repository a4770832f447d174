package com.zenvetia.calligraphy.utils

import android.graphics.BitmapFactory
import android.net.Uri
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequest

object ImageUtils {

    /**
     * True when the image's longer side is over maxPixel; an unreadable file needs nothing.
     */
    @JvmStatic
    fun needCompress(imagePath: String?, maxPixel: Int): Boolean {
        if (imagePath.isNullOrEmpty()) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        return maxOf(options.outWidth, options.outHeight) > maxPixel
    }

    @JvmStatic
    fun needsCompress(imagePath: String?, maxPixel: Int): Boolean = needCompress(imagePath, maxPixel)

    /**
     * Decodes the image at url through Fresco and hands the bitmap to the subscriber on the main
     * thread.
     */
    @JvmStatic
    fun loadBitmap(url: String?, subscriber: BaseBitmapDataSubscriber) {
        val request = ImageRequest.fromUri(Uri.parse(url ?: ""))
        Fresco.getImagePipeline().fetchDecodedImage(request, null)
            .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
    }
}
