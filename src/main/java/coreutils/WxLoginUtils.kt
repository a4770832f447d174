package coreutils

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvetia.calligraphy.base.AppConstants
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils

/**
 * Starts a WeChat authorisation; WXEntryActivity hands the code back as the
 * "com.freestudy.app.ACTION_WE_CHAT_LOGIN" broadcast. Without WeChat, [notInstalledTips] is shown.
 */
object WxLoginUtils {
    @JvmStatic
    fun login(context: Context, notInstalledTips: String) {
        if (!WeChatUtils.isWeChatInstalled(context)) {
            ToastUtils.show(context, notInstalledTips)
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        }
        WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, true).sendReq(req)
    }
}
