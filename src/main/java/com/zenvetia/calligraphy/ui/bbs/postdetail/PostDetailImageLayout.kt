/*
 * Stacks a post's detail pictures vertically at full screen width, rebuilding them on every
 * setImages call. Glide loads each picture, and a tap reports the whole list and that picture's
 * index.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.utils.DisplayUtils

/**
 * The pictures of a post's detail, one under another at the screen's width (a single picture
 * keeps the given width to height); tapping one reports all pictures and its index.
 */
class PostDetailImageLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface ImageClickListener {
        fun onImageClick(imageList: List<String>, position: Int)
    }

    init {
        orientation = VERTICAL
    }

    fun setImages(
        images: List<String>?,
        listener: ImageClickListener?,
        imageWidth: Int = 0,
        imageHeight: Int = 0,
        spacing: Int = 0,
        canAutoPlay: Boolean = false,
        autoPlayIndex: Int? = null
    ) {
        // Old pictures are cleared first; a null or empty list then hides the layout.
        removeAllViews()
        if (images.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val width = DisplayUtils.metrics.screenWidth(context)
        // Example: a 1080 px screen and a single 800 x 600 picture give 1080 * 600 / 800 = 810 px.
        // With several pictures, or any size at zero, the height wraps and adjustViewBounds keeps
        // each picture's own ratio.
        val height = if (images.size == 1 && imageWidth > 0 && imageHeight > 0) width * imageHeight / imageWidth else LayoutParams.WRAP_CONTENT
        images.forEachIndexed { index, url ->
            val iv = ImageView(context)
            iv.adjustViewBounds = true
            // The spacing goes under every picture, the last one included.
            iv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height).apply { bottomMargin = spacing }
            // Each listener captures its own index together with the full list.
            iv.setOnClickListener { listener?.onImageClick(images, index) }
            Glide.with(iv).load(url).into(iv)
            addView(iv)
        }
    }
}
