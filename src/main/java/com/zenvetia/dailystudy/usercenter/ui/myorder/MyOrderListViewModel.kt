package com.zenvetia.dailystudy.usercenter.ui.myorder

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/** The user's course orders (unpaid and paid); cancelling one reloads them. A failed load posts null. */
class MyOrderListViewModel : ViewModel() {
    private val orders = MutableLiveData<MyOrderWrapBean?>()
    private val api get() = ServiceLocator.get(MyOrderApi::class.java)

    fun getOrderData(): LiveData<MyOrderWrapBean?> {
        if (orders.value == null) loadOrders()
        return orders
    }

    fun loadOrders() {
        viewModelScope.launch {
            val resp = try { api.getOrderList(JsonObject().apply { addProperty("userId", UserManager.getInstance().userId) }) } catch (e: Exception) { null }
            orders.value = resp?.takeIf { it.isSuccess() }?.value
        }
    }

    suspend fun cancelOrder(activity: Activity, orderNo: String) = cancel(activity) { cancelOrder(JsonObject().apply { addProperty("orderNo", orderNo) }) }

    suspend fun cancelDeposit(activity: Activity, orderNo: String) = cancel(activity) { cancelDeposit(JsonObject().apply { addProperty("orderNo", orderNo) }) }

    private suspend fun cancel(activity: Activity, request: suspend MyOrderApi.() -> RespDataJavaBean<String>) {
        val resp = try { api.request() } catch (e: Exception) { null }
        if (resp?.isSuccess() == true) {
            ToastUtils.show(activity, "订单已取消")
            loadOrders()
        } else {
            ToastUtils.show(activity, resp?.rsdesp ?: "网络请求异常")
        }
    }
}
