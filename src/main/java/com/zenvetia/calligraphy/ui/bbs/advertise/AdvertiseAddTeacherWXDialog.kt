/*
 * Shows a dialog with a WeChat contact ID and QR image taken from a SignExperienceCourseDataObject
 * argument, and lets the user copy the ID or save the image. newInstance packs the data and an
 * action type into arguments, attaches an optional dismiss callback and hands the dialog to
 * DialogUtils to show. Saving goes through PermissionsDispatcher: saveImage calls the generated
 * check, which runs reqPremission once storage permissions are held, or else routes to the
 * rationale or settings prompts. After a successful save the app opens WeChat if it is installed.
 * When actionType is "1", the popup view and each save click are reported to the event tracker.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ImageSaver
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.SettingsUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.module.core.databinding.DialogAdvertiseAddTeacherWxBinding
import core.R
import kotlinx.coroutines.launch
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest

class AdvertiseAddTeacherWXDialog : DialogFragment() {
    private lateinit var binding: DialogAdvertiseAddTeacherWxBinding

    /**
     * Read from arguments on first access and cached after that; it is null if arguments or the
     * key are missing.
     */
    private val actionTypeLazy = lazy {
        arguments?.getString("actionType")
    }

    private val signLazy = lazy {
        arguments?.getParcelable<SignExperienceCourseDataObject>("sign")
    }

    private val sign get() = signLazy.value

    val actionType get() = actionTypeLazy.value

    /**
     * Invoked from onDismiss with this dialog; it is set through newInstance or
     * setDismissListener.
     */
    private var dismissListener: ((DialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.commonDialogTheme)
        // Only actionType "1" records the popup view; newInstance defaults it to an empty string,
        // which tracks nothing.
        if (actionType == "1") {
            EventTracker.instance.trackEvent(
                "add_wechat_popup_screen",
                "BFcourse_detail_page",
                sign?.orderNo
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogAdvertiseAddTeacherWxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the sign object, which may be null, to the layout's data binding.
        binding.setSign(sign)
        val wpChatCode = sign?.wxChatCode
        // The QR image is loaded only when a URL is present; otherwise nothing is loaded into
        // wxCodeImage.
        if (!wpChatCode.isNullOrEmpty()) {
            Glide.with(this).asBitmap().load(sign!!.wxChatCode)
                .placeholder(R.drawable.icon_placeholder).into(binding.wxCodeImage)

        }
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.copyButton.setOnClickListener {
            onCopyWxClick(it)
        }
        binding.saveButton.setOnClickListener {
            onSaveImageClick(it)
        }
    }

    private fun onCopyWxClick(view: View) {
        val cmb =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing sign or ID copies an empty string as both the clip label and the text, and the
        // success toast still shows.
        val clipData = ClipData.newPlainText(sign?.wxChatId?:"", sign?.wxChatId?:"")
        cmb.setPrimaryClip(clipData)
        ToastUtils.showToast(requireContext(), "复制成功")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the PermissionsDispatcher helper, which calls reqPremission, the
        // rationale or the never-ask handler depending on grantResults.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        value = [
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    fun reqPremission() {
        // Launched in the fragment's lifecycleScope, so the save and the toasts after it are
        // cancelled if that lifecycle is destroyed.
        lifecycleScope.launch(KotlinExt.instance.defaultContext()) {
            // The non-null assertion throws if there is no sign; when this is reached from
            // onSaveImageClick, the sign and its URL were already checked.
            val isSuccess = ImageSaver.saveImage(requireContext(), sign!!.wxChatCode)
            if (!isSuccess) {
                ToastUtils.showMessage(requireContext(), "保存图片失败")
            } else {
                ToastUtils.showMessage(requireContext(), "图片已保存")
                // WeChat opens only after a successful save; if WeChat is not installed, a toast
                // is shown instead.
                if (WeChatUtils.isWeChatInstalled(requireContext())) {
                    WeChatUtils.openWeChat(requireContext())
                } else {
                    ToastUtils.showToast(requireContext(), "未检测到微信，请确定是否有安装")
                }
            }
        }
    }

    @OnShowRationale(
        value = [
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    fun showPermissionRationale(request: PermissionRequest) {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage("我们需要获取存储空间，为您存储图片信息")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClick {
                // Confirming calls proceed(), which asks the system for the storage permissions
                // again.
                request.proceed()
            }.setNegativeText("取消").build().show()
    }

    @OnNeverAskAgain(
        value = [
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    fun showNeverAskForLocaPermission() {
        CommonDialog2.Builder(requireContext())
            .setTitle("请允许获取手机存储权限")
            .setMessage("由于${ActivityUtil.getAppName(requireContext())}无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveClick {
                // Sends the user to the app's settings page, where storage permission can be
                // granted manually.
                openAppSettings(it)
            }.setNegativeText("取消").build().show()
    }

    private fun openAppSettings(view: View) {
        val intent = SettingsUtils.instance.createAppSettingsIntent(requireContext())
        startActivityForResult(intent, 1001)
    }

    private fun onSaveImageClick(view: View) {
        if (actionType == "1") {
            EventTracker.instance.trackEvent(
                "click_save_btn",
                "BFcourse_detail_page",
                sign?.orderNo
            )
        }
        // An empty or null QR URL shows an error toast and skips the permission flow entirely.
        if (sign!!.wxChatCode.isNullOrEmpty()) {
            ToastUtils.showErrorToast(requireContext(), "图片地址错误")
            return
        }
        saveImage()
    }

    fun saveImage() {
        // Generated from the @NeedsPermission on reqPremission: it runs that method right away if
        // the permissions are held, and otherwise requests them or shows the rationale.
        reqPremissionWithPermissionCheck()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setDismissListener(cb: (DialogFragment) -> Unit) {
        dismissListener = cb
    }

    companion object {

        /**
         * Builds the dialog and hands it to DialogUtils.showDialog under a fixed tag before
         * returning it.
         */
        fun newInstance(
            manager: FragmentManager,
            sign: SignExperienceCourseDataObject,
            actionType: String = "",
            dismissListener: ((DialogFragment) -> Unit)? = null
        ): AdvertiseAddTeacherWXDialog {
            val args = Bundle()
            args.putParcelable("sign", sign)
            args.putString("actionType", actionType)
            return AdvertiseAddTeacherWXDialog().apply {
                dismissListener?.let { setDismissListener(it) }
                // The arguments are attached before showDialog, so the lazy reads in onCreate find
                // sign and actionType.
                arguments = args
                DialogUtils.showDialog(this, manager, "AdvertiseAddTeacherWXDialog")
            }
        }
    }
}
