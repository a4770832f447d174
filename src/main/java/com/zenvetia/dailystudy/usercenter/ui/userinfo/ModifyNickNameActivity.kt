/*
 * Lets the user edit the stored nickname and save a trimmed, non-empty value to the server. The
 * new name is written to UserManager before the result is set, so a caller reading UserManager on
 * return already sees it. A failed or rejected request only shows a toast and keeps the screen
 * open for another try.
 */
package com.zenvetia.dailystudy.usercenter.ui.userinfo

import android.app.Activity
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
 * 修改昵称：保存成功后写入 UserManager 并以 RESULT_OK 返回（PersonInfoActivity 从 UserManager 读取新昵称）
 */
class ModifyNickNameActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the click listeners that read it can run.
     */
    private lateinit var nickNameEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nick_name)
        nickNameEt = findViewById(R.id.nick_name_et)
        val nickName = UserManager.nickName().get()
        nickNameEt.setText(nickName)
        // Setting the selection to the text length puts the cursor after the last character, e.g.
        // at 5 for a five-letter name.
        nickNameEt.setSelection(nickNameEt.text.length)
        findViewById<TextView>(R.id.nick_name_cancel_tv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.nick_name_save_tv).setOnClickListener {
            val strNickName = nickNameEt.text.toString().trim()
            // Input made only of spaces trims to empty and is rejected here, so no request is
            // sent.
            if (strNickName.isEmpty()) {
                ToastUtils.show(this, "昵称不能为空哟~")
                return@setOnClickListener
            }
            submitNickName(strNickName)
        }
    }

    /**
     * Only the nickname is set. The other profile fields are sent as null.
     */
    private fun submitNickName(nickName: String) {
        // The form carries the userId, the new nickname and a fixed specifyVersion string.
        HttpClient.post()
            .url("mobile_um/userManage/userInfoManage.action")
            .putParams("userId", UserManager.userId().get())
            .putParams("nickName", nickName)
            .putStringParams("specifyVersion", "4.3.0")
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call?, e: Exception, id: Int) {
                    ToastUtils.show(this@ModifyNickNameActivity, "保存失败，请稍后重试~")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response or a code other than 200 stops here and leaves the stored
                    // nickname untouched.
                    if (response?.optInt("code") != 200) {
                        ToastUtils.show(this@ModifyNickNameActivity, response?.optString("msg") ?: "保存失败，请稍后重试~")
                        return
                    }
                    UserManager.nickName().set(nickName)
                    ToastUtils.show(this@ModifyNickNameActivity, "保存成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }
}
