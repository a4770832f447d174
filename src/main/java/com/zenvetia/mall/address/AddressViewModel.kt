/*
 * Holds four LiveData results that screens observe, each written on the main thread from a
 * viewModelScope coroutine. Network calls go through the MallApi looked up in ServiceLocator, and
 * every request body carries the current user's id. Failures become values instead of being
 * thrown: null for the area tree and the address list, false for save and delete. addAddress and
 * editAddress share one private save, which differs only in whether an id is sent and which
 * endpoint is called.
 */
package com.zenvetia.mall.address

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.MallApi
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.mall.entity.Province
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator
import user.UserManager

/**
 * The user's shipping addresses (list, add, edit, delete through the mall service) and the area
 * tree of the picker, read from the app's assets (province.json).
 */
class AddressViewModel : ViewModel() {
    private val provinces = MutableLiveData<List<Province>?>()
    private val saveResult = MutableLiveData<Boolean?>()
    private val deleteResult = MutableLiveData<Boolean?>()
    private val addressList = MutableLiveData<List<AddressListEntity>?>()

    fun getProvinceLiveData(): LiveData<List<Province>?> = provinces
    fun getSaveResultLiveData(): LiveData<Boolean?> = saveResult
    fun getDeleteResultLiveData(): LiveData<Boolean?> = deleteResult
    fun getAddressListLiveData(): LiveData<List<AddressListEntity>?> = addressList

    /**
     * A getter, not a stored field: ServiceLocator is asked again on each use.
     */
    private val api get() = ServiceLocator.get(MallApi::class.java)

    fun loadProvinces(context: Context) {
        // The application context is kept so the coroutine does not hold the passed view or
        // Activity context.
        val app = context.applicationContext
        viewModelScope.launch {
            // The asset is read and parsed on the IO dispatcher, and the value is set back in the
            // main scope; any read or parse error gives null.
            provinces.value = withContext(Dispatchers.IO) {
                try {
                    app.assets.open("province.json").bufferedReader().use {
                        Gson().fromJson<List<Province>>(it, object : TypeToken<List<Province>>() {}.type)
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun loadAddressList() {
        viewModelScope.launch {
            val resp = try {
                api.addressList(JsonObject().apply { addProperty("userId", UserManager.getInstance().userId()) })
            } catch (e: Exception) {
                null
            }
            // A thrown request and a response that is not a success both post null, which the list
            // screen reads as a failure. A success with no value posts an empty list.
            addressList.value = if (resp?.isSuccess() == true) resp.value.orEmpty() else null
        }
    }

    fun addAddress(name: String, phone: String, province: String, city: String, county: String, detail: String, sex: Int, isDefault: Int) =
        save(null, name, phone, province, city, county, detail, sex, isDefault)

    fun editAddress(id: Int, name: String, phone: String, province: String, city: String, county: String, detail: String, sex: Int, isDefault: Int) =
        save(id, name, phone, province, city, county, detail, sex, isDefault)

    private fun save(id: Int?, name: String, phone: String, province: String, city: String, county: String, detail: String, sex: Int, isDefault: Int) {
        val body = JsonObject().apply {
            addProperty("userId", UserManager.getInstance().userId())
            // Only edits send an id, and id being null is also what makes save call addAddress.
            id?.let { addProperty("id", it) }
            addProperty("userName", name)
            addProperty("telNumber", phone)
            addProperty("provinceName", province)
            addProperty("cityName", city)
            addProperty("countyName", county)
            addProperty("detailInfo", detail)
            addProperty("sex", sex)
            addProperty("isDefault", isDefault)
        }
        viewModelScope.launch {
            // An add goes to addAddress and an edit to editAddress; a thrown exception posts false
            // like a failed response.
            saveResult.value = try {
                (if (id == null) api.addAddress(body) else api.editAddress(body)).isSuccess()
            } catch (e: Exception) {
                false
            }
        }
    }

    fun deleteAddress(id: Int) {
        viewModelScope.launch {
            deleteResult.value = try {
                api.deleteAddress(JsonObject().apply {
                    addProperty("userId", UserManager.getInstance().userId())
                    addProperty("id", id)
                }).isSuccess()
            } catch (e: Exception) {
                false
            }
        }
    }
}
