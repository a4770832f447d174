/*
 * Drives phone, SMS, password, one-key and WeChat login against the user API on behalf of a
 * LoginView. Each public call builds a request whose path carries getApiPrefix and enqueues it. On
 * a 200 code it either moves the view to its next step or parses the account data and hands it to
 * completeLogin. Other codes show the server message, and transport errors go through handleError.
 * completeLogin stores the ids and token, then refreshes config in the view's lifecycle scope
 * before reporting onLoginFinished. loginByWechat stores the openId that bindPhone later sends, so
 * it has to run first.
 */
package com.zenvetia.dailystudy.usercenter.launching

import account.LoginManager
import user.UserManager
import android.content.Context
import android.content.Intent
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.AppConstants
import com.zenvetia.calligraphy.base.BroadcastActions
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.usercenter.launching.bean.AccountInfoEntity
import com.tencent.bugly.crashreport.CrashReport
import request.HttpManager
import kotlinx.coroutines.launch
import login.LoginInitializer
import network.ApiCallback
import config.ApiConfig
import app.common.JsonUtils
import okhttp3.Call
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
 * view is nullable: callbacks reach it with ?. and skip silently when it is null, while getContext
 * and handleError use !! and throw.
 */
open class LoginBasePresenter(private var view: LoginView?) {

    /**
     * Selects the path segment placed between /userApi/ and /bfUser in every endpoint below.
     */
    fun getApiPrefix(): String {
        return if (AppConfig.isUcEnabled) "uc" else "api"
    }

    /**
     * For a domestic region, returns the second comma-separated part of the stored nation codes
     * (for example "x,y" gives "y"); elsewhere it returns an empty string. The stored value needs
     * at least two parts, or the index throws.
     */
    fun getNationalCode(): String {
        return if (LoginManager.region().isDomestic) LoginManager.nationCodes().value().split(",")[1] else ""
    }

    fun getContext(): Context {
        return view!!.getContext()
    }

