/*
 * Lets the user crop and rotate an image passed in by Uri, then saves the crop as a PNG and opens
 * AddPictureFrameActivity with it. The two tab fragments, crop and rotate, call back into
 * onOperate through FrameOperationListener, and each change is applied straight to the crop view.
 * The next button sets outputUri to a new timestamped file and asks the crop view to save there.
 * The completion callback, registered only between onStart and onStop, reads outputUri and
 * forwards it with the optional course and work ids. So a completion with no prior save request is
 * ignored.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.cropper.CropImageView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActImageCropBinding
import java.io.File

class ImageCropActivity : BaseActivity(), FrameOperationListener, CropImageView.OnCropImageCompleteListener,
    CropImageView.OnCropImageErrorListener {

    // 裁剪输出图片的最大边长
    private val maxSize = 3000f

    /**
     * Inflated first in onCreate; initView and loadImageFromIntent both depend on it, so they must
     * run after it.
     */
    lateinit var binding: ActImageCropBinding

    // 裁剪后保存到文件中的 Uri
    private var outputUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadImageFromIntent()
    }

    override fun onStart() {
        super.onStart()
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        // No save has been requested yet, so there is no file to hand on.
        outputUri ?: return
        // Only an explicit failure stops here; a null result still goes on to the next screen.
        if (result?.isSuccessful == false) return
        // hasExtra keeps an absent id as null instead of the default 0. createIntent only puts ids
        // that are non-null, so null means the caller gave none.
        val courseId = if (intent.hasExtra(KEY_COURSE_ID)) {
            intent.getIntExtra(KEY_COURSE_ID, 0)
        } else null
        val workId = if (intent.hasExtra(KEY_WORK_ID)) {
            intent.getIntExtra(KEY_WORK_ID, 0)
        } else null
        AddPictureFrameActivity.start(this, outputUri!!, courseId, workId)
    }

    override fun onCropImageError(view: CropImageView?, uri: Uri?, error: Exception?) {
    }

    /**
     * 从 Intent 中加载图片 Uri，并设置到 CropImageView
     */
    private fun loadImageFromIntent() {
        // A missing or empty Uri leaves the crop view without an image, and the screen stays open.
        val imageUri = intent.getParcelableExtra<Uri>(KEY_IMAGE_URI)
        if (imageUri == null || imageUri == Uri.EMPTY) return
        binding.cropImageView.setImageUriAsync(imageUri)
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    private fun setTabTitle(adapter: ImageCropTabAdapter, tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.getTabTitle(position)
    }

    private fun initView() {
        // The back arrow closes the screen without saving.
        binding.titleBar.back.setOnClickListener { finishOnClick(it) }
        binding.titleBar.title.text = "加画框"
        // 初始化裁剪界面
        binding.cropImageView.setMaxZoom(1)
        // Starts with a free aspect ratio. The crop tab applies SQUARE as soon as its view is
        // created.
        binding.cropImageView.setFixedAspectRatio(false)

        val adapter = ImageCropTabAdapter(this)
        binding.viewPager.adapter = adapter
        // 双向链接 tab 切换
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(adapter, tab, position)
        }.attach()

        // Each press starts a new save; navigation happens later, in onCropImageComplete.
        binding.nextButton.setOnClickListener { saveCroppedImage(it) }
    }

    /**
     * 保存当前的裁剪图片
     */
    private fun saveCroppedImage(view: View) {
        // The millisecond timestamp gives each save its own file name in the app's external
        // pictures directory.
        val fileName = System.currentTimeMillis().toString() + ".png"
        outputUri = Uri.fromFile(
            File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
        )

        // 对裁剪的图片大小进行限制，较长的边不超过 maxSize
        val cropRect = binding.cropImageView.cropRect
        // Scales the longer side down to maxSize and keeps the ratio; smaller crops keep their
        // size. Example: 4000x2000 gives height 2000*3000/4000 = 1500 and width 3000. Example:
        // 1000x5000 gives width 600 and height 3000. Equal sides take the else branch.
        var outWidth = cropRect.width().toFloat()
        var outHeight = cropRect.height().toFloat()
        if (cropRect.width() > cropRect.height()) {
            if (cropRect.width() > maxSize) {
                outHeight = outHeight * maxSize / outWidth
                outWidth = maxSize
            }
        } else {
            if (cropRect.height() > maxSize) {
                outWidth = outWidth * maxSize / outHeight
                outHeight = maxSize
            }
        }
        // Asynchronous, so the event below is logged right after the request is made, not after
        // the file is written.
        binding.cropImageView.saveCroppedImageAsync(
            outputUri!!,
            Bitmap.CompressFormat.PNG,
            90,
            outWidth.toInt(),
            outHeight.toInt()
        )
        // 上报点击事件
        EventTracker.track("click_next_button", "tailor_pic_page")
    }

    /**
     * 响应编辑操作
     */
    override fun onOperate(imageFeature: EditType, itemFeature: FeatureItem) {
        // Only the item picks the action; the tab type in imageFeature is not read.
        when (itemFeature) {
            FeatureItem.ORIGIN -> {
                // 恢复到原始状态：重置裁剪框、清除比例和翻转
                binding.cropImageView.resetCropRect()
                binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE)
                binding.cropImageView.clearAspectRatio()
                if (binding.cropImageView.isFlippedHorizontally()) binding.cropImageView.flipImageHorizontally()
                if (binding.cropImageView.isFlippedVertically()) binding.cropImageView.flipImageVertically()
                // Auto-zoom is off only while the largest possible rect is set, and is switched on
                // again right after.
                binding.cropImageView.setAutoZoomEnabled(false)
                binding.cropImageView.setCropRect(Rect(0, 0, Int.MAX_VALUE, Int.MAX_VALUE))
                binding.cropImageView.setAutoZoomEnabled(true)
            }
            // Square and circle lock the ratio at 1:1; rectangle and oval clear it.
            FeatureItem.SQUARE -> {
                binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE)
                binding.cropImageView.setAspectRatio(1, 1)
            }
            FeatureItem.RECTANGLE -> {
                binding.cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE)
                binding.cropImageView.clearAspectRatio()
            }
            FeatureItem.OVAL -> {
                binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL)
                binding.cropImageView.clearAspectRatio()
            }
            FeatureItem.CIRCLE -> {
                binding.cropImageView.setCropShape(CropImageView.CropShape.OVAL)
                binding.cropImageView.setAspectRatio(1, 1)
            }
            FeatureItem.ROTATE_LEFT90 -> {
                // Rotation is relative to the current angle, so repeated taps add up in steps of
                // 90 degrees.
                binding.cropImageView.setRotatedDegrees(
                    binding.cropImageView.rotatedDegrees - 90
                )
            }
            FeatureItem.ROTATE_RIGHT90 -> {
                binding.cropImageView.setRotatedDegrees(
                    binding.cropImageView.rotatedDegrees + 90
                )
            }
            FeatureItem.ROTATE_HORIZONTAL -> {
                binding.cropImageView.flipImageHorizontally()
            }
            FeatureItem.ROTATE_VERTICAL -> {
                binding.cropImageView.flipImageVertically()
            }
            else -> {}
        }
    }

    /**
     * Builds the launch intent with the same keys this activity reads. Ids are added only when
     * non-null, so the receiver can tell them from 0.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            path: Uri,
            courseId: Int? = null,
            workId: Int? = null
        ): Intent = Intent().apply {
            setClass(context, ImageCropActivity::class.java)
            putExtra(KEY_IMAGE_URI, path)
            courseId?.let { putExtra(KEY_COURSE_ID, it) }
            workId?.let { putExtra(KEY_WORK_ID, it) }
        }
    }

}

/**
 * These keys are shared by createIntent and the extras read in this activity.
 */
const val KEY_IMAGE_URI = "bundleDataExt"
const val KEY_COURSE_ID = "bundleDataExt1"
const val KEY_WORK_ID = "bundleDataExt2"
