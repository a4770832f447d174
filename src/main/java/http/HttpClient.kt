/*
 * Builds requests through RequestBuilder: post() or get() starts one, url() and the param and
 * header calls fill it, and build() turns it into a RequestCall wrapping an OkHttp Request.
 * enqueue runs that request on the shared client and hands the result or the error to the callback
 * on the main thread. The shared client is stored once, by init or on the first okHttpClient()
 * call. A client set up before any call keeps its own interceptors; otherwise a default one with
 * 20 s connect and 30 s read timeouts is built.
 */
package http

import android.content.Context
import android.os.Handler
import android.os.Looper
import callback.Callback
import com.zenvetia.core.net.ApiUrls
import network.ApiCallback
import network.RequestInterceptor
import network.ResponseInterceptor
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client (set up by BaseApplication with its interceptors) and the request builder of
 * the .action and /userApi calls. A relative URL is taken from the server's base URL; a request to any
 * other host is sent to that base URL too, so nothing leaves for a host the code names.
 */
object HttpClient {
    private var client: OkHttpClient? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(okHttpClient: OkHttpClient) {
        // ToBaseUrl is appended last among the application interceptors, so it rewrites the host
        // after the earlier ones and before network interceptors such as HeaderInterceptor see the
        // request.
        client = okHttpClient.newBuilder().addInterceptor(ToBaseUrl).build()
    }

