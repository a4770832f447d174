package com.zenvetia.dailystudy.usercenter.ui.userinfo

import account.LoginManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.utils.SingleLiveData
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.CommonConfigManager
import config.ApiConfig
import kotlinx.coroutines.launch
import network.ApiCallback
import okhttp3.Call
import org.json.JSONObject
import request.HttpManager
import user.UserManager

/**
 * The signed-in account: refreshes the stored user info, fetches the page the server has waiting for
 * the user (jumpUrl), and sends and checks the SMS code that confirms the account's phone.
 */
class AccountInfoViewModel : ViewModel() {
    /** Each url is handed to observers once: home observes again on each start and must not reopen the page. */
    private val jumpUrl = SingleLiveData<String>()
    val sendCodeResult = MutableLiveData<Boolean>()
    val verifyResult = MutableLiveData<Boolean>()

    private fun userApi(path: String) =
        "/userApi/${if (AppConfig.isUcEnabled) "uc" else "api"}/bfUser/$path"

    /** Stores the user info the server holds now; nothing happens while logged out. */
    fun refreshUserInfo() {
        if (!LoginManager.loginFlag().get()) return
        viewModelScope.launch {
            runCatching { CommonConfigManager.getBfUserId(true) }.onFailure { it.printStackTrace() }
        }
    }

    fun jumpUrl(): LiveData<String> = jumpUrl

    /** The server's waiting page for this user, if any; an empty answer posts nothing. */
    fun loadJumpUrl() {
        HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), userApi("getJumpUrl"))
            .param("userId", UserManager.userId().get())
            .build()
            .execute()
            .enqueue(object : ApiCallback {
                override fun onSuccess(json: JSONObject?, requestCode: Int) {
                    val url = json?.optString("data").orEmpty()
                    if (json?.optInt("code") == 200 && url.isNotEmpty() && url != "null") jumpUrl.value = url
                }

                override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                }
            })
    }

    fun sendVerifyCode(phone: String) {
        request("login/sendVverifyCode", mapOf("phone" to phone), sendCodeResult, "发送失败")
    }

    fun verifyPhone(phone: String, code: String) {
        request("login/checkVerifyCode", mapOf("phone" to phone, "verifyCode" to code), verifyResult, "验证码输入错误")
    }

    /** Posts whether the server answered code 200; any other answer shows its message. */
    private fun request(path: String, params: Map<String, String>, result: MutableLiveData<Boolean>, failure: String) {
        val builder = HttpManager.newRequest().url(ApiConfig.getZenvetiaApi(), userApi(path))
        params.forEach { (key, value) -> builder.param(key, value) }
        builder.build().execute().enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                val success = json?.optInt("code") == 200
                if (!success) ToastUtils.show(json?.optString("msg", failure) ?: failure)
                result.value = success
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                ToastUtils.show(failure)
                result.value = false
            }
        })
    }
}
