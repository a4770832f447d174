/*
 * Shows one page of a painting image pager in a zoomable view. It can switch that page to its
 * original image. The page is built with a preview url and its position, then observes the page
 * view model's flag. Each flag value starts a Glide load, and a zoom is chosen from the image's
 * aspect ratio once it arrives.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.module.bbs.databinding.FragmentPaintingImageBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.DecodeFormat

class PaintingDetailImageFragment : BaseFragment() {

    companion object {

        /**
         * Create through this: both view models are assigned here, not stored in arguments; a page
         * the system rebuilds after a rotation takes them from its PaintingDetailFragment.
         */
        fun newInstance(
            viewModel: NewPaintingDetailViewModel,
            fragmentViewModel: NewPaintingDetailFragmentViewModel,
            index: Int,
            imageUrl: String
        ): PaintingDetailImageFragment {
            return PaintingDetailImageFragment().apply {
                arguments = Bundle().apply {
                    putString("bundleDataExt", imageUrl)
                    putInt("bundleDataExt2", index)
                }
                this.viewModel = viewModel
                this.fragmentViewModel = fragmentViewModel
            }
        }
    }

    private lateinit var binding: FragmentPaintingImageBinding

    /**
     * Set only in the load callback; while still false, loadImage installs the tap listener and
     * lifts the zoom limit.
     */
    private var imageLoaded: Boolean = false

    lateinit var viewModel: NewPaintingDetailViewModel
    lateinit var fragmentViewModel: NewPaintingDetailFragmentViewModel

    /**
     * Preview url from the arguments; empty when there are no arguments.
     */
    private val imageUrl: String by lazy {
        arguments?.getString("bundleDataExt") ?: ""
    }

    /**
     * This page's position, used to pick its entry from the original url list; 0 when missing.
     */
    private val index: Int by lazy {
        arguments?.getInt("bundleDataExt2") ?: 0
    }

    // Picks this page's entry from the comma separated list of original image urls
    private fun getUrl(): String? {
        val vipDetail = fragmentViewModel.vipData().value
        var url: String? = null
        if (vipDetail != null) {
            val originImageUrl = vipDetail.originImageUrl
            originImageUrl?.split(",")?.also {
                // Null when no VIP detail is loaded, it has no original urls, or the index is past
                // the list; e.g. "a,b" with index 2 gives null.
                if (index < it.size) {
                    url = it[index]
                }
            }
        }
        return url
    }

    private fun onLoadFlag(exception: Boolean) {
        // A true flag prefers the original url; a null or empty one falls back to the preview so
        // the page still shows an image.
        if (exception && getUrl()?.isNotEmpty() == true) {
            loadImage(getUrl()!!)
        } else {
            loadImage(imageUrl)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaintingImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page rebuilt by the system has no view models assigned. Both are then taken from the
        // parent, and the cast throws unless the parent is a PaintingDetailFragment. Only one
        // field is checked because newInstance sets both together.
        if (!::fragmentViewModel.isInitialized) {
            val page = requireParentFragment() as PaintingDetailFragment
            viewModel = page.activityViewModel
            fragmentViewModel = page.detailViewModel
        }
        fragmentViewModel.getFlag().observe(viewLifecycleOwner, Observer {
            onLoadFlag(it)
        })
    }

    private fun loadImage(url: String) {
        // Glide ties the request to this fragment's lifecycle; RGB_565 decoding uses less memory
        // per pixel than ARGB_8888 but has no alpha.
        com.bumptech.glide.Glide.with(this).load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.photoView.setImageDrawable(resource)
                    // Width over height: a 4000x1000 image gives 4.0.
                    val scale = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight.toFloat()
                    scheduleScale(scale)
                    imageLoaded = true
                }
            })
        if (!imageLoaded) {
            binding.photoView.setOnViewTapListener { _, _, _ ->
                viewModel.toggleMusicEnabled()
            }
            binding.photoView.maximumScale = Float.MAX_VALUE
        }
    }

    private fun scheduleScale(scale: Float) {
        binding.photoView.post { applyScale(scale) }
    }

    // Zooms in on images with a large aspect ratio so they fill the view
    private fun applyScale(scale: Float) {
        val d = scale.toDouble()
        when {
            // Branches are tested in order, so the shared bounds 5 and 10 fall into the lower
            // band; e.g. 4.0 sets the limit to 20 and zooms to 3.6.
            d >= 3 && d <= 5 -> {
                binding.photoView.maximumScale = 20f
                val scaleFactor = scale * 0.9f
                "scale=$scaleFactor"
                binding.photoView.setScale(scaleFactor, true)
            }
            d >= 5 && d <= 10 -> {
                binding.photoView.maximumScale = 50f
                val scaleFactor = scale * 0.8f
                "scale=$scaleFactor"
                binding.photoView.setScale(scaleFactor, true)
            }
            // A zero intrinsic height gives Infinity, which fails this bound and ends in the
            // default branch, as do NaN and ratios under 3.
            d >= 10 && d <= Double.MAX_VALUE -> {
                binding.photoView.maximumScale = 100f
                val scaleFactor = scale * 0.7f
                "scale=$scaleFactor"
                binding.photoView.setScale(scaleFactor, true)
            }
            else -> {
                binding.photoView.maximumScale = 10f
                binding.photoView.setScale(1f)
            }
        }
    }
}