    @JvmStatic
    fun okHttpClient(): OkHttpClient {
        if (client == null) {
            init(OkHttpClient.Builder()
                .connectTimeout(20_000, TimeUnit.MILLISECONDS)
                .readTimeout(30_000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(RequestInterceptor())
                .addNetworkInterceptor(HeaderInterceptor())
                .addNetworkInterceptor(ResponseInterceptor())
                .addNetworkInterceptor(LogInterceptor())
                .build())
        }
        // init has just assigned client whenever it was null.
        return client!!
    }

    @JvmStatic
    fun getInstance(): HttpClient = this

    @JvmStatic
    fun post(): RequestBuilder = RequestBuilder("POST")

    fun post(url: String): RequestBuilder = post().url(url)

    @JvmStatic
    fun get(): RequestBuilder = RequestBuilder("GET")

    fun get(url: String): RequestBuilder = get().url(url)

    @JvmStatic
    fun newRequest(): RequestBuilder = post()

    /** Any host other than the configured server's is replaced by it (path and query kept). */
    private object ToBaseUrl : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The trailing "/" gives toHttpUrl a path. It throws if the base URL is not a valid
            // http(s) URL.
            val base = (ApiUrls.getBaseUrl() + "/").toHttpUrl()
            val url = request.url
            // A request already aimed at the base host and port goes through unchanged.
            if (url.host == base.host && url.port == base.port) return chain.proceed(request)
            // Only scheme, host and port are swapped; the request's own path and query stay. For
            // example, another host's /x?y=1 reaches the base host at /x?y=1, without any path
            // prefix the base URL has.
            val moved = url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            return chain.proceed(request.newBuilder().url(moved).build())
        }
    }

    /**
     * Params keep insertion order (LinkedHashMap), so query, form and JSON fields go out in the
     * order added. Setting a key again replaces its value but keeps its first position.
     */
    class RequestBuilder(private var method: String) {
        private var url: String = ""
        private val params = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()
        private var json = false
        var context: Context? = null
            private set

        fun url(url: String?): RequestBuilder = apply {
            val given = url.orEmpty()
            // An absolute http(s) URL is kept as given. Anything else counts as a path: leading
            // slashes are trimmed and the base URL plus "/" is prefixed, so "/userApi/x" becomes
            // base + "/userApi/x" and null becomes base + "/".
            this.url = if (given.toHttpUrlOrNull() != null) given else ApiUrls.getBaseUrl() + "/" + given.trimStart('/')
        }

        /**
         * Joins with exactly one slash ("h/" and "/p" give "h/p"), then goes through url(String).
         */
        fun url(host: String, path: String): RequestBuilder = url(host.trimEnd('/') + "/" + path.trimStart('/'))

        /**
         * Null values are left out entirely; others are sent as toString(), so 5 becomes "5".
         * Every alias below goes through here.
         */
        fun addParam(key: String, value: Any?): RequestBuilder = apply { if (value != null) params[key] = value.toString() }
        fun putParam(key: String, value: Any?): RequestBuilder = addParam(key, value)
        fun putParams(key: String, value: Any?): RequestBuilder = addParam(key, value)
        fun putStringParams(key: String, value: String?): RequestBuilder = addParam(key, value)
        fun param(key: String, value: Any?): RequestBuilder = addParam(key, value)
        fun addFormField(key: String, value: Any?): RequestBuilder = addParam(key, value)
        fun addIntParam(key: String, value: Int): RequestBuilder = addParam(key, value)
        fun addHeader(key: String, value: String): RequestBuilder = apply { headers[key] = value }
        fun context(context: Context?): RequestBuilder = apply { this.context = context }
        private var tag: Any? = null
        /** Tags the call, e.g. with the screen that made it. */
        fun tag(tag: Any?): RequestBuilder = apply { this.tag = tag }

        /** Sends the params as a JSON body instead of a form. */
        fun postJson(): RequestBuilder = apply { json = true; method = "POST" }

        /**
         * Headers are added first. A GET puts the params in the query, a JSON post puts them in a
         * JSONObject, and anything else sends them as a form.
         */
        fun build(): RequestCall {
            val builder = Request.Builder().tag(tag)
            headers.forEach { (k, v) -> builder.addHeader(k, v) }
            if (method == "GET") {
                // With no url(...) call, url is empty; this line throws for a GET, and builder.url
                // does for a post.
                val httpUrl = url.toHttpUrl().newBuilder()
                params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
                builder.url(httpUrl.build()).get()
            } else if (json) {
                // All values are strings by now, so numbers go out quoted: addParam("id", 5) gives
                // {"id":"5"}.
                val body = JSONObject(params as Map<*, *>).toString()
                builder.url(url).post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            } else {
                val form = FormBody.Builder()
                params.forEach { (k, v) -> form.add(k, v) }
                builder.url(url).post(form.build())
            }
            return RequestCall(builder.build())
        }
    }

    /**
     * Each enqueue makes a new Call from the same Request; cancel reaches only the latest one.
     */
    class RequestCall(private val request: Request) {
        private var timeoutMs = 0L
        private var call: Call? = null

        fun timeout(ms: Long): RequestCall = apply { timeoutMs = ms }

        private fun newCall(): Call {
            var c = okHttpClient()
            // A positive timeout derives a client with the same interceptors and sets both connect
            // and read to it. 0 keeps the shared client's timeouts.
            if (timeoutMs > 0) {
                c = c.newBuilder().connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
            }
            // Kept so cancel() can stop it.
            return c.newCall(request).also { call = it }
        }

        /** Sends the request; [callback] hears the answer on the main thread. */
        fun <T> execute(callback: Callback<T>?) = enqueue(callback)

        /** For [enqueue] with an [ApiCallback]. */
        fun execute(): RequestCall = this

        fun <T> enqueue(callback: Callback<T>?) {
            newCall().enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network failures reach onError with id 0, on the main thread.
                    mainHandler.post { callback?.onError(call, e, 0) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // Any non-2xx answer is turned into an error, e.g. 404 reaches onError as
                        // IOException "HTTP 404".
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        // Parsing runs on OkHttp's background thread, and only its result moves to
                        // the main thread. A parse exception also ends in onError.
                        val value = callback?.parseNetworkResponse(response, 0)
                        mainHandler.post { callback?.onResponse(value, 0) }
                    } catch (e: Exception) {
                        mainHandler.post { callback?.onError(call, e, 0) }
                    } finally {
                        // Closed right after parsing, so parseNetworkResponse must read the body
                        // before it returns.
                        response.close()
                    }
                }
            })
        }

        fun enqueue(callback: ApiCallback) {
            enqueue(object : Callback<JSONObject>() {
                // A body that is not a JSON object throws here and so reaches callback.onError.
                override fun parseNetworkResponse(response: Response, id: Int) = JSONObject(response.body!!.string())
                override fun onResponse(response: JSONObject?, id: Int) = callback.onSuccess(response, id)
                override fun onError(call: Call?, e: Exception?, id: Int) = callback.onError(call, e, id)
            })
        }

        fun cancel() {
            // Does nothing if the request was never sent.
            call?.cancel()
        }
    }
}
