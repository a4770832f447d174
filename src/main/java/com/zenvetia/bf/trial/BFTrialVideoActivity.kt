/*
 * A trial video screen caps viewing at a limit, then shows a finish dialog offering to save the
 * teacher's QR code, followed by an add-WeChat dialog. initView wires the dialog callbacks and
 * loads the limit and the stored watched time before super.initView. It then observes player
 * state. For a finished course, the play position itself is compared to the limit. Otherwise a
 * counter grows by 1000 ms per position update. onDestroy stores the time since the last state
 * change.
 */
package com.zenvetia.bf.trial

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import app.common.AppNameUtils
import common.ConfirmDialog
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ImageUtils as ImageLoader
import app.common.IntentHelper
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import app.common.isCourseFinished
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.calligraphy.utils.DialogUtils
import permissions.dispatcher.PermissionRequest

@Route(path = "/bf/BFTrialVideoActivity")
class BFTrialVideoActivity : BFFreeCourseVideoActivity() {

    /**
     * Defaults to 600000 ms (10 minutes) and is replaced from the course in initView.
     */
    private var limitedTimeMillis = 10 * 60 * 1000
    private var elapsedMillis: Long = 0
    /**
     * Lazy, so courseEntity.teacherWx is read on first access, which happens in setupDialogs.
     */
    val finishDialog by lazy {
        TrialFinishDialog().apply {
            arguments = Bundle().apply {
                val data = courseEntity.teacherWx
                putString("bundleData", data)
            }
        }
    }
    private val addWxDialog = TrialAddWxDialog()

    /**
     * Zero means no state change was seen, and onDestroy then saves nothing.
     */
    private var resumeTimeMillis: Long = 0

    private val storagePermissionRequestCode = 1001

    private fun showFinishDialog() {
        DialogUtils.showDialog(finishDialog, supportFragmentManager)
    }

    private fun showStoragePermissionRationale(request: PermissionRequest) {
        ConfirmDialog.Builder(this)
            .setTitle("请允许获取手机存储权限")
            .setMessage("我们需要获取存储空间，为您存储图片信息")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveListener { request.proceed() }
            .setNegativeText("取消")
            .build()
            .show()
    }

    private fun setupDialogs() {
        // Saving loads the QR image through QrCodeSubscriber, which calls showQrCode and then the
        // permission check before showQrCodeBitmap.
        finishDialog.setListeners({
            StatisticsReporter.report("click_add_wechat_window_save_qrcode_btn", pageName, courseEntity.classId.toString())
            // 下载二维码图片
            ImageLoader.loadBitmap(
                courseEntity.teacherWx, QrCodeSubscriber(this)
            )
        }, {
            closePage()
        })
        addWxDialog.setCallbacks({
            // 打开微信
            StatisticsReporter.report("click_add_wechat_window_open_wechat_app_btn", pageName, courseEntity.classId.toString())
            // 判断微信是否安装
            val isWeChatInstall = WeChatHelper.isWeChatInstalled(this)
            if (!isWeChatInstall) {
                // 未安装微信
                ToastUtils.showToast(this, "尚未安装微信")
                // Leaves only the lambda; the add-WeChat dialog stays open.
                return@setCallbacks
            }
            WeChatHelper.openWeChat(this)
        }, {
            closePage()
        })
    }

    private fun onResumeStateChanged(isResume: Boolean?) {
        // The emitted value is ignored: any emission restarts the span measured in onDestroy.
        resumeTimeMillis = System.currentTimeMillis()
    }

    private fun onElapsedTick(elapsedRealMs: Long?) {
        // While either dialog is visible, updates are neither counted nor checked.
        if (finishDialog.isVisible || addWxDialog.isVisible) {
            return
        }
        if (courseEntity.isCourseFinished()) {
            // E.g. with a limit of 600000 and a position of 600500, playback is seeked back to
            // 600000, paused and the finish dialog shown.
            if (elapsedRealMs != null && elapsedRealMs > limitedTimeMillis.toLong()) {
                videoController.seekTo(limitedTimeMillis.toLong())
                videoController.pause()
                showTrialFinish()
            }
        } else {
            // Each position update counts as 1000 ms whatever its real interval. With a limit of
            // 600000 and 599000 stored, 600000 does not trigger and 601000 does.
            elapsedMillis += 1000
            if (elapsedMillis > limitedTimeMillis) {
                showTrialFinish()
            }
        }
    }

