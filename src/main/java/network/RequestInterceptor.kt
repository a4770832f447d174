/*
 * Adds shared parameters to requests that carry a "common_params" header and strips that header
 * before sending. The listed names choose what is added: userId and brandId come from the
 * signed-in state, painting from ParamsCache. A JSON body gets the values as fields; any other
 * request, including one with no body, gets them as query parameters.
 */
package network

import account.LoginManager
import android.net.Uri
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.utils.ParamsCache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import user.UserManager

/**
 * A request marked "common_params: userId,brandId,painting" gets the signed-in user's ids and the
 * cached painting params (ParamsCache): in its JSON body when it has one, else as query parameters.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without the header passes through unchanged.
        val common = request.header("common_params") ?: return chain.proceed(request)
        val names = common.split(',').map { it.trim() }
        // Example: "common_params: userId, painting" gives names [userId, painting] and values
        // [(userId, the user's id)]. Painting makes no pair here and is handled by name below, and
        // unknown names are dropped.
        val values = names.mapNotNull { name ->
            when (name) {
                "userId" -> name to UserManager.getUserId()
                "brandId" -> name to LoginManager.mallBrandId.get()
                else -> null
            }
        }
        val builder = request.newBuilder().removeHeader("common_params")
        val body = request.body
        // Only a body whose media subtype is json is rewritten; a form or multipart body goes to
        // the query branch.
        if (body != null && body.contentType()?.subtype == "json") {
            val buffer = Buffer().also { body.writeTo(it) }
            // A blank body becomes an empty object, so the values can still be added.
            val json = buffer.readUtf8().let { if (it.isBlank()) JSONObject() else JSONObject(it) }
            // A key the caller already set keeps its own value.
            values.forEach { (k, v) -> if (!json.has(k)) json.put(k, v) }
            val merged = JsonParser.parseString(json.toString()).asJsonObject
            if ("painting" in names) ParamsCache.mergeParams(merged)
            val newBody = merged.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // A network interceptor sees the request after its length was set: set it again.
            builder.method(request.method, newBody).header("Content-Length", newBody.contentLength().toString())
        } else {
            val url = request.url.newBuilder()
            values.forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
            if ("painting" in names) {
                val uri = Uri.parse(url.build().toString()).buildUpon()
                // The set passed holds every query name, both those the url already had and those
                // just added.
                ParamsCache.appendParams(uri, request.url.queryParameterNames + values.map { it.first })
                builder.url(uri.build().toString())
            } else {
                builder.url(url.build())
            }
        }
        return chain.proceed(builder.build())
    }
}
