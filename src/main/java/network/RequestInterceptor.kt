package network

import account.LoginManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import user.UserManager

/**
 * A request marked "common_params: userId,brandId" gets those values of the signed-in user: in its
 * JSON body when it has one, else as query parameters.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val common = request.header("common_params") ?: return chain.proceed(request)
        val values = common.split(',').map { it.trim() }.mapNotNull { name ->
            when (name) {
                "userId" -> name to UserManager.getUserId()
                "brandId" -> name to LoginManager.mallBrandId.get()
                else -> null
            }
        }
        val builder = request.newBuilder().removeHeader("common_params")
        val body = request.body
        if (body != null && body.contentType()?.subtype == "json") {
            val buffer = Buffer().also { body.writeTo(it) }
            val json = buffer.readUtf8().let { if (it.isBlank()) JSONObject() else JSONObject(it) }
            values.forEach { (k, v) -> if (!json.has(k)) json.put(k, v) }
            builder.method(request.method, json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        } else {
            val url = request.url.newBuilder()
            values.forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
            builder.url(url.build())
        }
        return chain.proceed(builder.build())
    }
}
