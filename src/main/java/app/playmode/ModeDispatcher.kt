/*
 * Singleton ModeHandler that forwards each course to whichever handler is current, LiveMode by
 * default. Its init block picks a mode: debuggable builds whose user id is in whiteList skip the
 * network; otherwise the AB-test mode from NetworkUtils is used at once and requestAppModel asks
 * the server. ModeCallback may later replace currentMode and the handler through setHandler, so
 * calls to handle before the reply arrives use the earlier mode.
 */
package app.playmode

import com.google.gson.JsonObject
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.ApiUrls
import app.common.AppManager
import app.common.AppNameUtils
import app.common.DensityUtils
import app.common.NetworkUtils
import app.net.RetrofitClient

/**
 * 播放模式派发器, 用于 ‘正在直播’ 的跳转
 *
 */
object ModeDispatcher : ModeHandler {

    /**
     * Set again by init and possibly later by ModeCallback, on Retrofit's callback.
     */
    private var handler: ModeHandler = LiveMode
    private val whiteList = arrayListOf<Int>()

    /**
     * 系统当前的播放模式
     */
    var currentMode: String = ""

    init {
        if (DensityUtils.isDebuggable(AppManager.getInstance().application) && whiteList.contains(NetworkUtils.getIntUserId(AppManager.getInstance().application))) {
            currentMode = ""
        } else {
            currentMode = NetworkUtils.getABTestMode(AppManager.getInstance().application)
            // Asynchronous; the handler assigned on the next line may be replaced when the reply
            // arrives.
            requestAppModel()
        }
        handler = if (currentMode == "") ReplayMode else LiveMode
    }

    /**
     * Lets Java call it statically; ModeCallback uses it to swap the handler after the server
     * replies.
     */
    @JvmStatic
    fun setHandler(h: ModeHandler) {
        handler = h
    }

    /**
     * Sends version code, platform, app code and user id; the reply goes to a new ModeCallback.
     */
    private fun requestAppModel() {
        val jsonObjectMode = JsonObject()
        jsonObjectMode.addProperty("versionCode",
                AppNameUtils.getVersionCode(AppManager.getInstance().application))
        jsonObjectMode.addProperty("", "Android")
        jsonObjectMode.addProperty("appCode",
                ApiUrls.getAppCode())
        jsonObjectMode.addProperty("userId",
                NetworkUtils.getUserId(AppManager.getInstance().application))
        RetrofitClient.instance.create(ModeApi::class.java).getUserAppModel(jsonObjectMode)
                .enqueue(ModeCallback())
    }

    override fun handle(item: CourseEntity) {
        handler.handle(item)
    }
}
