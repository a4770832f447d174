/*
 * Registers the signed-in user's device with the push backend and routes incoming push payloads to
 * the message service. syncPushDevice is the entry point for registration: it checks the
 * environment block, reads the integer user id, and then calls uploadDevice and reportIfInvalid.
 * reportIfInvalid reads a separate visit id and calls reportDeviceOffline only when that id is
 * negative. dispatchMessage looks up the message service through the Router and sends each payload
 * either to the IM handler or to the general push handler.
 */
package app.push

import android.content.Context
import android.util.Log
import callback.JsonCallback
import com.zenvetia.calligraphy.base.KeyConfig
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.BuildVersion
import com.zenvetia.router.messageservice.mipushservice.MessagePushService
import app.common.DensityUtils
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import account.LoginManager
import okhttp3.Call
import org.json.JSONObject
import request.HttpManager
import res.StringRes
import router.Router

object PushManager {

    fun showNotification(
        context: Context,
        type: String?,
        map: Map<String, String>?,
        title: String,
        content: String
    ) {
    }

    /**
     * Turns the stored visit id into an Int and falls back to 0 when it is null or empty, or when
     * parsing throws. For example, "-3" gives -3 and "abc" gives 0.
     */
    private fun readVisitId(context: Context): Int {
        return try {
            val str = NetworkUtils.getVisitId(context)
            if (str.isNullOrEmpty()) return 0
            str.toInt()
        } catch (e: Exception) {
            0
        }
    }

    // Push is not available when the environment was switched on a release build
    private fun isPushBlocked(context: Context): Boolean {
        // The block applies only when both conditions hold, and the toast is shown only in that
        // case, so callers need no message of their own.
        val blocked = DensityUtils.isEnvSwitched(context) && ApiUrls.getEnv() == BuildVersion.RELEASE
        if (blocked) {
            ToastUtils.showToast(context, context.getString(StringRes.core_switch_env_cause_push_error))
        }
        return blocked
    }

    /**
     * The block check runs first, so no request is built when push is blocked. A user id of 0 or
     * less sends nothing.
     */
    fun syncPushDevice(context: Context) {
        if (isPushBlocked(context)) {
            return
        }
        val id = NetworkUtils.getIntUserId(context)
        if (id > 0) {
            uploadDevice(context, id)
            reportIfInvalid(context)
        }
    }

    /**
     * A missing or unparseable visit id reads as 0, which never triggers the offline report. Only
     * a negative value does, and that value is sent as the userId parameter.
     */
    fun reportIfInvalid(context: Context) {
        val visitId = readVisitId(context)
        if (visitId < 0) {
            reportDeviceOffline(context, visitId)
        }
    }

    /**
     * Posts appName, userId and regId as JSON. The response is read only when its "code" is 200.
     */
    fun reportDeviceOffline(context: Context, userId: Int) {
        HttpManager.newRequest()
            .url(ApiUrls.getZenvetiaApi(), "/push/device/offLine")
            .putParam("appName", KeyConfig.STATISTICS_CHANNEL_CODE)
            .putParam("userId", userId)
            .putParam("regId", LoginManager.getInstance().getRegId())
            .postJson()
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call, e: Exception, id: Int) = Unit
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.optInt("code") == 200) {
                        response.optBoolean("data")
                    }
                }
            })
    }

    /**
     * Sends the same three identity fields as the offline report, plus OS, language, vendor and
     * model details taken from DensityUtils.
     */
    fun uploadDevice(context: Context, userId: Int) {
        HttpManager.newRequest()
            .url(ApiUrls.getZenvetiaApi(), "/push/device/saveOrUpdate")
            .putParam("appName", KeyConfig.STATISTICS_CHANNEL_CODE)
            .putParam("userId", userId)
            .putParam("regId", LoginManager.getInstance().getRegId())
            .putParam("osType", DensityUtils.getOsType())
            .putParam("osName", DensityUtils.getOsName())
            .putParam("version", DensityUtils.getOsVersion())
            .putParam("osLanguage", DensityUtils.getLanguage())
            .putParam("vendor", DensityUtils.getVendor())
            .putParam("model", DensityUtils.getModel())
            .postJson()
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call, e: Exception, id: Int) = Unit
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.optInt("code") == 200) {
                        response.optBoolean("data")
                    }
                }
            })
    }

    /**
     * Every extra entry is logged first. The branch compares the literal "IM" against the source,
     * so a missing messageSource goes to the else branch.
     */
    fun dispatchMessage(context: Context, t: String?, extra: Map<String, String>) {
        extra.forEach { (k, v) -> Log.e("tag", "$k======$v") }
        val source = extra["messageSource"]
        val pushType = extra["message_type"]
        if ("IM" == source) {
            (Router.getInstance()
                .build("/message/MessagePushServiceImpl")
                .navigation() as MessagePushService)
                .handleImMessage(extra)
            // push events from IM
        } else {
            // message_type and jsonStr may be null when their keys are absent, and they are passed
            // through unchanged.
            val json = extra["jsonStr"]
            Log.e("tag", "context====${context.javaClass.name}")
            // This branch calls navigation(context), while the IM branch uses navigation() with no
            // argument. The cast throws if the route resolves to null or to another type.
            val svc = Router.getInstance()
                .build("/message/MessagePushServiceImpl")
                .navigation(context) as MessagePushService
            svc.handlePushMessage(pushType, json)
        }
    }
}
