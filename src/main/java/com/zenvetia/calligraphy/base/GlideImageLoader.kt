/*
 * Implements ImageLoader with Glide, loading URIs into ImageViews or as Bitmaps. Static images and
 * GIFs use the ImageOptions default transition, while the first-frame path loads a GIF as a plain
 * bitmap.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import imageoptions.ImageOptions
import com.bumptech.glide.Glide
import imageloader.ImageLoader

object GlideImageLoader : ImageLoader {
    override fun loadImage(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(ImageOptions.defaultOptions()).into(imageView)
    }

    /**
     * submit().get() blocks the calling thread until Glide decodes the image at width by height,
     * and Glide throws if this is called on the main thread.
     */
    override fun loadBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(uri)
            .submit(width, height)
            .get()
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).transition(ImageOptions.defaultOptions()).into(imageView)
    }

    override fun loadFirstFrame(context: Context, gifUri: Uri, imageView: ImageView) {
        // asBitmap on a GIF decodes only its first frame, so no animation plays.
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }
}
