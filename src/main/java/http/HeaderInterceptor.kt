package http

import account.LoginManager
import okhttp3.Interceptor
import okhttp3.Response
import user.UserManager

/**
 * Adds the signed-in user's token and id to every request, and the brand id to those marked
 * "common_header: app_brandid".
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("token", UserManager.token.get())
            .header("userId", UserManager.getUserId().toString())
        if (request.header("common_header")?.trim() == "app_brandid") {
            builder.removeHeader("common_header").header("brandId", LoginManager.mallBrandId.get().toString())
        }
        return chain.proceed(builder.build())
    }
}
