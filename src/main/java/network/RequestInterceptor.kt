package network

import okhttp3.Interceptor
import okhttp3.Response
import user.UserManager

/**
 * A request marked "common_params: userId" gets the signed-in user's id as a query parameter.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val common = request.header("common_params") ?: return chain.proceed(request)
        val url = request.url.newBuilder()
        common.split(',').map { it.trim() }.filter { it == "userId" }.forEach {
            url.addQueryParameter("userId", UserManager.getUserId().toString())
        }
        return chain.proceed(request.newBuilder().removeHeader("common_params").url(url.build()).build())
    }
}
