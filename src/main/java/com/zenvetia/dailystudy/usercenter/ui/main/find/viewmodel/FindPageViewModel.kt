package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.ui.bbs.PaintingBbsApi
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * The discover page: its sku tabs, and the courses its open-screen ads recommend.
 */
class FindPageViewModel : ViewModel() {

    /** The tabs; null when they could not be loaded. */
    val sortTabList = MutableLiveData<List<SortTabDataObject>?>()

    fun loadSortTabs() = viewModelScope.launch {
        val params = JsonObject().apply { addProperty("userId", UserManager.userId().get()) }
        val resp = try {
            ServiceLocator.instance.get(PaintingBbsApi::class.java).getSortTabs(params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        sortTabList.value = if (resp != null && resp.isSuccess) resp.value else null
    }

    /** The ads that recommend an experience course. */
    fun getRecommendCourses(ads: List<AdvertiseDataObject>): List<AdvertiseDataObject> =
        ads.filter { (it.experienceCourseId ?: 0) > 0 }
}
