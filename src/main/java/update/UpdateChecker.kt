/*
 * Reads the running app's version and posts it with the OS type to the version-check endpoint. It
 * calls back only when the returned versionName compares newer under isNewer and the activity is
 * not finishing. showUpdate then builds an AlertDialog from that info, and the download link opens
 * through an ACTION_VIEW intent.
 */
package update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import callback.JsonCallback
import com.zenvetia.calligraphy.utils.ActivityUtil
import config.ApiConfig
import http.HttpClient
import okhttp3.Call
import org.json.JSONObject

/**
 * App update: checkUpdate asks the server for the newest version and hands it on only when it is
 * newer than this one; showUpdate offers it (a forced update can't be put off).
 */
object UpdateChecker {

    class UpdateInfo(val versionName: String, val content: String, val downloadUrl: String, val force: Boolean)

    fun checkUpdate(activity: Activity, onNewVersion: (UpdateInfo) -> Unit) {
        val current = ActivityUtil.getAppVersion(activity)
        HttpClient.newRequest()
            .url(ApiConfig.baseUrl() + "/mobile_uc/app/checkVersion.action")
            .addParam("osType", "Android")
            .addParam("appVersion", current)
            .build()
            .execute(object : JsonCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    // A reply without a data object ends here, and no callback runs.
                    val data = response.optJSONObject("data") ?: return
                    // optString yields an empty string when the key is absent. isNewer reads that
                    // as the single part 0, which is never newer: against "4.3.0" the first
                    // difference is 0−4.
                    val latest = data.optString("versionName")
                    // Checking isFinishing keeps the callback from reaching an activity on its way
                    // out.
                    if (isNewer(latest, current) && !activity.isFinishing) {
                        onNewVersion(UpdateInfo(latest, data.optString("content"), data.optString("downloadUrl"), data.optBoolean("force")))
                    }
                }

                // Network errors are swallowed, so the user sees nothing and no callback runs.
                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
    }

    fun showUpdate(activity: Activity, info: UpdateInfo) {
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${info.versionName}")
            .setMessage(info.content)
            .setCancelable(!info.force)
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)))
            }
        // Only an optional update gets a dismiss button.
        if (!info.force) builder.setNegativeButton("以后再说", null)
        val dialog = builder.show()
        // A forced update replaces the button's listener after show(), since getButton is only
        // available once the dialog is shown. The stock handler would dismiss the dialog, while
        // this listener opens the link and leaves it up.
        if (info.force) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)))
        }
    }

    /** Compares dotted versions part by part: "4.10.0" is newer than "4.3.0". */
    fun isNewer(latest: String, current: String): Boolean {
        // A part that is not a number counts as 0, so "4.3.0-beta" compares as 4.3.0.
        val a = latest.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        // Missing parts count as 0, so "4.3" equals "4.3.0". For "4.10.0" against "4.3.0", index 1
        // gives 10−3=7, which is above 0, so the result is newer.
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        // Equal versions are not newer.
        return false
    }
}