    /**
     * Shared final step of every successful login. It initializes login state with the view's
     * Context and tags crash reports with extUserId ("0" when absent). It then stores extUserId,
     * userId and token, defaulting to 0 or an empty string. These writes run synchronously before
     * the coroutine, so they persist even when no scope is available.
     */
    private fun completeLogin(info: AccountInfoEntity) {
        LoginInitializer.init(getContext())
        CrashReport.setUserId(info.extUserId?.toString() ?: "0")
        with(UserManager) {
            extUserId().set(info.extUserId ?: 0)
            userId().set(info.userId ?: 0)
            userToken().set(info.userToken ?: "")
        }
        // If the view or its scope is null, nothing is launched and onLoginFinished is never
        // called; the work is tied to the view's lifecycle.
        view?.getLifecycleScope()?.launch(KotlinExt.launchContext()) {
            try {
                // All three outcomes end in onLoginFinished. A successful refresh also broadcasts
                // the login action, while a false result or an exception instead sets isLoggedIn
                // to true directly.
                if (CommonConfigManager.refreshAllConfig(true)) {
                    getContext().sendBroadcast(Intent(BroadcastActions.loginAction()))
                    view?.onLoginFinished()
                } else {
                    LoginManager.loginStore().isLoggedIn = true
                    view?.onLoginFinished()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LoginManager.loginStore().isLoggedIn = true
                view?.onLoginFinished()
            }
        }
    }

    /**
     * Requests an SMS code. isInternal is sent as 1 outside the domestic region and 0 inside it,
     * and nationalCode is empty outside it.
     */
    fun sendSmsCode(mobile: String) {
        val request = HttpManager
            .newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/sendVverifyCode")
            .param("phone", mobile)
            .param("nationalCode", getNationalCode())
            .param("isInternal", if (!LoginManager.region().isDomestic) 1 else 0)
            .build()
            .execute()
        // Results arrive asynchronously through ApiCallback: onSuccess gets any parsed response,
        // and onError gets transport failures.
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "sendSMS : $json"
                // optInt yields 0 for a missing code, so only a null body gives null. Anything but
                // 200 takes the error branch, which shows the server msg, or the fixed fallback
                // when msg is absent.
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    // In debug mode, the response's data field is also shown as a toast.
                    if (DensityUtil.isDebugMode(getContext())) {
                        ToastUtils.show(json?.optString("data"))
                    }
                    view?.onSmsSent()
                } else {
                    val errorMsg = json?.optString("msg", "发送失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                handleError(e, "发送失败")
            }
        })
    }

    /**
     * Checks the code without logging in; a 200 reply only advances the view through
     * onAuthSuccess.
     */
    fun checkVerifyCode(mobile: String, verifyCode: String) {
        val request = HttpManager
            .newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/checkVerifyCode")
            .param("phone", mobile)
            .param("verifyCode", verifyCode)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "checkSMS : $json"
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    view?.onAuthSuccess()
                } else {
                    val errorMsg = json?.optString("msg", "验证码输入错误")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                handleError(e, "验证码输入错误")
            }
        })
    }

    fun loginByPhone(mobile: String, verifyCode: String) {
        val request = HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/loginByPhoneForApp")
            .param("phone", mobile)
            .param("verifyCode", verifyCode)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "codeLogin : $json"
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    // A 200 reply without a data object, or with data that fails to parse, returns
                    // with no view callback.
                    val data = json?.optJSONObject("data") ?: return
                    val info = JsonUtils.parse(data, AccountInfoEntity::class.java) ?: return
                    // isNewUser equal to 1 sends the view to onPhoneFilled with the returned phone
                    // (empty if absent). Any other value, including null, completes the login.
                    if (info.isNewUser != 1) {
                        completeLogin(info)
                    } else {
                        view?.onPhoneFilled(info.phone ?: "")
                    }
                } else {
                    val errorMsg = json?.optString("msg", "登录失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "codeLogin onError : ${e?.message}"
                handleError(e, "登录失败")
            }
        })
    }

    /**
     * Exchanges a one-key login token for account data; unlike the phone and WeChat flows, it has
     * no new-user branch.
     */
    fun loginByOneKey(token: String) {
        val request = HttpManager
            .newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/disposableLogin")
            .param("loginToken", token)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "oneKeyLogin : $json"
                // A null or empty JSON body is treated as a failure before the code is read.
                if ((json?.length() ?: 0) < 1) {
                    view?.showError("登录失败")
                    return
                }

                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    val data = json?.optJSONObject("data") ?: return
                    val info = JsonUtils.parse(data, AccountInfoEntity::class.java) ?: return
                    completeLogin(info)
                } else {
                    val errorMsg = json?.optString("msg", "登录失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "oneKeyLogin onError : ${e?.message}"
                handleError(e, "登录失败")
            }
        })
    }

    /**
     * Password login: any 200 reply with parseable data completes the login.
     */
    fun loginByPassword(mobile: String, password: String) {
        val request = HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/cipherLogin")
            .param("phone", mobile)
            .param("password", password)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    // A null parse result returns with no view callback.
                    val info = JsonUtils.parse(json?.optJSONObject("data"), AccountInfoEntity::class.java) ?: return
                    completeLogin(info)
                } else {
                    val errorMsg = json?.optString("msg", "登录失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "passwordLogin onError : ${e?.message}"
                handleError(e, "登录失败")
            }
        })
    }

    /**
     * Sets a new password for the phone and, on 200, logs in with the returned account;
     * isNeedCheckUser is always sent as false.
     */
    fun resetPassword(mobile: String, password: String) {
        val request = HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/cipherReset")
            .param("phone", mobile)
            .param("newPassWord", password)
            .param("nationalCode", getNationalCode())
            .param("isInternal", if (!LoginManager.region().isDomestic) 1 else 0)
            .param("isNeedCheckUser", false)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "setPassword : $json"
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    val data = json?.optJSONObject("data") ?: return
                    val info = JsonUtils.parse(data, AccountInfoEntity::class.java) ?: return
                    completeLogin(info)
                } else {
                    val errorMsg = json?.optString("msg", "设置密码失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "setPassword onError : ${e?.message}"
                handleError(e, "设置密码失败")
            }
        })
    }

    /**
     * Trades a WeChat authorization code, together with AppConstants.APP_ID, for account data.
     */
    fun loginByWechat(wxCode: String) {
        val request = HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/userLoginForApp")
            .param("appId", AppConstants.APP_ID)
            .param("code", wxCode)
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "checkWxBind : $json"
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    val info = JsonUtils.parse(json?.optJSONObject("data"), AccountInfoEntity::class.java) ?: return
                    // Checks run in order. A phone that is not bound (isBindPhone not 1) stores
                    // the openId and asks the view to bind; otherwise the same new-user rule as
                    // loginByPhone applies.
                    if (info.isBindPhone != 1) {
                        UserManager.openIdStore().set(info.openId ?: "")
                        view?.onNeedBindPhone()
                    } else if (info.isNewUser != 1) {
                        completeLogin(info)
                    } else {
                        view?.onPhoneFilled(info.phone ?: "")
                    }
                } else {
                    val errorMsg = json?.optString("msg", "微信登录失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "checkWxBind onError : ${e?.message}"
                handleError(e, "微信登录失败")
            }
        })
    }

    /**
     * Binds a phone to the WeChat account using the openId that loginByWechat stored, so it
     * depends on that call having run. Here the country code is sent under the key nationCode
     * rather than nationalCode.
     */
    fun bindPhone(mobile: String) {
        val request = HttpManager.newRequest()
            .url(ApiConfig.getZenvetiaApi(), "/userApi/${getApiPrefix()}/bfUser/login/bindPhone")
            .param("appId", AppConstants.APP_ID)
            .param("phone", mobile)
            .param("openId", UserManager.openIdStore().get())
            .param("nationCode", getNationalCode())
            .build()
            .execute()
        request.enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                "wxLogin : $json"
                val code: Int? = json?.optInt("code")
                if (code != null && code == 200) {
                    val info = JsonUtils.parse(json?.optJSONObject("data"), AccountInfoEntity::class.java) ?: return
                    if (info.isNewUser != 1) {
                        completeLogin(info)
                    } else {
                        view?.onPhoneFilled(info.phone ?: "")
                    }
                } else {
                    val errorMsg = json?.optString("msg", "绑定手机号失败")
                    view?.showError(errorMsg)
                }
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                "wxLogin onError : ${e?.message}"
                handleError(e, "绑定手机号失败")
            }
        })
    }

    /**
     * Chooses the message for transport errors: a socket timeout comes first, then a disconnected
     * network as reported by the view, else the caller's default. It is open so subclasses can
     * change it. view!! throws if the view is null and the error is not a timeout.
     */
    open fun handleError(e: Exception?, defaultMessage: String) {
        if (e is SocketTimeoutException) {
            view?.showError("网络超时")
        } else if (!view!!.isNetworkConnected()) {
            view?.showError("网络未连接")
        } else {
            view?.showError(defaultMessage)
        }
    }

    companion object
}
