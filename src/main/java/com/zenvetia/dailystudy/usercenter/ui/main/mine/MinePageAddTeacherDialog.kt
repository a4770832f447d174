/*
 * Shows a non-cancelable dialog with a customer-service QR code and lets the user save that code
 * to the device. The image URL comes from MineViewModel inside a lifecycle coroutine, and the
 * long-press handler is attached only after the URL arrives. A long press loads the bitmap, which
 * is then passed to showQrCode. The class also holds the permission prompts for storage access: a
 * rationale dialog that resumes a PermissionRequest, and a denial dialog that opens the app
 * settings screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.cropper.ImageCropper
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.ImageUtils as ImageLoader
import com.zenvetia.calligraphy.utils.MediaUtils
import com.zenvetia.calligraphy.utils.SettingsUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.module.dailylogic.databinding.DialogMinePageAddTeacherBinding
import permissions.dispatcher.PermissionRequest
import kotlinx.coroutines.launch
import res.R
import java.io.File

/**
 * 我的 -- 添加老师弹窗
 *
 */
class MinePageAddTeacherDialog : DialogFragment() {
    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the dialog fragment.
     */
    val viewModel: MineViewModel by viewModels()
    private lateinit var binding: DialogMinePageAddTeacherBinding
    /**
     * Run when a long press on a non-empty URL starts loading the bitmap, not when the image has
     * been saved.
     */
    private var confirmCallback: (() -> Unit)? = null
    /**
     * Run after the close image dismisses the dialog.
     */
    private var cancelCallback: (() -> Unit)? = null

    companion object {
        /**
         * Passed to startActivityForResult when the app settings screen is opened from
         * showStoragePermissionDialog.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
        // Back presses and outside taps do not close the dialog; the close image and a successful
        // save do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMinePageAddTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the code and results to the two-argument onRequestPermissionsResult, which takes
        // no permissions array.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The long-press listener is set inside the coroutine, so long presses do nothing until
        // getCustomerServiceUrl has returned.
        lifecycleScope.launch {
            val url = viewModel.getCustomerServiceUrl()
            binding.wechatCode.setImageURI(url)
            binding.wechatCode.setOnLongClickListener {
                // With a null or empty URL the press is still consumed, but no load starts and no
                // callback runs.
                if (!url.isNullOrEmpty()) {
                    ImageLoader.loadBitmap(url, object : BaseBitmapDataSubscriber() {
                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                            ToastUtils.show(requireContext(), "二维码获取失败")
                        }

                        override fun onNewResultImpl(bitmap: Bitmap?) {
                            showQrCode(bitmap)
                        }

                    })
                    confirmCallback?.invoke()
                }
                // Returning true consumes the long press, so no regular click follows it.
                return@setOnLongClickListener true
            }
        }
        binding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
            cancelCallback?.invoke()
        }
    }

    fun showQrCode(bitmap: Bitmap?) {
        saveBitmap(bitmap)
    }

    fun showStoragePermissionDialog() {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage(
                "由于" + ActivityUtil.getDeviceName(requireContext()) +
                        "无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。"
            )
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener {
                // Opens this app's settings page so the user can grant storage access by hand.
                startActivityForResult(
                    SettingsUtils.instance.createAppSettingsIntent(requireContext()),
                    REQUEST_CODE_PICK_IMAGE
                )
            }
            .setNegativeText("取消")
            .build()
            .show()
    }

    private fun saveQrCode(bitmap: Bitmap?) {
        // Writes to the app's external pictures directory; a timestamp prefix gives each save its
        // own name, e.g. 1700000000000qr.jpg.
        val file = File(
            context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            System.currentTimeMillis().toString() + "qr.jpg"
        )

        // The save only runs while the fragment lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            // Saves as JPEG at quality 100, the top of the 0–100 scale.
            ImageCropper.saveImage(
                context,
                bitmap,
                Uri.fromFile(file),
                Bitmap.CompressFormat.JPEG,
                100
            )

            // Success is judged by the media scan result, not by the saveImage call.
            if (MediaUtils.scanFile(requireContext(), file.path)) {

                ToastUtils.show(requireContext(), "保存成功")
                // The file is deleted after a successful scan, and the dialog is then closed.
                file.delete()
                dismissAllowingStateLoss()
            } else {
                ToastUtils.show(requireContext(), "保存失败")
            }
        }
    }

    fun saveAndShareQrCode(bitmap: Bitmap?) {
        saveQrCode(bitmap)
        // The WeChat check and launch follow the call to saveQrCode, which only starts the save
        // coroutine.
        if (WeChatUtils.isWeChatInstalled(requireContext())) {
            WeChatUtils.openWeChat(requireContext())
        } else {
            ToastUtils.show(requireContext(), "您需要先安装微信客户端")
        }
    }

    fun showPermissionRationale(request: PermissionRequest) {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage(
                "我们需要获取存储空间，为您存储图片信息"
            )
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClickListener {
                // Resumes the pending permission request, so the system permission prompt appears.
                request.proceed()
            }
            .setNegativeText("取消")
            .build()
            .show()
    }
}
