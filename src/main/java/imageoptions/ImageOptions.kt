package imageoptions

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The app's image loading options: pictures fade in. */
object ImageOptions {
    @JvmStatic
    fun defaultOptions(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
