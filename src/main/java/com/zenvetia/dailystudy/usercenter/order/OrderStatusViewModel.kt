/*
 * Fetches one order's detail by its order number and publishes it through orderStatusLiveData,
 * which changes only on success. Each refresh starts its own coroutine, so with two in flight the
 * reply that finishes last decides what is shown or toasted.
 */
package com.zenvetia.dailystudy.usercenter.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.order.entity.OrderStatusBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import kotlinx.coroutines.launch
import network.ServiceLocator

/** One order as its status page shows it, (re)loaded by refresh. */
class OrderStatusViewModel : ViewModel() {
    val orderStatusLiveData = MutableLiveData<OrderStatusBean>()

    fun refresh(orderNo: String) {
        viewModelScope.launch {
            // Any thrown exception becomes null, which leads to the toast with the fixed fallback
            // text.
            val resp = try {
                ServiceLocator.get(OrderApi::class.java).getOrderDetail(JsonObject().apply { addProperty("orderNo", orderNo) })
            } catch (e: Exception) { null }
            val order = resp?.value
            if (resp?.isSuccess() == true && order != null) orderStatusLiveData.value = order
            else ToastUtils.show(resp?.rsdesp ?: "网络请求异常")
        }
    }
}
