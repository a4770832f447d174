/*
 * A single button reads the typed phone and checks its format. A valid phone starts
 * VerificationCodeActivity after LoginRouter has prepared the intent, and an invalid one only
 * shows a toast.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.os.Bundle
import android.widget.EditText
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import res.StringRes

/** After a WeChat login without a bound phone: the phone to bind, confirmed by SMS code (type 2). */
class WxPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_phone)
        val phoneView = findViewById<EditText>(R.id.et_phone_num)
        findViewById<android.view.View>(R.id.btn_sms_code).setOnClickListener {
            val phone = phoneView.text.toString().trim()
            // An invalid phone stops here, so no code screen is opened.
            if (!DensityUtil.isValidPhone(phone)) {
                ToastUtils.show(getString(StringRes.login_phone_error_tips))
                return@setOnClickListener
            }
            // The empty string and 2 are passed as they are. This screen is not finished, so back
            // returns to it.
            val intent = VerificationCodeActivity.createIntent(this, phone, "", 2)
            LoginRouter.prepareLoginIntent(this, intent)
            startActivity(intent)
        }
    }
}
