/*
 * Shows a centered dialog with a course share image loaded from a URI and lets the user save it to
 * the gallery once storage permission is granted. initData looks up the host activity and loads
 * the image; the save button captures the shown image into the bitmap field and then starts the
 * permission request. Permission results go to a two-argument onRequestPermissionsResult, while
 * showPermissionRationale and showStoragePermissionDialog show the explanation and the settings
 * prompt. Returning from settings with the local request code runs saveImage again, and
 * saveCodeImage reports the action and writes the captured bitmap.
 */
package com.zenvetia.bf.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogShareCourseCreateImgBinding
import app.common.ActionTracker
import common.ConfirmDialog
import app.common.DensityUtils
import common.ImageCaptureHelper
import app.common.IntentHelper as ImgsActionListener
import permissions.dispatcher.PermissionRequest
import res.StyleRes

/**
 * Like the check-in dialog, a restored instance loses imageUri, and onCreate dismisses it.
 */
class BFShareCourseCreateImgDialog(private var imageUri:String? = null) : DialogFragment() {

    lateinit var mViewBinding: BfDialogShareCourseCreateImgBinding
    private var activity: BFFreeCourseVideoActivity? = null
    /**
     * Marks the settings screen launch so onActivityResult can tell its return apart from other
     * results.
     */
    private val requestCode = 1001

    /**
     * Set by the save button before the permission flow starts, then read by saveCodeImage when
     * writing to the gallery.
     */
    private var bitmap: Bitmap? = null

    private fun configureWindow() {
        val window = dialog?.window ?: return
        window.setGravity(Gravity.CENTER_VERTICAL)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWindow()
        initData()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.videoDialogPortraitTheme)
        // Constructor arguments do not survive recreation, so a restored instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mViewBinding = BfDialogShareCourseCreateImgBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return mViewBinding.root
    }

    private fun initData() {
        // Null when the host is not a BFFreeCourseVideoActivity, which makes the save button do
        // nothing.
        activity = getActivity() as? BFFreeCourseVideoActivity
        mViewBinding.shareImage.setImageURI(imageUri)
    }

    private fun initView() {
        mViewBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.save.setOnClickListener {
            if(this.activity != null) {
                // The bitmap is captured before the permission request, so it is already in place
                // when the save step runs.
                bitmap = ImageCaptureHelper.captureBitmap(mViewBinding.shareImage)
                saveImage()
            }
        }
    }

    fun saveImage() {
        requestStoragePermission()
    }

    /**
     * Confirming calls request.proceed() to continue the pending request; no listener is set for
     * the negative button here.
     */
    fun showPermissionRationale(request: PermissionRequest) {
        ConfirmDialog.ConfirmDialogBuilder(requireActivity())
            .setTitle("请允许获取手机存储权限")
            .setContent("我们需要获取存储空间，为您存储个人信息；否则您将无法正常使用示例课堂")
            .setGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener {
                request.proceed()
            }
            .setNegativeText("取消")
            .setCancelable()
            .show()
    }

    fun showStoragePermissionDialog() {
        ConfirmDialog.ConfirmDialogBuilder(requireActivity())
            .setTitle("请允许获取手机存储权限")
            .setContent(
                "由于示例课堂无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。" +
                    "设置路径：系统设置->示例课堂->权限",
            )
            .setGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener {
                // Opens the app's settings screen for a result; on return, onActivityResult tries
                // the save again.
                startActivityForResult(
                    ImgsActionListener.getSettingsIntent(activity),
                    requestCode,
                )
            }.setNegativeText("取消").setCancelable().show()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The parent handler runs first, then the result is passed to the two-argument overload
        // that handles the storage request.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    fun saveCodeImage() {
        val videoActivity = activity as BFFragmentVideoLandActivity?
        if(videoActivity!!.viewModel.isReplay().value == true) {
            // Replay saves are reported with playWebcastId and live saves with courseOnShowId, so
            // the id kind depends on the branch.
            ActionTracker.reportActionString("saveCodeImage","replaypage",
                videoActivity?.courseEntity?.playWebcastId)
        } else {
            ActionTracker.reportActionString("saveCodeImage","livepage",
                videoActivity?.courseEntity?.courseOnShowId)
        }
        // The bitmap is written first, then the dialog closes.
        DensityUtils.saveBitmapToGallery(activity, bitmap)
        dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, so saveImage asks for permission again whatever the user did
        // in settings.
        if (requestCode == this.requestCode) {
            saveImage()
        }
    }
}
