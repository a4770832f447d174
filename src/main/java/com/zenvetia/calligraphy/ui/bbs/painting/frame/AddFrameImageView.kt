package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The frame page of the picture-frame maker: shows the user's picture inside the chosen frame
 * and builds the framed picture. The picture fills the frame's window, given as "left,top,right,bottom"
 * by leftTopCoordinate, or else the frame less a tenth on each side.
 */
class AddFrameImageView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val preview = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private var pictureBitmap: Bitmap? = null
    private var frameBitmap: Bitmap? = null
    private var frame: PicBeanList? = null

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPictureUri(path: Uri) {
        pictureBitmap = context.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it) }
        refresh()
    }

    fun setFrame(frame: PicBeanList?) {
        if (frame?.frameId == this.frame?.frameId) return
        this.frame = frame
        frameBitmap = null
        val url = frame?.originImageUrl
        if ((frame?.frameId ?: 0) <= 0 || url.isNullOrEmpty()) {
            refresh()
            return
        }
        Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (this@AddFrameImageView.frame?.frameId != frame.frameId) return
                frameBitmap = resource
                refresh()
            }
        })
    }

    private fun refresh() {
        preview.setImageBitmap(createdBitmap.first)
    }

    /**
     * The framed picture, the frame's id and whether the frame is for VIPs only; the bare picture
     * with no id while no frame is loaded, (null, null, false) without a picture.
     */
    val createdBitmap: Triple<Bitmap?, Int?, Boolean>
        get() {
            val picture = pictureBitmap ?: return Triple(null, null, false)
            val frameImage = frameBitmap ?: return Triple(picture, null, false)
            val result = Bitmap.createBitmap(frameImage.width, frameImage.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawColor(Color.WHITE)
            val window = frame?.leftTopCoordinate?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
                ?.takeIf { it.size == 4 }?.let { Rect(it[0], it[1], it[2], it[3]) }
                ?: Rect(frameImage.width / 10, frameImage.height / 10, frameImage.width * 9 / 10, frameImage.height * 9 / 10)
            val paint = Paint(Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(picture, Rect(0, 0, picture.width, picture.height), window, paint)
            canvas.drawBitmap(frameImage, 0f, 0f, paint)
            return Triple(result, frame?.frameId, frame?.useVipStatus == 1)
        }
}
