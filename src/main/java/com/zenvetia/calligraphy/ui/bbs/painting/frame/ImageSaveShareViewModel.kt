/*
 * Holds the trial class and course list as mutable LiveData and exposes only read-only views.
 * Nothing in this class posts values, so observers see nothing until a value is set.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareTrailClassBean

class ImageSaveShareViewModel : ViewModel() {
    private val trailClass = MutableLiveData<ShareTrailClassBean>()
    private val courseInfoList = MutableLiveData<List<ShareCourseInfoBean>>()

    fun getTrailClass(): LiveData<ShareTrailClassBean> = trailClass

    fun getCourseInfoList(): LiveData<List<ShareCourseInfoBean>> = courseInfoList
}
