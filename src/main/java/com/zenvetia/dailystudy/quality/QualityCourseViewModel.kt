/*
 * Loads a SKU's course collection off the main thread, derives its tab list and publishes both
 * through LiveData for the fragment. It also exposes SKU configs parsed from a cached JSON string.
 * Loading runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.zenvetia.dailystudy.quality

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.QualityRepository
import cache.CacheManager
import com.google.gson.reflect.TypeToken
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import com.zenvetia.dailystudy.quality.entity.QualityTabEntity
import json.toData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator

class QualityCourseViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val SKU_CONFIG_KEY = "qualitySkuConfig"
    }
    private val repository = ServiceLocator.get(
        QualityRepository::class.java
    )
    private val skuConfigs = MutableLiveData<List<QualitySkuConfigEntity>>()
    private val allCourses = MutableLiveData<AllQualityCourseEntity>()

    /**
     * Runs on the IO dispatcher and returns the data of a successful response. An unsuccessful
     * response, any exception, or a successful one whose data is null all give null; in the last
     * case the !! throws inside the try.
     */
    suspend fun fetchAllQualityCourse(skuId: Int?): AllQualityCourseEntity? =
        withContext(Dispatchers.IO) {
            try {
                val response = repository.getAllQualityCourse(skuId)
                if (response.isSuccess) response.data!! else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun loadAllQualityCourse(skuId: Int?) {
        viewModelScope.launch {
            // A failed load becomes an empty entity, so observers always get a value, and the
            // fragment can end its refresh and show the empty page.
            val courses = fetchAllQualityCourse(skuId) ?: AllQualityCourseEntity()
            courses.tabs = buildTabs(courses)
            // viewModelScope resumes on the main dispatcher after withContext, so the value can be
            // set directly here.
            allCourses.value = courses
        }
    }

    /**
     * Adds a tab only for each non-empty list, in fixed order. For example, experience and
     * advanced lists alone give [("体验课",0,1), ("进阶课",2,2)].
     */
    fun buildTabs(it: AllQualityCourseEntity): List<QualityTabEntity> = mutableListOf<QualityTabEntity>().apply {
        if (!it.baseExperienceCourseInfoList.isNullOrEmpty()) {
            add(QualityTabEntity("体验课", 0, 1))
        }
        if (!it.basePublicCourseInfoList.isNullOrEmpty()) {
            add(QualityTabEntity("公开课", 1, 2))
        }
        if (!it.baseAdvancedCourseInfoList.isNullOrEmpty()) {
            add(QualityTabEntity("进阶课", 2, 2))
        }
        "分离tab数据 tab size = $size"
    }

    fun getAllCourses(): LiveData<AllQualityCourseEntity> = allCourses

    fun getSkuConfigs(): LiveData<List<QualitySkuConfigEntity>> = skuConfigs

    fun loadSkuConfigs() {
        // The TypeToken subclass keeps the List element type so Gson can build
        // QualitySkuConfigEntity items.
        skuConfigs.value = CacheManager.getString(SKU_CONFIG_KEY, "").toData(SkuConfigListType())
    }

    private class SkuConfigListType : TypeToken<List<QualitySkuConfigEntity>>()
}