    private fun showSaveDeniedDialog() {
        ConfirmDialog.Builder(this)
            .setTitle("请允许获取手机存储权限")
            .setMessage("由于${AppNameUtils.getAppName(this)}无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。")
            .setMessageGravity(Gravity.START)
            .setPositiveText("确定")
            .setPositiveListener {
                startActivityForResult(
                    IntentHelper.getSettingsIntent(this),
                    storagePermissionRequestCode
                )
            }
            .setNegativeText("取消")
            .build()
            .show()
    }

    private fun saveBitmapAndShow(bitmap: Bitmap?) {
        // 保存二维码
        DensityUtils.saveImageToGallery(this, bitmap)
        // 展示添加微信弹窗
        runOnUiThread {
            showAddWxDialog()
        }
    }

    private fun showAddWxDialog() {
        // The finish dialog is closed first; the visibility check prevents showing the add-WeChat
        // dialog twice.
        finishDialog.dismissAllowingStateLoss()
        if (!addWxDialog.isVisible) {
            DialogUtils.showDialog(addWxDialog, supportFragmentManager)
        }
    }

    private fun showTrialFinish() {
        // 横屏变竖屏
        if (finishDialog.isVisible || addWxDialog.isVisible) {
            return
        }
        if (viewModel.isLandscape().value == true) {
            // In landscape the screen turns portrait first and the dialog waits 300 ms.
            setOrientation(false)
        }
        val mHandler = Handler(Looper.getMainLooper())
        val delay = if (viewModel.isLandscape().value == true) 300L else 0L
        mHandler.postDelayed({
            showFinishDialog()
        }, delay)
    }

    fun requestStoragePermission(request: PermissionRequest) {
        runOnUiThread { showStoragePermissionRationale(request) }
    }

    override fun initVideoSdk() {
        // An unfinished course already over the limit skips SDK setup entirely and goes straight
        // to the finish dialog.
        if (!courseEntity.isCourseFinished() && elapsedMillis > limitedTimeMillis) {
            showTrialFinish()
            return
        }
        super.initVideoSdk()
    }

    override fun initView() {
        setupDialogs()
        // limitedTime is in seconds; ×1000 gives ms, and any fraction is truncated by toInt.
        limitedTimeMillis = (courseEntity.limitedTime * 1000).toInt()
        // Loaded before super.initView so that any initVideoSdk call sees the stored time.
        elapsedMillis = NetworkUtils.getWatchedTime(this, courseEntity.courseOnShowId)
        super.initView()
        videoController.playerState().resumeState().observe(this) { isResume -> onResumeStateChanged(isResume) }
        videoController.playerState().playPosition().observe(this) { elapsedRealMs -> onElapsedTick(elapsedRealMs) }
    }

    fun showQrCode(bitmap: Bitmap?) {
        TrialPermissionHelper.saveQrCodeWithPermissionCheck(this, bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        val currentTimeMillis = System.currentTimeMillis()
        // Saves only a positive span since the last player state change, and only for unfinished
        // courses.
        if (!courseEntity.isCourseFinished() && resumeTimeMillis > 0 && currentTimeMillis - resumeTimeMillis > 0) {
            NetworkUtils.saveWatchedTime(
                this,
                courseEntity.courseOnShowId,
                currentTimeMillis - resumeTimeMillis
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper decides from grantResults whether to save or call showPermissionDenied.
        TrialPermissionHelper.onPermissionsResult(this, requestCode, grantResults)
    }

    fun showPermissionDenied() {
        runOnUiThread { showSaveDeniedDialog() }
    }

    fun showQrCodeBitmap(bitmap: Bitmap?) = saveBitmapAndShow(bitmap)
}
