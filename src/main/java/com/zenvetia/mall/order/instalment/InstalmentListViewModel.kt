/*
 * Fetches instalment plans for an item number and a phone on the IO dispatcher and publishes them
 * as LiveData. Any failure is published as null.
 */
package com.zenvetia.mall.order.instalment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ServiceLocator
import payment.CashierApi

/** The instalment plans offered for an item to the user's phone. */
class InstalmentListViewModel : ViewModel() {
    private val instalments = MutableLiveData<List<InstalMentEntity>?>()

    fun getInstalmentLiveData(): LiveData<List<InstalMentEntity>?> = instalments

    fun loadInstalmentList(itemNo: String, phone: String) {
        // The coroutine is tied to viewModelScope, so a request still running is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val body = JsonObject().apply { addProperty("itemNo", itemNo); addProperty("phone", phone) }
            // Any exception while creating the service or making the call becomes null instead of
            // ending the coroutine.
            val resp = try { ServiceLocator.create(CashierApi::class.java).instalmentList(body) } catch (e: Exception) { null }
            // postValue is used because this runs off the main thread. A non-success response, a
            // failed call and a success carrying null data all publish null, so observers cannot
            // tell them apart.
            instalments.postValue(if (resp?.isSuccess() == true) resp.data else null)
        }
    }
}
