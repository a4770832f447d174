package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvetia.calligraphy.base.AppConstants

/**
 * Web page shares to WeChat: a chat (session) or Moments (timeline). Mini program cards go
 * through WeChatShareHelper.
 */
object ShareUtils {

    /**
     * A transaction id for a request: its type and the current time, so replies can be matched.
     */
    @JvmStatic
    fun createTransaction(type: String?): String = (type ?: "") + System.currentTimeMillis()

    /**
     * Sends the page to the scene (SendMessageToWX.Req.WXSceneSession or WXSceneTimeline). The
     * thumbnail is the bitmap, else the drawable thumbRes when not 0.
     */
    @JvmStatic
    @JvmOverloads
    fun shareWebPageTo(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?, scene: Int, thumbRes: Int = 0) {
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = url })
        msg.title = title
        msg.description = description
        val bitmap = thumb ?: if (thumbRes != 0) BitmapFactory.decodeResource(context.resources, thumbRes) else null
        if (bitmap != null) {
            msg.setThumbImage(bitmap)
        }
        val req = SendMessageToWX.Req()
        req.transaction = createTransaction("webpage")
        req.message = msg
        req.scene = scene
        WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, true).sendReq(req)
    }

    @JvmStatic
    fun shareWebPage(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        shareWebPageTo(context, title, description, url, thumb, SendMessageToWX.Req.WXSceneTimeline)

    @JvmStatic
    fun shareToSession(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        shareWebPageTo(context, title, description, url, thumb, SendMessageToWX.Req.WXSceneSession)

    @JvmStatic
    fun shareToWx(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        shareToSession(context, title, description, url, thumb)

    @JvmStatic
    @JvmOverloads
    fun shareToTimeline(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?, thumbRes: Int = 0) =
        shareWebPageTo(context, title, description, url, thumb, SendMessageToWX.Req.WXSceneTimeline, thumbRes)

    /**
     * A mini program card to a chat; webUrl opens where the client can't show mini programs.
     */
    @JvmStatic
    fun share(context: Context, path: String, userName: String, webUrl: String, title: String?, description: String?, thumb: Bitmap?) =
        WeChatShareHelper.shareMiniProgram(context, userName, path, title, description, thumb, null, webUrl)
}
