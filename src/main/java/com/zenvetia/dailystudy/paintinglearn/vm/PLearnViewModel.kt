/*
 * Loads the data a painting-learning screen shows: a tab list, trial courses and public courses
 * filtered by a label. Each load launches in viewModelScope, runs its network call on
 * Dispatchers.IO, and turns any thrown exception into an error response instead of letting it
 * escape. The result is then written to a private MutableLiveData back on the main dispatcher. The
 * three data streams share no state, so callers observe the matching getter and trigger the load
 * in any order.
 */
package com.zenvetia.dailystudy.paintinglearn.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.PaintingLearnApi
import com.zenvetia.calligraphy.customtab.PLearnHomeTabBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.bean.NewTrialCourseBean
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import com.zenvetia.dailystudy.quality.entity.QPublicCourseItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PLearnViewModel(application: Application) : AndroidViewModel(application) {


    private val tabList = MutableLiveData<List<PLearnHomeTabBean>>()

    private val trialCourseList = MutableLiveData<List<NewTrialCourseBean>>()
    private val publicCourseList = MutableLiveData<List<QPublicCourseItemBean>>()


    fun loadTabList() {

        viewModelScope.launch {
            val tabResp: RespDataJavaBean<List<PLearnHomeTabBean>> = withContext(Dispatchers.IO) {
                try {
                    PaintingLearnApi.getTabList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("网络异常")
                }
            }

            val resultTabList = mutableListOf<PLearnHomeTabBean>()

            // Failure and empty results both fall through, so observers receive an empty list
            // rather than keeping the old tabs.
            if (tabResp.isSuccess() && !tabResp.value.isNullOrEmpty()) {
                resultTabList.addAll(tabResp.value!!)
                // Prepend the "all" tab in front of the loaded tabs
                resultTabList.add(0, PLearnHomeTabBean("0", "全部"))
            }

            tabList.value = resultTabList
        }
    }

    fun getTabList(): LiveData<List<PLearnHomeTabBean>> {
        return this.tabList
    }



    /**
     * Suspends rather than launching, so a caller can await the response directly; failures come
     * back as an error response, never as an exception.
     */
    suspend fun fetchNewTrialCourse(): RespBase<List<NewTrialCourseBean>> = withContext(Dispatchers.IO) {
        try {
            PaintingLearnApi.getNewTrialCourse()
        } catch (e: Exception) {
            e.printStackTrace()
            RespJavaBeanError("网络获取失败", e)
        }
    }

    fun loadRecCourseList() {
        viewModelScope.launch {
            val ret = fetchNewTrialCourse()
            // On failure the previous list stays in place, and the non-null assertion assumes a
            // successful response always carries a value.
            if (ret.isSuccess()) {
                trialCourseList.setValue(ret.value!!)
            }
        }
    }


    fun getTrialCourseList(): LiveData<List<NewTrialCourseBean>> {
        return this.trialCourseList
    }


    /**
     * A null label is passed through unchanged as classifyId.
     */
    fun loadCourseList(classifyLabel: String?) {
        viewModelScope.launch {
            val courseListResp: RespDataJavaBean<AllQualityCourseEntity> = withContext(Dispatchers.IO) {
                try {
                    PaintingLearnApi.getCourseList(classifyId = classifyLabel)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("网络异常")
                }
            }

            // A successful response with no value sets the LiveData to null, while a failure
            // leaves it unchanged.
            if (courseListResp.isSuccess()) {
                publicCourseList.value =
                    courseListResp.value?.basePublicCourseInfoList
            }
        }
    }

    fun getPublicCourseList(): LiveData<List<QPublicCourseItemBean>> {
        return this.publicCourseList
    }


}
