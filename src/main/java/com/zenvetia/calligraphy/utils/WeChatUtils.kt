/*
 * Checks for WeChat and opens it or one of its mini programs. isWeChatInstalled asks the SDK first
 * and then scans installed package names. launchMiniProgram checks for WeChat before sending and
 * shows a toast when it is absent.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.text.TextUtils
import com.zenvetia.calligraphy.base.AppConstants
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import strings.CoreStringRes

/**
 * 微信相关操作
 */
object WeChatUtils {

    /**
     * 检测微信是否存在
     */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        // 先通过微信SDK判断
        if (WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID).isWXAppInstalled) return true
        // 再遍历已安装应用的包名判断
        for (info in context.packageManager.getInstalledPackages(0)) {
            val packageName = info.packageName
            // The match is a case-insensitive prefix, so any package whose name begins with
            // "com.tencent.mm" counts.
            if (!TextUtils.isEmpty(packageName) && packageName.startsWith(
                    "com.tencent.mm", ignoreCase = true
                )
            ) {
                return true
            }
        }

        return false
    }

    /**
     * 启动微信小程序
     */
    @JvmStatic
    fun launchMiniProgram(context: Context, wxUserName: String, wxPath: String) {
        if (!isWeChatInstalled(context)) {
            ToastUtils.show(context.applicationContext, context.applicationContext.getString(CoreStringRes.core_not_install_wechat_tips))
            return
        }
        // This check comes after the install check, so an empty id returns silently with no toast.
        if (TextUtils.isEmpty(wxUserName)) return
        val api = WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID)
        val req = WXLaunchMiniProgram.Req().apply {
            userName = wxUserName // 填小程序原始id
            path = wxPath // 拉起小程序页面路径
            // Fixed at 0, which the share helper's comment lists as the release version.
            miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req)
    }

    /**
     * 打开微信，[context]为null时不做处理
     */
    fun openWeChat(context: Context?) {
        context ?: return
        // Returns quietly when the package manager gives no launch intent, such as when WeChat is
        // absent.
        val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm") ?: return
        context.startActivity(intent)
    }
}
