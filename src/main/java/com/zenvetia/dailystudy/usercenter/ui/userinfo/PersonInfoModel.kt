package com.zenvetia.dailystudy.usercenter.ui.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.utils.ToastUtils
import config.ApiConfig
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import user.UserManager
import java.io.File

/**
 * The signed-in user's profile as the personal-info screens change it: avatar, gender, birthday and the
 * WeChat binding. Each change goes to the server; the values the app keeps (UserManager) follow its answer.
 */
class PersonInfoModel : ViewModel() {
    private val avatar = MutableLiveData<String?>(UserManager.avatarUrl().get())
    val _isBindWx = MutableLiveData(UserManager.wxBound().get())
    val isBindWx: LiveData<Boolean> get() = _isBindWx

    val saveFailed = MutableLiveData<Boolean>()

    fun getAvatar(): LiveData<String?> = avatar

    fun getWxBindResult(): LiveData<Boolean> = isBindWx

    /** 男 for 1, 女 for 2, else empty. */
    fun getGenderText(): String = when (UserManager.gender().get()) {
        1 -> "男"
        2 -> "女"
        else -> ""
    }

    /**
     * Sends the fields given (the others stay as they are on the server). When the server doesn't take them, the
     * values these held before go back into UserManager and [saveFailed] tells the screen to show them again.
     */
    fun updateUserInfo(gender: Int? = null, birthday: String? = null) {
        val kept = UserManager.gender().get() to UserManager.birthday().get()
        viewModelScope.launch(Dispatchers.IO) {
            val saved = runCatching {
                post(ApiConfig.getZenvetiaApi() + "/mobile_um/userManage/userInfoManage.action",
                    okhttp3.FormBody.Builder().apply {
                        add("userId", UserManager.userId().get().toString())
                        gender?.let { add("sex", it.toString()) }
                        birthday?.let { add("birthday", it) }
                    }.build())
            }.getOrNull()?.optInt("code") == 200
            if (!saved) withContext(Dispatchers.Main) {
                gender?.let { UserManager.gender().set(kept.first) }
                birthday?.let { UserManager.birthday().set(kept.second) }
                ToastUtils.show("保存失败，请稍后重试~")
                saveFailed.value = true
            }
        }
    }

    /** Uploads the picture at [filePath] as the user's avatar and shows the address the server gives it. */
    fun uploadAvatar(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(filePath)
            if (!file.isFile) return@launch
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType())).build()
            val url = runCatching { post(ApiConfig.getZenvetiaApi() + "/userApi/uc/uploadHeadImg", body) }.getOrNull()
                ?.takeIf { it.optInt("code") == 20000 }?.optString("data") ?: return@launch
            UserManager.avatarUrl().set(url)
            avatar.postValue(url)
        }
    }

    /** Binds the WeChat account of the login [code] to the user. */
    fun bindWeChat(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val bound = runCatching {
                post(ApiConfig.getZenvetiaApi() + "/userApi/uc/bindWechat", okhttp3.FormBody.Builder().add("code", code).build())
            }.getOrNull()?.optInt("code") == 20000
            if (bound) UserManager.wxBound().set(true)
            _isBindWx.postValue(UserManager.wxBound().get())
        }
    }

    fun bindWx(code: String) = bindWeChat(code)

    private fun post(url: String, body: RequestBody): JSONObject =
        HttpClient.okHttpClient().newCall(Request.Builder().url(url).post(body).build()).execute()
            .use { JSONObject(it.body!!.string()) }
}
