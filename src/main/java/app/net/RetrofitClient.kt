/*
 * Builds one Retrofit lazily and caches a service proxy per interface, rebuilding both when the
 * base URL or the OkHttp client from HttpClient changes. Both public methods are synchronized on
 * the object, so the cache and the values it was built for change together.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.zenvetia.core.net.ApiUrls
import http.HttpClient
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit of the app's REST services: the server's base URL, the OkHttp client of [HttpClient]
 * and Gson, which also reads org.json objects (RespDataJsonObj).
 */
object RetrofitClient {
    /**
     * Lets Java callers write RetrofitClient.getInstance() and receive this object.
     */
    @JvmStatic
    val instance: RetrofitClient
        get() = this

    /**
     * nullSafe wraps the adapters so a JSON null reads as null and a null field writes as null,
     * never reaching the parse lambdas.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(JSONObject::class.java, OrgJsonAdapter { JSONObject(it) }.nullSafe())
        .registerTypeAdapter(JSONArray::class.java, OrgJsonAdapter { JSONArray(it) }.nullSafe())
        .create()

    private var retrofit: Retrofit? = null
    private var builtFor: String? = null
    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    fun retrofit(): Retrofit {
        val base = ApiUrls.getBaseUrl() + "/"
        val client = HttpClient.okHttpClient()
        // The client is compared by identity, so either a new client instance from HttpClient or a
        // changed base URL triggers a rebuild.
        if (retrofit == null || builtFor != base || retrofit!!.callFactory() !== client) {
            retrofit = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            builtFor = base
            // Cached services were created from the old Retrofit, so they are dropped along with
            // it.
            services.clear()
        }
        return retrofit!!
    }

    @Synchronized
    fun <T> create(service: Class<T>): T {
        val r = retrofit()
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) { r.create(service) as Any } as T
    }

    private class OrgJsonAdapter<T : Any>(private val parse: (String) -> T) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T) {
            out.jsonValue(value.toString())
        }

        override fun read(reader: JsonReader): T {
            // The token stream is read into a tree and printed back, so {"a":1} reaches the
            // JSONObject constructor as that text.
            val element: JsonElement = JsonParser.parseReader(reader)
            return parse(element.toString())
        }
    }
}
