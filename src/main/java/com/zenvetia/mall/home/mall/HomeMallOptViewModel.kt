/*
 * Loads each section of the mall home into its own LiveData from MallRepository and a new
 * AdvertiseViewModel, each load in its own viewModelScope coroutine. refresh starts four loads at
 * once, so they finish in any order. The customer service load is not part of refresh and has to
 * be called on its own. categoryList and spuList come from the same repository call, made twice,
 * once for each LiveData.
 */
package com.zenvetia.mall.home.mall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.dailystudy.usercenter.order.entity.CustomerInfo
import com.zenvetia.mall.MallRepository
import com.zenvetia.mall.home.mall.bean.MallCategoryBean
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean
import kotlinx.coroutines.launch

/**
 * The mall home's data: ads, recommended and weekend goods, goods categories (the category strip
 * and the tabs of goods) and the customer service WeChat. A failed request leaves the last value.
 */
class HomeMallOptViewModel : ViewModel() {
    private val repository = MallRepository.getInstance()
    private val advertiseList = MutableLiveData<List<AdvertiseDataObject>>()
    private val recommendList = MutableLiveData<List<MallHomeProdBean>>()
    private val weekendProdList = MutableLiveData<List<MallHomeProdBean>>()
    private val categoryList = MutableLiveData<List<MallCategoryBean>>()
    private val spuList = MutableLiveData<List<MallCategoryBean>>()
    private val teacherWx = MutableLiveData<CustomerInfo>()

    fun advertiseList(): LiveData<List<AdvertiseDataObject>> = advertiseList
    fun recommendList(): LiveData<List<MallHomeProdBean>> = recommendList
    fun weekendProdList(): LiveData<List<MallHomeProdBean>> = weekendProdList
    fun categoryList(): LiveData<List<MallCategoryBean>> = categoryList
    fun spuList(): LiveData<List<MallCategoryBean>> = spuList
    fun teacherWx(): LiveData<CustomerInfo> = teacherWx

    fun loadAdvertise() {
        viewModelScope.launch {
            advertiseList.value = try {
                // A new AdvertiseViewModel is created just to make the request. A thrown request
                // or a null list posts an empty list, so ads always post, unlike the other loads.
                AdvertiseViewModel().getAdvertiseListReq(AdPosition.AD_APP_EC_DEFAULT).orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    fun loadRecommendProd() {
        viewModelScope.launch {
            // The two requests run one after the other in one coroutine; a failed recommendation
            // keeps its old value, but the weekend request still runs.
            val resp = repository.recommendList()
            if (resp.isSuccess) recommendList.value = resp.value.orEmpty()
            val weekend = repository.weekendList()
            if (weekend.isSuccess) weekendProdList.value = weekend.value.orEmpty()
        }
    }

    fun loadCategory() {
        viewModelScope.launch {
            val resp = repository.categoryList()
            if (resp.isSuccess) categoryList.value = resp.value.orEmpty()
        }
    }

    /** The tabs of goods; an empty list is posted on failure so the refresh indicator stops. */
    fun loadSpuList() {
        viewModelScope.launch {
            val resp = repository.categoryList()
            spuList.value = if (resp.isSuccess) resp.value.orEmpty() else emptyList()
        }
    }

    fun loadTeacherWx() {
        viewModelScope.launch {
            val resp = repository.customerInfo()
            // A success with a null value also leaves teacherWx unchanged.
            if (resp.isSuccess) resp.value?.let { teacherWx.value = it }
        }
    }

    fun refresh() {
        loadAdvertise()
        loadRecommendProd()
        loadCategory()
        loadSpuList()
    }
}
