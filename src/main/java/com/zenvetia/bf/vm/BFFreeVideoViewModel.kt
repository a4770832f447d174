package com.zenvetia.bf.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.BFLiveConfigBean
import com.zenvetia.bf.entity.BFMiniProgramBean
import com.zenvetia.bf.entity.BFUnpayWrapBean
import com.zenvetia.bf.entity.BFVideoProductRemainBean
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import kotlinx.coroutines.launch

/**
 * The free course video's goods and retention data: live config, goods cards and their places
 * left, a card's detail, the user's unpaid deposits and orders, the teacher's mini program.
 */
class BFFreeVideoViewModel(application: Application) : AndroidViewModel(application) {
    val unpayInfo = MutableLiveData<BFUnpayWrapBean?>()
    val autoPopupType = MutableLiveData<Int>()
    val signState = MutableLiveData<Boolean?>()
    val goodsDetail = MutableLiveData<CourseGoodsDetailEntity?>()
    val liveConfig = MutableLiveData<BFLiveConfigBean?>()
    val miniProgramParam = MutableLiveData<BFMiniProgramBean?>()
    val goodsList = MutableLiveData<List<CourseGoodsEntity>>()
    val messages = MutableLiveData<List<String>>()
    private val remainList = MutableLiveData<List<BFVideoProductRemainBean>>()
    private var classId: Int? = null
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun productRemain(): LiveData<List<BFVideoProductRemainBean>> = remainList

    fun loadLiveConfig(classId: Int?) {
        this.classId = classId
        viewModelScope.launch {
            liveConfig.value = runCatching {
                api.liveConfig(JsonObject().apply { addProperty("classId", classId) }).data
            }.getOrNull()
        }
    }

    fun loadGoodsList(liveId: String?, classId: Int?) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("liveId", liveId)
                addProperty("classId", classId)
            }
            goodsList.value = runCatching { api.goodsList(body).data }.getOrNull() ?: emptyList()
            remainList.value = runCatching { api.goodsRemain(body).data }.getOrNull() ?: emptyList()
        }
    }

    /** Posts null when the detail can't be had, so the screen says so. */
    fun requestGoodsDetail(userId: String?, liveId: String?, classId: Int?, entity: CourseGoodsEntity, videoScreenMode: Int) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("userId", userId)
                addProperty("liveId", liveId)
                addProperty("classId", classId)
                addProperty("itemNo", entity.itemNo)
                addProperty("videoScreenMode", videoScreenMode)
            }
            goodsDetail.value = runCatching { api.goodsDetail(body) }.getOrNull()?.takeIf { it.isSuccess() }?.data
        }
    }

    fun fetchUnpayInfo(liveId: String?, classId: Int) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("liveId", liveId)
                addProperty("classId", classId)
            }
            runCatching { api.unpayInfo(body) }.getOrNull()?.takeIf { it.isSuccess() }?.let {
                unpayInfo.value = it.data
            }
        }
    }

    fun contactTeacher() {
        viewModelScope.launch {
            miniProgramParam.value = runCatching {
                api.contactTeacher(JsonObject().apply { addProperty("classId", classId) })
            }.getOrNull()?.takeIf { it.isSuccess() }?.data
        }
    }

    fun reportView(userId: String?, liveId: String?, classId: Int?, videoType: Int, phone: String?) {
        viewModelScope.launch {
            runCatching {
                api.reportView(JsonObject().apply {
                    addProperty("userId", userId)
                    addProperty("liveId", liveId)
                    addProperty("classId", classId)
                    addProperty("videoType", videoType)
                    addProperty("phone", phone)
                })
            }
        }
    }

    /** Keeps the room's latest chat messages. */
    fun handleMessageList(list: List<String>?, userId: String?, liveId: String?, classId: Int?) {
        messages.value = list.orEmpty()
    }
}
