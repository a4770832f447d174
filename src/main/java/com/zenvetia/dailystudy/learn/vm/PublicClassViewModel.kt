/*
 * Loads the public-class SKU list and the class list for a chosen SKU, each into its own LiveData.
 * Both loaders follow one pattern. A viewModelScope coroutine runs the API call on the IO
 * dispatcher, an exception is replaced by a locally built response with code 0 and null data, and
 * the response's value is then set on the main thread. The two requests share no state, so callers
 * choose the order, such as loading SKUs first to obtain an id.
 */
package com.zenvetia.dailystudy.learn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ServiceLocator
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.learn.entity.PublicClassBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import publicclass.PublicClassApi

class PublicClassViewModel(application: Application) : AndroidViewModel(application) {
    private val skuList = MutableLiveData<List<PublicClassSkuBean>?>()
    fun getSkuList(): LiveData<List<PublicClassSkuBean>?> {
        return skuList
    }
    fun loadPublicCourseSkuId() {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    val api =  ServiceLocator.get(PublicClassApi::class.java)
                    api.getPublicCourseSkuId()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception is logged, so the coroutine does not fail, and the observer
                    // still receives an update built from this fallback response.
                    RespDataJavaBean<List<PublicClassSkuBean>?>(0, "网络请求异常", null)
                }
            }
            skuList.value = bean.value
        }
    }

    private val classList = MutableLiveData<List<PublicClassBean>?>()
    fun getClassList(): LiveData<List<PublicClassBean>?> {
        return classList
    }
    /**
     * A null skuId is sent as 0, so the request always carries a concrete id.
     */
    fun loadPublicClassList(skuId:Int?) {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    val api =  ServiceLocator.get(PublicClassApi::class.java)
                    // the first parameter keeps its default value
                    api.getPublicClassList(skuId = skuId?:0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBean<List<PublicClassBean>?>(0, "网络请求异常", null)
                }
            }
            classList.value = bean.value
        }
    }

}
