/*
 * Sends a verification code to a new phone number, then submits that number with the code to
 * change the account's phone. Both buttons read the same two fields and test the number against a
 * pattern of 1 followed by ten digits before any request. send() and submit() post form parameters
 * through HttpClient and report each outcome in a toast. Only a successful change writes the
 * number into UserManager and closes the screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import callback.JsonCallback
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import http.HttpClient
import okhttp3.Call
import org.json.JSONObject
import user.UserManager

/**
 * 更换手机号：原手机号验证通过后，输入新手机号及其验证码完成更换
 */
class ChangePhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        setTitleText("更换手机号")
        val phoneEt = findViewById<EditText>(R.id.change_phone_new_et)
        val codeEt = findViewById<EditText>(R.id.change_phone_code_et)
        findViewById<TextView>(R.id.change_phone_send_tv).setOnClickListener {
            val phone = phoneEt.text.toString().trim()
            // matches() needs the whole string to fit, so 13812345678 passes, while 23812345678 or
            // 1381234567 fails; trim() only drops surrounding spaces.
            if (!phone.matches(Regex("1\\d{10}"))) ToastUtils.show(this, "请输入正确的手机号") else send(phone)
        }
        findViewById<TextView>(R.id.change_phone_submit_tv).setOnClickListener {
            val phone = phoneEt.text.toString().trim()
            val code = codeEt.text.toString().trim()
            when {
                !phone.matches(Regex("1\\d{10}")) -> ToastUtils.show(this, "请输入正确的手机号")
                // The code is only checked for being non-empty; whether it is right is left to the
                // server.
                code.isEmpty() -> ToastUtils.show(this, "请输入验证码")
                else -> submit(phone, code)
            }
        }
    }

    private fun send(phone: String) {
        HttpClient.post().url("userApi/uc/bfUser/login/sendVverifyCode").putParams("phone", phone).build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils.show(this@ChangePhoneActivity, "发送失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A present response that lacks msg shows empty text, not the fallback, since
                    // optString yields an empty string there.
                    ToastUtils.show(this@ChangePhoneActivity, if (response?.optInt("code") == 200) "验证码已发送" else response?.optString("msg") ?: "发送失败")
                }
            })
    }

    private fun submit(phone: String, code: String) {
        HttpClient.post().url("userApi/uc/bfUser/changePhone").putParams("phone", phone).putParams("verifyCode", code).build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils.show(this@ChangePhoneActivity, "更换失败，请稍后重试~")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response or any code other than 200 returns before UserManager is
                    // touched, so the stored phone stays unchanged.
                    if (response?.optInt("code") != 200) {
                        ToastUtils.show(this@ChangePhoneActivity, response?.optString("msg") ?: "更换失败，请稍后重试~")
                        return
                    }
                    // The number stored is the one captured when submit was tapped, so edits made
                    // to the field while waiting don't reach UserManager.
                    UserManager.phone().set(phone)
                    ToastUtils.show(this@ChangePhoneActivity, "手机号已更换")
                    finish()
                }
            })
    }
}
