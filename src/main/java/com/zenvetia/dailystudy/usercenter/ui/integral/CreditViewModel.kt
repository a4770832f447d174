/*
 * Loads credit history one page of 20 at a time. pageNum advances only after a successful reply,
 * so after a failure the next call asks for the same page again. creditList receives only the
 * newly loaded page, never the pages before it, and receives null when a request fails; lastPage
 * is updated only on success.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator

/**
 * 学分明细：按页加载，每页追加到列表
 */
class CreditViewModel : ViewModel() {
    val creditList = MutableLiveData<List<CreditDetail>>()
    val lastPage = MutableLiveData<Boolean>()
    /**
     * Starts at 1 and counts up, so after two successful loads the next request asks for page 3.
     */
    private var pageNum = 1

    fun requestCreditList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.create(IntegralApi::class.java).getCreditList(pageNum, PAGE_SIZE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError("学分明细请求失败")
                }
            }
            val data = result.value
            if (result.isSuccess() && data != null) {
                pageNum++
                creditList.value = data.list.orEmpty()
                lastPage.value = data.isLastPage == true
            } else {
                creditList.value = null
            }
        }
    }

    fun refresh() {
        requestCreditList()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
