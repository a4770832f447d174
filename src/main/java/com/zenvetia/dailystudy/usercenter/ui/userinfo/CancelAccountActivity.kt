/*
 * Asks for confirmation, then posts the cancel request with the stored userId and handles the
 * reply in a JsonCallback. Only a reply whose code is 200 clears the flags, logs out and routes to
 * the free-login page before finishing. Any other reply, or a transport error, leaves the user
 * signed in and shows a toast.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import callback.JsonCallback
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import http.HttpClient
import okhttp3.Call
import org.json.JSONObject
import router.Router
import user.UserManager

/**
 * 注销账号：确认后注销当前账号，清除登录状态并回到登录页
 */
class CancelAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_account)
        // The request goes out only from the dialog's positive button, so a tap on the submit view
        // alone never cancels anything.
        findViewById<TextView>(R.id.cancel_account_submit_tv).setOnClickListener {
            AlertDialog.Builder(this).setMessage("注销后账号信息将无法恢复，确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定注销") { _, _ -> submit() }
                .show()
        }
    }

    private fun submit() {
        HttpClient.post()
            .url("mobile_um/userManage/cancelAccount.action")
            .putParams("userId", UserManager.userId().get())
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils.show(this@CancelAccountActivity, "注销失败，请稍后重试~")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response gives null here, which is not 200, so it counts as failure;
                    // a missing code reads as 0.
                    if (response?.optInt("code") != 200) {
                        // optString returns empty text rather than null for a missing msg, so the
                        // fallback appears only when the response itself is null.
                        ToastUtils.show(this@CancelAccountActivity, response?.optString("msg") ?: "注销失败，请稍后重试~")
                        return
                    }
                    OnlyForTestActivity.clearFlagsExceptHttp()
                    UserManager.logout()
                    ToastUtils.show(this@CancelAccountActivity, "账号已注销")
                    Router.getInstance().build("/dailylogic/freeloginactivity").withInt("transmit_action", 0).navigation(this@CancelAccountActivity)
                    finish()
                }
            })
    }
}
