package network

import app.net.RetrofitClient
import retrofit2.Retrofit

/**
 * Hands out the Retrofit service of an API interface: ServiceLocator.instance.get(SomeApi::class.java).
 */
object ServiceLocator {
    @JvmStatic
    val instance: ServiceLocator
        get() = this

    @JvmStatic
    val registry: ServiceLocator
        get() = this

    @JvmStatic
    fun <T> get(service: Class<T>): T = RetrofitClient.create(service)

    @JvmStatic
    fun <T> create(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = get(service)

    @JvmStatic
    fun <T> getService(service: Class<T>): T = get(service)

    @JvmStatic
    fun retrofit(): Retrofit = RetrofitClient.retrofit()

    /** Points the app's services at another server (the debug screen's switch). */
    @JvmStatic
    fun setBaseUrl(url: String) = com.zenvetia.core.net.ApiUrls.setBaseUrl(url)
}
