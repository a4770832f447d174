/*
 * Shows a non-cancelable dialog with a QR image loaded from the URI string in the "bundleDataExt"
 * argument, and helps the user save it and move to WeChat. The add button loads that image as a
 * bitmap, or decodes the bundled QR drawable if loading fails, and passes it to
 * ImgsActionListener.setBitmap; permission results are also forwarded to ImgsActionListener.
 * saveAndCopyQrCode writes the bitmap as a JPEG, inserts it into the gallery, and, if WeChat is
 * installed, copies the "bundleData" text and opens WeChat. Its methods call requireContext, so
 * they must run while the fragment is attached.
 */
package com.zenvetia.dailystudy.learn.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.cropper.ImageCropper
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.ImageUtils
import com.zenvetia.calligraphy.utils.MediaUtils
import com.zenvetia.calligraphy.utils.SettingsUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.DialogFreeAddTeacherWechatBinding
import permissions.dispatcher.PermissionRequest
import java.io.File

class FreeAddTeacherDialog : DialogFragment() {
    /**
     * Both arguments are read lazily on first use and then cached, so the arguments must be set
     * before the dialog first reads them.
     */
    private val bundleDataExt: Lazy<String?> = lazy { arguments?.getString("bundleDataExt") }
    private fun getBundleDataExt(): String? {
        return bundleDataExt.value
    }

    private val bundleData: Lazy<String?> = lazy { arguments?.getString("bundleData") }
    private fun getBundleData(): String? {
        return bundleData.value
    }

    /**
     * Both callbacks are optional and invoked null-safely; nothing in this class assigns them.
     */
    private var onDownloadCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var bind: DialogFreeAddTeacherWechatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
        // Back presses and outside touches do not close the dialog, so the close button is the
        // only way out here.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DialogFreeAddTeacherWechatBinding.inflate(inflater, container, false)
        return bind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        bind.wechatCode.setImageURI(getBundleDataExt())
        bind.freeAddTeacherButton.setOnClickListener {
            // Load the QR image; fall back to the bundled QR drawable on failure
            ImageUtils.loadBitmap(getBundleDataExt(), object :
                BaseBitmapDataSubscriber() {
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    val bitmap =
                        BitmapFactory.decodeResource(resources, R.drawable.free_course_qr)
                    setQrBitmap(bitmap)
                }

                override fun onNewResultImpl(bitmap: Bitmap?) {
                    setQrBitmap(bitmap)
                }
            })
            // Runs as soon as the load is requested, whether the load later succeeds or fails.
            onDownloadCallback?.invoke()
        }

        bind.closeButton.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state; the dismiss callback still runs afterwards.
            dismissAllowingStateLoss()
            onDismissCallback?.invoke()
        }
    }

    fun setQrBitmap(bitmap: Bitmap?) {
        ImgsActionListener.setBitmap(this, bitmap)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission outcome is delegated so ImgsActionListener can react to the grant results
        // for this dialog.
        ImgsActionListener.handlePermissionResult(this, requestCode, grantResults)
    }

    /**
     * Shown when storage permission is refused; the positive button opens this app's system
     * settings page with request code 1001.
     */
    fun showStoragePermissionHint() {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage("由于${ActivityUtil.getAppName(requireContext())}无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
            .setGravity(Gravity.START)
            .setPositiveButtonText("确定")
            .setPositiveClickListener {
                // The hint asks the user to grant it on this app's settings page, opened here.
                this.startActivityForResult(SettingsUtils.instance.createAppSettingsIntent(requireContext()), 1001)
            }
            .setNegativeButtonText("取消")
            .create().show()
    }

    fun showStorageRationale(request: PermissionRequest) {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage("我们需要获取存储空间，为您存储图片信息")
            .setGravity(Gravity.START)
            .setPositiveButtonText("确定")
            .setPositiveClickListener {
                // Resumes the pending permission request, so the system prompt appears only after
                // the user accepts the rationale.
                request.proceed()
            }
            .setNegativeButtonText("取消").create().show()
    }

    /**
     * saveQrCode only launches a coroutine, so the clipboard copy and the WeChat launch run
     * without waiting for the save to finish.
     */
    fun saveAndCopyQrCode(bitmap: Bitmap?) {
        saveQrCode(bitmap)
        if (WeChatUtils.isWeChatInstalled(requireContext())) {

            ActivityUtil.copyToClipboard(requireContext(), getBundleData())
            ToastUtils.show(requireContext(), "复制成功")
            WeChatUtils.openWeChat(requireContext())
        } else {
            ToastUtils.show(requireContext(), "您需要先安装微信客户端")
        }
    }

    private fun saveQrCode(bitmap1: Bitmap?) {
        // Prefixing the current time in milliseconds gives each save a distinct file name, so
        // repeated saves do not overwrite each other.
        val fileImage = "${System.currentTimeMillis()}qr.jpg"
        val toFile =
            File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileImage)
        val path = toFile.path

        val toBitmap = bitmap1
        // Write the bitmap to a temporary file, then copy it into the gallery
        lifecycleScope.launchWhenCreated {
            ImageCropper.saveBitmap(
                context,
                toBitmap, Uri.fromFile(toFile),
                Bitmap.CompressFormat.JPEG, 100
            )
            val path2 = toFile.path
            // The file is deleted and the dialog is closed only after the gallery insert succeeds;
            // on failure the file stays in the app's pictures directory.
            if (MediaUtils.insertImage(requireContext(), toFile.path)) {
                ToastUtils.show(requireContext(), "保存成功")
                toFile.delete()
                dismissAllowingStateLoss()
            } else {
                ToastUtils.show(requireContext(), "保存失败")
            }
        }
    }
}
