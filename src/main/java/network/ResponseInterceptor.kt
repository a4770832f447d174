package network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Reports the server's failed answers (HTTP status outside 2xx) to the log. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Log.w("ResponseInterceptor", "${response.code} ${chain.request().url}")
        }
        return response
    }
}
