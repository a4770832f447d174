/*
 * Shows a QR code image whose URL arrives in the "QRUrl" extra and offers three actions: go home,
 * save the image, or save it and then open the WeChat scanner. onCreate binds the layout, hands
 * qrUrl to the binding and wires each button to its handler. Both save handlers download the same
 * URL and report back through a callback that first checks the activity is still alive.
 */
package com.zenvetia.dailystudy.usercenter.school

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.AnalyticsTracker
import app.common.ImageDownloader
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import navigation.LoginNavigator
import app.res.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityTeacherQrCodeBinding
import com.zenvetia.calligraphy.base.BaseActivity
import java.io.File

@Route(path = "/app/TeacherQRCodeActivity")
class TeacherQRCodeActivity : BaseActivity() {
    private lateinit var binding: ActivityTeacherQrCodeBinding

    /**
     * Starts empty; the route injector overwrites it from the "QRUrl" extra, keeping the current
     * value when the intent has no extras.
     */
    @Autowired(name = "QRUrl")
    @JvmField
    var qrUrl = ""

    private fun onLinkButtonClick(view: View) {
        LoginNavigator.toHome(1)
    }

    private fun onSaveQrClick(view: View) {
        AnalyticsTracker.log(this, "click_save_link", "wx_link_page")
        ImageDownloader.downloadImage(this, qrUrl, null) { success: Boolean, file: File? ->
            if (!isDestroyed && !isFinishing) {
                if (success) {
                    ToastUtils.showSuccess(this, getString(R.string.usercenter_picture_saved))
                } else {
                    ToastUtils.showError(
                        this,
                        getString(R.string.usercenter_picture_save_failed_please_try_again)
                    )
                }
            }
        }
    }

    private fun onSaveQrRetryClick(view: View) {
        AnalyticsTracker.log(this, "click_save_link", "wx_link_page")
        ImageDownloader.downloadImage(
            this,
            qrUrl, null
        ) { success: Boolean, file: File? ->

            if (!isDestroyed && !isFinishing) {
                // Only a successful save leads on to the scanner; any exception from opening it is
                // caught and dropped, so nothing is shown.
                if (success) {
                    try {
                        WeChatHelper.openWeChatScanner(this)
                    } catch (e: java.lang.Exception) {}
                } else {
                    ToastUtils.showError(
                        this,
                        getString(R.string.usercenter_picture_save_failed_please_try_again)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
          binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_qr_code);
        super.onCreate(savedInstanceState)

        AnalyticsTracker.log(this, "link_page_show", "wx_link_page")
        binding.setQrUrl(qrUrl)

        binding.linkButton.setOnClickListener(this::onLinkButtonClick)
        findViewById<View>(R.id.btn_save).setOnClickListener(this::onSaveQrClick)
        findViewById<View>(R.id.button).setOnClickListener(this::onSaveQrRetryClick)
    }
}
