/*
 * Builds WeChat share requests through the Open SDK. The main shareMiniProgram wraps a mini
 * program with a fallback web page and picks its version from the argument or
 * ApiConfig.getCurrent. It adds a title, a description and a thumbnail, using the launcher icon
 * when none is given, and sends the card to a chat session. The later overloads adapt other
 * callers' arguments to it: the string form maps version names, shareWebpage fills nulls, and
 * shareImage shrinks the picture first. The link and timeline helpers only forward to ShareUtils.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zenvetia.calligraphy.base.AppConstants
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import res.CoreDrawableRes
import config.ApiConfig

object WeChatShareHelper {
    @JvmStatic
    fun shareMiniProgram(
        context: Context,
        miniProgramName: String, // 小程序原始id
        miniProgramPath: String, // 小程序页面路径
        title: String? = null,
        description: String? = null,
        thumbBitmap: Bitmap? = null,
        miniProgramType: Int? = null, // 小程序版本，为空时由 getCurrent 在开发版和正式版中选择
        webpageUrl: String? = miniProgramPath // 兼容低版本的网页链接
    ) {
        // By default the fallback page equals the mini program path; an explicit null overrides
        // that default.
        val miniProgramObj = WXMiniProgramObject().apply {
            this.webpageUrl = webpageUrl
            // A non-null version argument always wins; ApiConfig.getCurrent is consulted only when
            // it is null.
            this.miniprogramType = miniProgramType ?: ApiConfig.getCurrent(
                WXMiniProgramObject.MINIPROGRAM_TYPE_TEST,
                WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            ) //正式版、发布版:0，开发版：1，体验版：2
            userName = miniProgramName // 小程序原始id
            path = miniProgramPath // 小程序页面路径
        }

        val msg = WXMediaMessage(miniProgramObj).apply {
            this.title = title // 小程序消息标题
            this.description = description // 小程序消息描述
            if (thumbBitmap == null) {
                // The launcher icon is decoded again on each share that has no thumbnail.
                setThumbImage(BitmapFactory.decodeResource(context.resources, CoreDrawableRes.ic_launcher))
            } else {
                setThumbImage(thumbBitmap)
            }
        }

        val req = SendMessageToWX.Req().apply {
            // The transaction string is echoed back in the SDK response, letting a callback match
            // it to this request.
            transaction = ShareUtils.createTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享到微信会话
        }

        // A new API instance is created for each share, with signature checking on.
        WXAPIFactory.createWXAPI(context, AppConstants.WX_APP_ID, true).sendReq(req)
    }

    @JvmStatic
    fun shareToSession(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        ShareUtils.shareToSession(context, title, description, url, thumb)

    @JvmStatic
    fun shareToTimeline(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        ShareUtils.shareToTimeline(context, title, description, url, thumb)

    @JvmStatic
    fun shareLink(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?, scene: Int) =
        ShareUtils.shareWebPageTo(context, title, description, url, thumb, scene)

    /**
     * Forwards to the same ShareUtils call as shareToTimeline.
     */
    @JvmStatic
    fun shareLinkToTimeline(context: Context, title: String?, description: String?, url: String?, thumb: Bitmap?) =
        ShareUtils.shareToTimeline(context, title, description, url, thumb)

    /**
     * The web bridge's form: the fallback page first, and the program version by name ("release",
     * "test" or "preview"; anything else lets ApiConfig.getCurrent choose).
     */
    @JvmStatic
    fun shareMiniProgram(
        context: Context,
        webpageUrl: String?,
        miniProgramName: String,
        miniProgramPath: String,
        title: String?,
        description: String?,
        thumbBitmap: Bitmap?,
        miniType: String?
    ) {
        val type = when (miniType) {
            "release" -> WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            "test" -> WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
            "preview" -> WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            else -> null
        }
        // webpageUrl is passed explicitly, so a null here reaches the SDK object instead of
        // falling back to the path.
        shareMiniProgram(context, miniProgramName, miniProgramPath, title, description, thumbBitmap, type, webpageUrl)
    }

    /** The course video's form: a mini program card, the fallback page first, no thumbnail of its own. */
    @JvmStatic
    fun shareWebpage(
        context: Context?, webpageUrl: String?, userName: String?, path: String?, title: String?,
        description: String?, thumb: Bitmap?, miniprogramType: Int?
    ) {
        // A null context drops the share silently. Null names and paths become empty strings, and
        // a null page falls back to the path.
        context ?: return
        shareMiniProgram(context, userName ?: "", path ?: "", title, description, thumb, miniprogramType, webpageUrl ?: path)
    }

    /** As shareWebpage, with the card's picture scaled to at most [maxSize] pixels a side. */
    @JvmStatic
    fun shareImage(
        context: Context?, webpageUrl: String?, userName: String?, path: String?, title: String?,
        description: String?, bitmap: Bitmap?, miniprogramType: Int?, maxSize: Int
    ) {
        val thumb = bitmap?.let {
            // Scale is capped at 1, so only larger pictures shrink: 1000x500 with maxSize 200
            // gives 0.2 and 200x100. The maxOf(1, ...) keeps each side at least one pixel even
            // when maxSize is 0.
            val scale = minOf(1f, maxSize.toFloat() / maxOf(it.width, it.height))
            Bitmap.createScaledBitmap(it, maxOf(1, (it.width * scale).toInt()), maxOf(1, (it.height * scale).toInt()), true)
        }
        shareWebpage(context, webpageUrl, userName, path, title, description, thumb, miniprogramType)
    }
}
