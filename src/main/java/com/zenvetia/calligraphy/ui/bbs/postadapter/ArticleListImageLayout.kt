/*
 * A custom ViewGroup that shows up to three post thumbnails in one row. A "+N" label sits at the
 * bottom right when there are more images. All sizes are fixed in init from screen width and
 * density, not from measure specs. setImages rebuilds the children, onMeasure reports screen width
 * by thumbnail height, and onLayout places each ImageView by its child index and pins the label to
 * the right edge.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenvetia.calligraphy.utils.DisplayUtils
import app.res2.DrawableRes

class ArticleListImageLayout(context: Context?, attrs: AttributeSet?) :
    ViewGroup(context, attrs) {
    /**
     * Uses the full screen width rather than the parent's width, so the row assumes it spans the
     * screen. The context must be non-null here.
     */
    private val width = DisplayUtils.metrics.screenWidth(context!!)
    private var imageWidth = 0
    private var imageHeight = 0
    private var contentWidth = 0
    private var contentHeight = 0
    private val smallSpacing: Int
    private val gap: Int
    private val padding: Int
    private val sideMargin: Int
    private val labelHeight: Int

    private fun addCountLabel(count: Int) {
        val label = TextView(context)
        label.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, labelHeight)
        label.text = "+$count"
        label.gravity = Gravity.CENTER
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        label.setTextColor(Color.WHITE)
        label.setBackgroundResource(DrawableRes.layout_article_imagelayout_bcg_amount)
        label.setPadding(padding, label.paddingTop, padding, label.paddingBottom)
        addView(label)
    }

    /**
     * The listener receives the whole list plus this thumbnail's index. For example, tapping the
     * third thumbnail of a five-image post reports position 2 of all five.
     */
    private fun bindImage(url: String?, listener: PostImageLayout.ImageClickListener?, images: List<String>, position: Int) {
        val iv: ImageView = createImageView(imageWidth, imageHeight)
        addView(iv)
        Glide.with(iv).load(url).override(imageWidth, imageHeight)
            .format(DecodeFormat.PREFER_RGB_565).transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(smallSpacing)
                )
            ).placeholder(DrawableRes.icon_placeholder).into(iv)
        iv.setOnClickListener { v: View -> onImageClick(listener, images, position, v) }
    }

    private fun onImageClick(listener: PostImageLayout.ImageClickListener?, images: List<String>, position: Int, v: View) {
        listener?.onImageClick(images, position)
    }

    private fun createImageView(w: Int, h: Int): ImageView {
        val iv = ImageView(context)
        iv.layoutParams = LayoutParams(w, h)
        return iv
    }

    fun setImages(images: List<String>?, listener: PostImageLayout.ImageClickListener?) {
        // Old children are removed first, so rebinding a recycled view does not stack thumbnails.
        removeAllViews()
        if (images.isNullOrEmpty()) {
            setVisibility(View.GONE)
            return
        } else {
            setVisibility(View.VISIBLE)
        }
        // Only the first three URLs get ImageViews.
        images.take(3).forEachIndexed { index, s ->
            bindImage(s, listener, images, index)
        }
        if (images.size > 3) {
            // For five images, three thumbnails are shown and the label reads "+2".
            addCountLabel(images.size - 3)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (index in 0..childCount) {
            val child = getChildAt(index)
            if (child is ImageView) {
                // Thumbnail i starts at sideMargin + i × (gap + imageWidth). The label is added
                // last, so it never shifts an image's index.
                child.layout(
                    sideMargin + (gap + imageWidth) * index,
                    0,
                    sideMargin + (gap + imageWidth) * index + imageWidth,
                    imageHeight
                )
            }
            if (child is TextView) {
                val tWidth: Int = child.measuredWidth
                // The label is right-aligned sideMargin in from the screen edge and bottom-aligned
                // with the thumbnails. It overlays the third image with height labelHeight.
                child.layout(
                    width - sideMargin - tWidth,
                    imageHeight - labelHeight,
                    width - sideMargin,
                    imageHeight
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount == 0) {
            // With no images the view takes no space.
            setMeasuredDimension(0, 0)
            return
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // The width ignores widthMeasureSpec, and the height is one thumbnail tall.
        setMeasuredDimension(width, imageHeight)
    }

    init {
        val metrics = DisplayUtils.metrics
        smallSpacing = (metrics.density() * 4).toInt()
        gap = (metrics.density() * 6).toInt()
        padding = (metrics.density() * 8).toInt()
        sideMargin = (metrics.density() * 15).toInt()
        labelHeight = (metrics.density() * 17).toInt()
        // Example at density 3 on a 1080 px screen: sideMargin is 45 and gap is 18. imageWidth =
        // (1080 − 90 − 36) / 3 = 318, and imageHeight = 318 × 78 / 111 = 223.
        imageWidth = (width - sideMargin * 2 - gap * 2) / 3
        imageHeight = (imageWidth * 78) / 111

        contentWidth = width - sideMargin * 2
        contentHeight = (contentWidth * 78) / 111
    }
}
