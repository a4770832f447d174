/*
 * Builds a request body naming the APP_PROTOCOL key and fetches the base config in the view
 * model's scope. It then publishes each link into its own LiveData for screens to observe.
 */
package com.zenvetia.calligraphy.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.DailyStudyApi
import kotlinx.coroutines.launch
import network.ServiceLocator

/** The links of the service agreement and the privacy policy, from the app's base config (key APP_PROTOCOL). */
class ProtocolViewModel : ViewModel() {
    val serviceProtocolUrl = MutableLiveData<String>()
    val privacyProtocolUrl = MutableLiveData<String>()

    fun requestProtocolUrl() {
        viewModelScope.launch {
            val body = JsonObject().apply { addProperty("keyName", "APP_PROTOCOL") }
            // A thrown call becomes null, so a network failure leaves both links unchanged instead
            // of failing the coroutine.
            val resp = runCatching { ServiceLocator.registry.get(DailyStudyApi::class.java).getBaseConfig(body) }.getOrNull()
            // Stops when the response is unsuccessful or carries no data.
            val urls = resp?.takeIf { it.isSuccessDataNotNull }?.data ?: return@launch
            // Each link is set only when its key is present, so a missing key keeps any earlier
            // value.
            urls.get("serviceUrl")?.asString?.let { serviceProtocolUrl.value = it }
            urls.get("privacyUrl")?.asString?.let { privacyProtocolUrl.value = it }
        }
    }
}
