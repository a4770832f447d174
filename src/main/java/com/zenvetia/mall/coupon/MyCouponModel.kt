/*
 * Loads the coupons for the type stored in the SavedStateHandle. It posts the server's map as is,
 * or null when the request throws or is not a success.
 */
package com.zenvetia.mall.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.ui.MallCouponBean
import com.zenvetia.mall.MallApi
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * The user's coupons of one type (the fragment's argument "type", a MyCouponType name), split into
 * "Valid" (unused) and "notValid" (used or expired). A failed request posts null.
 */
class MyCouponModel(private val state: SavedStateHandle) : ViewModel() {
    private val coupons = MutableLiveData<Map<String, List<MallCouponBean>>?>()

    fun couponData(): LiveData<Map<String, List<MallCouponBean>>?> = coupons

    fun loadCoupons() {
        // Without a saved type it falls back to COUPON; a stored name that matches no MyCouponType
        // makes valueOf throw IllegalArgumentException, outside the try.
        val type = MyCouponType.valueOf(state.get<String>(KEY_TYPE) ?: MyCouponType.COUPON.name)
        viewModelScope.launch {
            val resp = try {
                ServiceLocator.get(MallApi::class.java).myCoupons(JsonObject().apply {
                    addProperty("userId", UserManager.getInstance().userId())
                    // The server gets the type's value, not its name: COUPON sends "GOODS".
                    addProperty("couponType", type.value)
                })
            } catch (e: Exception) {
                null
            }
            coupons.value = if (resp?.isSuccess() == true) resp.value else null
        }
    }

    companion object {
        const val KEY_TYPE = "type"
    }
}
