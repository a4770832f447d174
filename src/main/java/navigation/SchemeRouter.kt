package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a jump url from the server: a route path ("/group/Page?key=value") through ARouter, a web
 * page in the app's web screen, any other scheme by the system. With [inApp] false a web page goes
 * to the system browser.
 */
object SchemeRouter {
    fun route(url: String?, context: Context, inApp: Boolean) {
        if (url.isNullOrBlank()) return
        val uri = Uri.parse(url)
        when {
            url.startsWith("/") -> ARouter.getInstance().build(uri.path).apply {
                uri.queryParameterNames.forEach { withString(it, uri.getQueryParameter(it)) }
            }.navigation(context)
            inApp && (uri.scheme == "http" || uri.scheme == "https") ->
                ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).navigation(context)
            else -> context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
