/*
 * Fetches the teacher QR code for an order and exposes it as observable state. loadTeacherQrInfo
 * starts a coroutine bound to the ViewModel's lifetime. The request runs on the IO dispatcher, and
 * its result is assigned back on the main thread, where LiveData value writes must happen.
 */
package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ServiceLocator
import com.zenvetia.dailystudy.learn.entity.TeacherQrCodeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class PaySuccessViewModel(application: Application) : AndroidViewModel(application) {
    private val teacherQrInfo = MutableLiveData<TeacherQrCodeBean?>()
    fun getTeacherQrInfo(): LiveData<TeacherQrCodeBean?> {
        return teacherQrInfo
    }

    /**
     * Each call launches a new request and does not cancel earlier ones, so when calls overlap,
     * whichever finishes last sets the value.
     */
    fun loadTeacherQrInfo(orderNo: String) {
        viewModelScope.launch {
            val entity = requestTeacherQrInfo(orderNo)
            teacherQrInfo.value = entity
        }
    }
    /**
     * Every failure becomes null: an unsuccessful response, any thrown exception, and a successful
     * response with null data, because the !! then throws inside the try.
     */
    private suspend fun requestTeacherQrInfo(orderNo: String): TeacherQrCodeBean? = withContext(Dispatchers.IO) {
        try {
            val resp =ServiceLocator.get(TeacherQrApi::class.java)
                .queryByOrderNo(orderNo)
            if (resp.isSuccess) resp.data!! else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }



    interface TeacherQrApi {
        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/groupTeacherQrCode/getByOderNo")
        suspend fun queryByOrderNo(@Query("orderNo") orderNo: String): com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean<TeacherQrCodeBean>
    }

}
