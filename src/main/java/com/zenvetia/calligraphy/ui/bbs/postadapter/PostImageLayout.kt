/*
 * Rebuilds a vertical stack of horizontal rows on every setImages call, with up to three square
 * pictures per row. Glide loads each picture, and a tap reports the whole list and that picture's
 * index to the listener.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.utils.DisplayUtils
import app.res2.DrawableRes

/**
 * A post's pictures in rows of three; tapping one reports all pictures and its index.
 */
class PostImageLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface ImageClickListener {
        fun onImageClick(images: List<String>, position: Int)
    }

    init {
        orientation = VERTICAL
    }

    fun setImages(images: List<String>?, listener: ImageClickListener?) {
        // Old children are cleared first, so a reused layout never keeps the previous post's
        // pictures.
        removeAllViews()
        if (images.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val gap = DisplayUtils.dpToPx(context, 4f).toInt()
        // Example: a 1080 px screen with a 12 px gap gives (1080 - 96) / 3 = 328 px per side.
        val size = (DisplayUtils.metrics.screenWidth(context) - gap * 8) / 3
        var row: LinearLayout? = null
        images.forEachIndexed { index, url ->
            if (index % 3 == 0) {
                row = LinearLayout(context).also { addView(it) }
            }
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            // Only the right and bottom margins are set; the left edge of each row has no gap.
            iv.layoutParams = LayoutParams(size, size).apply { setMargins(0, 0, gap, gap) }
            iv.setOnClickListener { listener?.onImageClick(images, index) }
            Glide.with(iv).load(url).placeholder(DrawableRes.icon_placeholder).into(iv)
            row?.addView(iv)
        }
    }
}
