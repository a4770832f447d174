/*
 * Full-screen pager over a list of ImageBean pictures. The activity reads the list, the start
 * position and two flags from the extras newIntent writes. showPhotos then builds the pager and
 * title bar, and the activity wires 保存 to save the page on screen inside lifecycleScope.
 * showPhotos extends any FragmentActivity and returns the binding, so another screen can reuse the
 * layout and attach its own 保存 handler.
 */
package com.zenvetia.calligraphy.ui.photopreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.utils.ImageUploader
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.core.databinding.ActPhotoPreviewOriginBinding
import kotlinx.coroutines.launch

/** Pages the pictures of a list from the given position, 保存 and the "1/3" indicator shown when asked; back closes it. */
class PhotoPreviewOriginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val images = intent.getParcelableArrayListExtra<ImageBean>("bundleData").orEmpty()
        val binding = showPhotos(images, intent.getIntExtra("bundleDataExt", 0),
            intent.getBooleanExtra("bundleDataExt1", false), intent.getBooleanExtra("bundleDataExt2", false))
        binding.previewTitleSave.setOnClickListener {
            // The page on screen is looked up by currentItem; an out-of-range index or a null
            // validPath makes the tap do nothing.
            val url = images.getOrNull(binding.viewPager.currentItem)?.validPath ?: return@setOnClickListener
            lifecycleScope.launch {
                // A true result from ImageUploader.upload shows the saved toast, false the failure
                // toast.
                if (ImageUploader.upload(this@PhotoPreviewOriginActivity, url)) ToastUtils.showSuccess(this@PhotoPreviewOriginActivity, "已保存到相册")
                else ToastUtils.showError(this@PhotoPreviewOriginActivity, "保存失败")
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads: bundleData for the list,
         * bundleDataExt for the position, bundleDataExt1 for 保存 and bundleDataExt2 for the
         * indicator.
         */
        fun newIntent(context: Context, images: ArrayList<ImageBean>, position: Int, showSave: Boolean, showIndicator: Boolean) =
            Intent(context, PhotoPreviewOriginActivity::class.java)
                .putParcelableArrayListExtra("bundleData", images)
                .putExtra("bundleDataExt", position)
                .putExtra("bundleDataExt1", showSave)
                .putExtra("bundleDataExt2", showIndicator)
    }
}

/**
 * Shows [images] a page each (PhotoPreviewFragment: pinch zoom, long pictures) from [position], with 保存 and the
 * indicator when asked; the title's back closes the screen. The caller handles 保存.
 */
fun FragmentActivity.showPhotos(images: List<ImageBean>, position: Int, showSave: Boolean, showIndicator: Boolean): ActPhotoPreviewOriginBinding {
    val binding = ActPhotoPreviewOriginBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // With this behaviour only the visible page's fragment is resumed; the others stay started.
    binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = images.size
        override fun getItem(position: Int): Fragment = PhotoPreviewFragment().apply { arguments = bundleOf("bundleData" to images[position]) }
    }
    // Shows the page 1-based, e.g. page 0 of 3 pictures reads "1/3".
    val indicator = { page: Int -> binding.previewTitleText.text = "${page + 1}/${images.size}" }
    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(page: Int) = indicator(page)
    })
    binding.viewPager.currentItem = position
    // Setting the current item does not always fire onPageSelected (not when the position is
    // already 0), so the start text is set directly.
    indicator(position)
    binding.previewTitleText.isVisible = showIndicator
    binding.previewTitleSave.isVisible = showSave
    // The delete button is always hidden on this screen.
    binding.previewTitleDel.isVisible = false
    binding.previewTitleBack.setOnClickListener { finish() }
    return binding
}
