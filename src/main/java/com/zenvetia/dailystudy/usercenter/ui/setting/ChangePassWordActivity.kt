/*
 * Takes the old password and the new one entered twice, checks them locally, then posts the change
 * to the server. Checking stops at the first rule that fails and shows it as a toast, so only
 * input that passes all three reaches submit. A response with code 200 shows success and closes
 * the screen; any other code shows the server's msg, and a network error shows a retry message.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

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
 * 修改密码：原密码、新密码（6-16 位）与确认密码一致才提交
 */
class ChangePassWordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        val oldEt = findViewById<EditText>(R.id.change_pwd_old_et)
        val newEt = findViewById<EditText>(R.id.change_pwd_new_et)
        val confirmEt = findViewById<EditText>(R.id.change_pwd_confirm_et)
        findViewById<TextView>(R.id.change_pwd_submit_tv).setOnClickListener {
            val oldPwd = oldEt.text.toString()
            val newPwd = newEt.text.toString()
            when {
                oldPwd.isEmpty() -> ToastUtils.show(this, "请输入原密码")
                // Length is counted in chars: 6 and 16 pass, 5 and 17 fail. The old password only
                // has to be non-empty.
                newPwd.length !in 6..16 -> ToastUtils.show(this, "新密码需为6-16位")
                // The confirmation is read at click time and compared exactly, including case and
                // spaces.
                newPwd != confirmEt.text.toString() -> ToastUtils.show(this, "两次输入的新密码不一致")
                else -> submit(oldPwd, newPwd)
            }
        }
    }

    private fun submit(oldPwd: String, newPwd: String) {
        // userId is read from UserManager when the request is built.
        HttpClient.post()
            .url("mobile_um/userManage/changePassword.action")
            .putParams("userId", UserManager.userId().get())
            .putParams("oldPassword", oldPwd)
            .putParams("newPassword", newPwd)
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils.show(this@ChangePassWordActivity, "修改失败，请稍后重试~")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response also fails this check, since null is not 200.
                    if (response?.optInt("code") != 200) {
                        // optString returns an empty string, not null, for a missing msg, so the
                        // fallback text shows only when the response itself is null.
                        ToastUtils.show(this@ChangePassWordActivity, response?.optString("msg") ?: "修改失败，请稍后重试~")
                        return
                    }
                    ToastUtils.show(this@ChangePassWordActivity, "密码修改成功")
                    // The screen closes only on success, so after a failure the fields stay filled
                    // for another try.
                    finish()
                }
            })
    }
}
