package com.zenvetia.calligraphy.ui.bbs.send

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.ui.bbs.PaintingBbsApi
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * The sku types (with their categories) a post can be published under.
 */
class SendSkuCategoryViewModel(application: Application) : AndroidViewModel(application) {

    val skuCateList = MutableLiveData<List<SkuBean>>()

    /** type tells which publishing the list is for (3: a painting shared as a post). */
    fun requestSkuCateList(type: Int) = viewModelScope.launch {
        val params = JsonObject().apply {
            addProperty("userId", UserManager.userId().get())
            addProperty("type", type)
        }
        try {
            val resp = ServiceLocator.instance.get(PaintingBbsApi::class.java).getSkuTaskTypes(params)
            if (resp.isSuccess) skuCateList.postValue(resp.value ?: emptyList())
            else ToastUtils.showToast(resp.rsdesp)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("网络请求异常")
        }
    }
}
