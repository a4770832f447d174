/*
 * Both requests go through ComplaintApi from ServiceLocator inside viewModelScope, and each result
 * is written to its LiveData. Any exception is turned into a plain value, null options or a false
 * submit, so observers never see an error, only "nothing" or "failed".
 */
package com.zenvetia.dailystudy.im.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.im.entity.ComplaintItemEntity
import kotlinx.coroutines.launch
import network.ServiceLocator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 直播间/群投诉: the complaint options and the submit.
 */
class LivePlayViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null when the request threw or the server did not report success.
     */
    private val complaintItems = MutableLiveData<List<ComplaintItemEntity>?>()
    private val submitResult = MutableLiveData<Boolean>()

    fun getComplaintItems(): LiveData<List<ComplaintItemEntity>?> = complaintItems

    fun getSubmitResult(): LiveData<Boolean> = submitResult

    fun loadComplaintItems() {
        viewModelScope.launch {
            // A response without success gives null even if it carries data.
            complaintItems.value = try {
                ServiceLocator.get(ComplaintApi::class.java).complaintItems().takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Sends problemId, describe, scene and liveId as one body map; a null describe stays in the
     * map as null.
     */
    fun submitComplaint(problemId: Int, describe: String?, scene: String, liveId: Int) {
        viewModelScope.launch {
            submitResult.value = try {
                ServiceLocator.get(ComplaintApi::class.java).submitComplaint(
                    mapOf("problemId" to problemId, "describe" to describe, "scene" to scene, "liveId" to liveId)
                ).isSuccess
            } catch (e: Exception) {
                // Any exception counts as a failed submit.
                false
            }
        }
    }

    /**
     * The complaint endpoints: the options list and the submit.
     */
    interface ComplaintApi {
        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/complaint/problemList")
        suspend fun complaintItems(): RespDataJavaBean<List<ComplaintItemEntity>>

        /**
         * JvmSuppressWildcards keeps the map's value type free of a wildcard in the Java signature
         * that Retrofit reads.
         */
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/complaint/submit")
        suspend fun submitComplaint(@Body body: Map<String, @JvmSuppressWildcards Any?>): RespDataJavaBean<Any>
    }
}
