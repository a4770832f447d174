package scheme

import android.content.Context
import navigation.SchemeRouter

/** Opens the jump url a page's scheme link carries (a route path, a web page or another app's link). */
object SchemeHelper {
    @JvmStatic
    fun handle(context: Context, url: String?) = SchemeRouter.route(url, context, true)
}
