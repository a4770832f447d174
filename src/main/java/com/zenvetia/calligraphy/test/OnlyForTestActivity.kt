/*
 * A debug screen that shows the current user id and offers four test actions: switch back to the
 * production server, override the user id, send a request to a typed URL, and turn on the online
 * upload flag. Each action that changes state records it in CacheManager under the name of a
 * DebugEvent, either as a timestamp or as a boolean. The companion functions read those timestamps
 * through isRecentlyModified or remove them through clearFlagsExceptHttp. The binding must be
 * inflated in onCreate before any click handler reads its inputs.
 */
package com.zenvetia.calligraphy.test

import android.os.Bundle
import android.view.View
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.core.databinding.ActivityOnlyFortestBinding
import fa.DebugEvent
import kotlin.math.abs
import request.ApiRequest
import cache.CacheManager
import account.LoginManager
import user.UserManager
import y9.FeatureFlags
import network.ServiceLocator

/**
 * 调试与测试用的 Activity。
 */
class OnlyForTestActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so every click handler can read it.
     */
    lateinit var binding: ActivityOnlyFortestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlyFortestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.curUserid.text = UserManager.getInstance().userId.toString()

        binding.userHttp.setOnClickListener {
            onResetClick(it)
        }
        binding.useridUpdate.setOnClickListener {
            onUserIdClick(it)
        }
        binding.webviewOpenUrl.setOnClickListener {
            onSubmitClick(it)
        }
        binding.uploadUseOnline.setOnClickListener {
            onOnlineUploadClick(it)
        }
    }

    /** 工具方法集 */
    companion object {
        /** 检查某个事件是否在最近 12 小时内被修改过 */
        fun isRecentlyModified(event: DebugEvent): Boolean {
            val timestamp = CacheManager.getLong(event.name, 0)
            // 43200000 ms is 12 × 3600000 ms. A missing key yields 0 and returns false. Because of
            // abs, a timestamp up to 12 h in the future also counts as recent.
            return timestamp > 0L && abs(System.currentTimeMillis() - timestamp) < 43200000L
        }

        /** 清除所有调试标志，但 [DebugEvent.MODIFY_USE_HTTP] 除外。 */
        fun clearFlagsExceptHttp() {
            // Keys are compared by enum name, so every other event's cached entry is removed and
            // only the MODIFY_USE_HTTP timestamp survives.
            DebugEvent.values().forEach { event ->
                if (event.name != DebugEvent.MODIFY_USE_HTTP.name) {
                    CacheManager.remove(event.name)
                }
            }
        }

        /** 切换到正式服务器 */
        fun switchToProdServer() {
            val pair = ServiceLocator
            pair.setBaseUrl("http://backend.example")
            pair.setBaseUrl("http://backend.example")
            FeatureFlags.serverFlag.isEnabled = true
        }
    }

    /** “重置到正式环境”按钮点击事件 */
    private fun onResetClick(ignored: View) {
        // The server is switched before the timestamp is saved, so
        // isRecentlyModified(MODIFY_USE_HTTP) reports true for the next 12 hours.
        switchToProdServer()
        CacheManager.putLong(
            DebugEvent.MODIFY_USE_HTTP.name,
            System.currentTimeMillis()
        )
    }

    /** “修改用户 ID”按钮点击事件 */
    private fun onUserIdClick(ignored: View) {
        val userId = binding.inputUserid.text.toString()
        if (userId.isNotEmpty()) {
            // toIntOrNull() returns null on non-numeric or out-of-range text, e.g. "abc"
            // or "3000000000", and such input is ignored.
            UserManager.userId().set(userId.toIntOrNull() ?: return)
            // The elvis `return` above exits before this line, so invalid input leaves the login
            // state and the MODIFY_USER_ID timestamp untouched.
            LoginManager.loginStore().isLoggedIn = true
            CacheManager.putLong(
                DebugEvent.MODIFY_USER_ID.name,
                System.currentTimeMillis()
            )
        }
    }

    /** “WebView 打开 URL”按钮点击事件 */
    private fun onSubmitClick(ignored: View) {
        val url = binding.inputUrl.text.toString()
        // Empty input does nothing. Any other text is sent as-is through ApiRequest, and its
        // result is not used here.
        if (url.isNotEmpty()) {
            ApiRequest()
                .url(url)
                .send()
        }
    }

    /** 记录使用线上上传的标志 */
    private fun onOnlineUploadClick(ignored: View) {
        // Unlike the other handlers, this stores a boolean rather than a timestamp.
        // clearFlagsExceptHttp still removes it.
        CacheManager.putBoolean(DebugEvent.UPLOAD_USE_ONLINE.name, true)
    }
}
