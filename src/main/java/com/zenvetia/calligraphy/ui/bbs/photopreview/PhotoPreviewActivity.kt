/*
 * Opens a paged preview from a list of ImageBean passed as an intent extra. Both createIntent
 * overloads write extras under positional keys, and onCreate reads the list, start position and
 * deletable flag back to build the pager with showPhotos. The save button saves the picture on the
 * current page, through loadPhotoWithPermission, to the gallery. showRationale and
 * showPermissionDenied are the two permission prompts, and onRequestPermissionsResult forwards the
 * system's answer. finish sends the list back only for deletable previews.
 */
package com.zenvetia.calligraphy.ui.bbs.photopreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.photopreview.showPhotos
import com.zenvetia.calligraphy.utils.CommonDialog
import com.zenvetia.calligraphy.utils.ImageUploader
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.launch
import permission.PermissionCallback

/**
 * Full-screen preview of a post's or painting's images, paged (PhotoPreviewFragment), opening at the tapped one. A
 * deletable preview (the send screen's picked images) hands the remaining list back under
 * "bundleData".
 */
class PhotoPreviewActivity : BaseActivity() {
    companion object {
        /**
         * Keys: bundleData holds the list, bundleDataExt the start page (default 0, the first
         * image), bundleDataExt1 the deletable flag and bundleDataExt2 whether interactions are
         * shown.
         */
        fun createIntent(
            context: Context,
            images: List<ImageBean>,
            position: Int = 0,
            deletable: Boolean = false,
            showInteraction: Boolean = false
        ): Intent = Intent(context, PhotoPreviewActivity::class.java).apply {
            putParcelableArrayListExtra("bundleData", ArrayList(images))
            putExtra("bundleDataExt", position)
            putExtra("bundleDataExt1", deletable)
            putExtra("bundleDataExt2", showInteraction)
        }

        /**
         * The preview of a list post's pictures: the post's like and comment counts go along so
         * the preview can show them.
         */
        fun createIntent(
            context: Context,
            imageUrls: List<ImageBean>,
            position: Int,
            showLikeAndCommentBtn: Boolean,
            likeCount: Int,
            likeStatus: Boolean,
            showBottomBar: Boolean,
            commentCount: Int,
            taskId: Int,
            content: String,
            skuType: String,
            roundDetailId: Int,
            postSkuType: String,
            courseType: PostTypeEnum
        ): Intent = createIntent(context, images = imageUrls, position = position, showInteraction = showLikeAndCommentBtn).apply {
            // Builds on the first overload and adds the post's fields under bundleDataExt3 to
            // bundleDataExt12. courseType is stored by its enum name, so a reader must turn it
            // back with valueOf.
            putExtra("bundleDataExt3", likeCount)
            putExtra("bundleDataExt4", likeStatus)
            putExtra("bundleDataExt5", showBottomBar)
            putExtra("bundleDataExt6", commentCount)
            putExtra("bundleDataExt7", taskId)
            putExtra("bundleDataExt8", content)
            putExtra("bundleDataExt9", skuType)
            putExtra("bundleDataExt10", roundDetailId)
            putExtra("bundleDataExt11", postSkuType)
            putExtra("bundleDataExt12", courseType.name)
        }
    }

    private lateinit var images: ArrayList<ImageBean>
    lateinit var pager: ViewPager
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty list, so images is always set before the save
        // button or finish reads it.
        images = intent.getParcelableArrayListExtra<ImageBean>("bundleData") ?: ArrayList()
        // a post's pictures offer 保存; the send screen's picked ones (deletable) don't
        val binding = showPhotos(images, intent.getIntExtra("bundleDataExt", 0), !intent.getBooleanExtra("bundleDataExt1", false), true)
        pager = binding.viewPager
        // getOrNull returns null when the current page has no matching entry, and a null validPath
        // also saves nothing.
        binding.previewTitleSave.setOnClickListener { images.getOrNull(pager.currentItem)?.validPath?.let { loadPhotoWithPermission(it) } }
    }

    /** Saves the picture at [url] to the gallery (loadPhotoWithPermission, once storage may be written). */
    fun loadPhoto(url: String) {
        // Runs in lifecycleScope, so a save still running is cancelled when the activity is
        // destroyed. The Boolean from ImageUploader.upload chooses the success or error toast.
        lifecycleScope.launch {
            if (ImageUploader.upload(this@PhotoPreviewActivity, url)) ToastUtils.showSuccess(this@PhotoPreviewActivity, "已保存到相册")
            else ToastUtils.showError(this@PhotoPreviewActivity, "保存失败")
        }
    }

    fun showRationale(request: PermissionCallback) {
        // Confirming calls request.proceed, which carries on with the pending permission request.
        // Dismissing the dialog leaves it unanswered.
        CommonDialog.Builder(this).setMessage("我们需要获取存储空间，为您存储图片信息").setConfirmText("").setConfirmListener { request.proceed() }.build().show()
    }

    fun showPermissionDenied() {
        ToastUtils.showToast(this, "无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and results to the two-argument onRequestPermissionsResult
        // overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun finish() {
        // Only deletable previews set a result: images goes back under bundleData with RESULT_OK.
        // This runs before super.finish, so the result is set however the screen is closed. Other
        // previews leave the result untouched.
        if (intent.getBooleanExtra("bundleDataExt1", false)) {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("bundleData", images))
        }
        super.finish()
    }
}
