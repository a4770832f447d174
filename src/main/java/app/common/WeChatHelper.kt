/*
 * Wraps WeChat access: checking installation, launching a mini program through the open SDK, and
 * opening the main screen or scanner by the app's launch intent. launchMiniProgram depends on
 * isWeChatInstalled, while the two open methods look up the "com.tencent.mm" launch intent
 * directly.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import res.StringRes
import com.zenvetia.calligraphy.base.AppConstants as WeChatConfig
import com.zenvetia.calligraphy.utils.ToastUtils

object WeChatHelper {
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, WeChatConfig.APP_ID)
        // The SDK check is tried first. If it fails, installed packages are scanned for a name
        // starting with "com.tencent.mm", ignoring case.
        if (api.isWXAppInstalled) {
            return true
        }
        val pi = context.packageManager.getInstalledPackages(0)
        for (info in pi) {
            val wxPackageName = info.packageName
            if (!TextUtils.isEmpty(wxPackageName) && wxPackageName.startsWith(
                    "com.tencent.mm", true
                )
            ) {
                return true
            }
        }
        return false
    }
    /**
     * 跳转微信小程序
     * @param wxUserName 开发者需要打开微信小程序的原始ID
     * @param wxPath 微信小程序路径
     */
    @JvmStatic
    fun launchMiniProgram(
        context: Context,
        wxUserName: String,
        wxPath: String,
        miniprogramType: Int
    ) {
        // The install check runs before the user-name check, so a missing app always shows the
        // toast, even for an empty wxUserName.
        if (!isWeChatInstalled(context)) {
            ToastUtils.showToast(
                context.applicationContext,
                context.applicationContext.getString(StringRes.core_not_install_wechat_tips)
            )
            return
        }
        // An empty mini-program id returns silently, without a toast.
        if (TextUtils.isEmpty(wxUserName)) return
        val api = WXAPIFactory.createWXAPI(context, WeChatConfig.APP_ID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = wxUserName // 填小程序原始id
        req.path = wxPath
        req.miniprogramType = miniprogramType
        // The boolean returned by sendReq is ignored.
        api.sendReq(req)
    }

    /**
     *
     * 打开微信主界面
     *
     */
    fun openWeChat(context: Context?) {
        if (context == null) {
            return
        }
        var intent: Intent? = null
        // If no launch intent exists, the method returns without starting anything.
        intent = context.packageManager
            .getLaunchIntentForPackage("com.tencent.mm") ?: return
        context.startActivity(intent)
    }

    /**
     * * create intent
     * open wechat scanner
     *
     * @param context context
     */
    fun openWeChatScanner(context: Context?) {
        if (context == null) {
            return
        }
        var intent: Intent? = null
        // The launch intent is stored into intent by also() inside the condition. If
        // packageManager is null or no intent exists, intent stays null and the startActivity line
        // returns.
        if (context.packageManager != null && context.packageManager
                .getLaunchIntentForPackage("com.tencent.mm")
                .also { intent = it } != null
        ) {
            // The extra and VIEW action configure the launch for the scanner entry, per this
            // method's purpose.
            intent!!.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TOP clears activities
            // above an existing instance of the target.
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent!!.action = Intent.ACTION_VIEW
        }
        context.startActivity(intent ?: return)
    }
}
