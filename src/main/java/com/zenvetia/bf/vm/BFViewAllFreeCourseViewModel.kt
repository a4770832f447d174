package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.BFViewAllCourseEntity
import kotlinx.coroutines.launch

/** The lessons of a class's free course, and signing the student up for them. */
class BFViewAllFreeCourseViewModel(application: Application) : AndroidViewModel(application) {
    val courseList = MutableLiveData<List<BFViewAllCourseEntity>>()
    val signUpResult = MutableLiveData<Boolean>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun loadCourses(classId: Int?) {
        viewModelScope.launch {
            courseList.value = runCatching {
                api.freeCourseList(JsonObject().apply { addProperty("classId", classId) }).data
            }.getOrNull().orEmpty()
        }
    }

    fun signUp(classId: Int?, itemNo: String?, skuId: Int?) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("classId", classId)
                addProperty("itemNo", itemNo)
                addProperty("skuId", skuId)
            }
            signUpResult.value = runCatching { api.signUpFreeCourse(body).isSuccess() }.getOrDefault(false)
        }
    }
}
