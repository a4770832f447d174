/*
 * Two independent coroutines in viewModelScope feed three LiveData streams: loadDetail fills
 * detail, and createOrder fills either orderResult or orderError. Both build a Gson JsonObject
 * body with the current user id and the itemNo, then call CourseApi.Impl. Nothing orders the two
 * calls, and each repeated call launches its own request.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import com.zenvetia.dailystudy.usercenter.entity.CourseDetailEntity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseApi
import kotlinx.coroutines.launch
import user.UserManager

/**
 * The find tab's course goods page: loads the goods (by itemNo) and creates an unpaid order of it. A
 * failed load posts a null detail; a failed order posts the server's message to orderError.
 */
class CourseDetailViewModel : ViewModel() {
    /**
     * Mutable backing stores are written only inside this class; the UI observes the read-only
     * views below.
     */
    private val detailData = MutableLiveData<CourseDetailEntity?>()
    private val orderData = MutableLiveData<CreateOrderEntity?>()
    private val orderErrorData = MutableLiveData<String?>()

    val detail: LiveData<CourseDetailEntity?> get() = detailData
    val orderResult: LiveData<CreateOrderEntity?> get() = orderData
    val orderError: LiveData<String?> get() = orderErrorData

    /**
     * An exception from the call and an unsuccessful response both end as null in detail, so
     * observers cannot tell the two apart.
     */
    fun loadDetail(itemNo: String) {
        viewModelScope.launch {
            val resp = try {
                CourseApi.Impl.getItemDetail(JsonObject().apply {
                    addProperty("itemNo", itemNo)
                    addProperty("userId", UserManager.userId().get())
                })
            } catch (e: Exception) {
                null
            }
            // Comparing with true treats a null resp, from the caught exception, as a failure
            // without a second null check.
            detailData.value = if (resp?.isSuccessDataNotNull == true) resp.data else null
        }
    }

    fun createOrder(itemNo: String, mobile: String?, orderType: String, payType: String) {
        viewModelScope.launch {
            try {
                val resp = CourseApi.Impl.createOrder(JsonObject().apply {
                    addProperty("userId", UserManager.userId().get())
                    addProperty("itemNo", itemNo)
                    addProperty("mobile", mobile)
                    addProperty("orderType", orderType)
                    addProperty("payType", payType)
                })
                if (resp.isSuccessDataNotNull) {
                    // Only the order number is taken from the response; the !! relies on the
                    // isSuccessDataNotNull check just above.
                    orderData.value = CreateOrderEntity(orderNumber = resp.data!!.orderNumber)
                } else {
                    // An unsuccessful response posts its msg as it is.
                    orderErrorData.value = resp.msg
                }
            } catch (e: Exception) {
                // An exception posts null, so observers must treat null as a failure with no
                // message.
                orderErrorData.value = null
            }
        }
    }
}
