package navigation

import android.content.Context
import app.common.WeChatHelper

/** Opens a WeChat mini program (its original id and page path); the other arguments only name the caller. */
object MiniProgramLauncher {
    @JvmStatic
    fun launch(context: Context, source: Int, action: String, miniType: Int, extra: String, path: String, originalId: String) {
        WeChatHelper.launchMiniProgram(context, originalId, path, miniType)
    }
}
