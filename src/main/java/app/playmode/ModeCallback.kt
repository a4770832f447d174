/*
 * Handles the app-mode reply that ModeDispatcher enqueues. On a successful body it reads the
 * appModel string, may write a new value to ModeDispatcher.currentMode and pass it to
 * NetworkUtils.setABTestMode, then resets the dispatcher's handler to match. Failures are ignored,
 * so the mode picked during dispatcher initialization stays in effect.
 */
package app.playmode

import app.common.ActionTracker
import app.common.AppManager
import app.common.NetworkUtils
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj as RespJsonObj
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 获取播放类型回调
 */
class ModeCallback : Callback<RespJsonObj> {
    override fun onResponse(call: Call<RespJsonObj>, response: Response<RespJsonObj>) {
        // A null body or a non-success flag leaves both the mode and the handler untouched.
        if (response.body() != null && response.body()?.isSuccess == true) {
            val appModel = kotlin.run {
                response.body()?.value?.getString("appModel")
            }
            when (appModel) {
                "" -> {
                    // The new mode is written to the dispatcher before being handed to
                    // setABTestMode, which reads it from there.
                    ModeDispatcher.currentMode = ""
                    NetworkUtils.setABTestMode(AppManager.getInstance().application,
                            ModeDispatcher.currentMode)

                }
                "" -> {
                    ModeDispatcher.currentMode = ""
                    NetworkUtils.setABTestMode(AppManager.getInstance().application,
                            ModeDispatcher.currentMode)
                    ActionTracker.reportActionString("", "user_id",
                            NetworkUtils.getUserId(AppManager.getInstance().application))
                }
            }

            // Runs after every successful reply, even an unmatched appModel, so the handler always
            // follows currentMode.
            ModeDispatcher.setHandler(if (ModeDispatcher.currentMode == "") ReplayMode else LiveMode)
        }
    }

    override fun onFailure(call: Call<RespJsonObj>, t: Throwable) {

    }
}
