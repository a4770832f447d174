/*
 * Shows one image, read from the fragment arguments, in a zoomable photo view. Once the view
 * exists, the image path is loaded twice with Glide: once straight into the view, and once as an
 * RGB_565 drawable whose callback sets the image, works out the long-to-short side ratio and posts
 * a zoom step. That step chooses the starting scale and the maximum scale from the band the ratio
 * falls in. onViewCreated sets the maximum to Float.MAX_VALUE right after starting the loads, and
 * it holds until the posted step replaces it.
 */
package com.zenvetia.calligraphy.ui.photopreview

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import viewbinding.ViewBindingDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.module.core.databinding.ItemPhotoPreviewBinding
import coreres.CoreLayouts

class PhotoPreviewFragment : Fragment(CoreLayouts.item_photo_preview) {

    val mViewBinding: ItemPhotoPreviewBinding by ViewBindingDelegate(ItemPhotoPreviewBinding::class.java, this)

    private val imageBean: ImageBean? by lazy {
        // Read once on first access; it is null if there are no arguments or the "bundleData"
        // entry is missing.
        arguments?.getParcelable("bundleData")
    }

    companion object {
        private fun scaleImage(scale: Float, photoPreview: PhotoPreviewFragment) {
            // The bands overlap at 5.0 and 10.0, and the first match wins, so a ratio of 5.0 uses
            // the first band. For example, a ratio of 4 gives scale 3.6 and a maximum of 20, and a
            // ratio of 12 gives scale 8.4 and a maximum of 100.
            when (scale) {
                in 3.0..5.0 -> {
                    photoPreview.mViewBinding.photoView.run {
                        setScale(0.9f * scale, true)
                        maximumScale = 20f
                    }

                }
                in 5.0..10.0 -> {
                    photoPreview.mViewBinding.photoView.run {
                        setScale(0.8f*scale, true)
                        maximumScale = 50f
                    }


                }
                in 10.0..Double.MAX_VALUE -> {
                    photoPreview.mViewBinding.photoView.run {
                        setScale(0.7f * scale, true)
                        maximumScale = 100f
                    }

                }
                else -> {
                    photoPreview.mViewBinding.photoView.run {
                        setScale(1.0f)
                        maximumScale = 10f
                    }

                }
            }
        }
    }

    private fun postScale(scale: Float) {
        // Posting runs the zoom step later on the view's message queue, after onResourceReady has
        // returned.
        mViewBinding.photoView.post {
            scaleImage(scale, this)
        }
    }

    private fun initView() {
        imageBean?.run {
            // A null or empty path skips both loads and leaves the view blank.
            if (!this.validPath.isNullOrEmpty()) {
                Glide.with(this@PhotoPreviewFragment).load(validPath).into(mViewBinding.photoView)
                Glide.with(this@PhotoPreviewFragment)
                    .load(this.validPath)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(object : SimpleTarget<Drawable>() {

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            mViewBinding.photoView.setImageDrawable(resource)
                            // The ratio is always the longer side over the shorter side. For
                            // example, 3000x1000 gives 3.0, which lands in the first band. If a
                            // side is 0, the ratio becomes infinite or NaN, which drops to the
                            // else band.
                            val scale = if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                resource.intrinsicWidth.toFloat() / resource.intrinsicHeight.toFloat()
                            } else {
                                resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
                            }
                            postScale(scale)
                        }
                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // 设置默认为无穷大
        mViewBinding.photoView.maximumScale = Float.MAX_VALUE
    }

}
