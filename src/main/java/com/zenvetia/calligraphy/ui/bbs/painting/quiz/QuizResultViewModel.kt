/*
 * Exposes quiz results to the UI through two LiveData strings. loadResult launches a fetch that
 * turns the correct count and total into a whole-number percentage in correctRate. addReward calls
 * the refresh endpoint and posts a success or failure message into rewardMessage.
 * requestQuizResponse hands back the raw response for callers that suspend on it.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class QuizResultViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {

    val correctRate = MutableLiveData<String>("")
    val rewardMessage = MutableLiveData<String>("")

    private fun updateCorrectRate() {
        viewModelScope.launch {
            val respBase = repo.getQuizResult()
            if (respBase.isSuccessDataNotNull()) {
                // Integer math truncates: 7 correct of 9 gives 700 / 9 = 77, so "77". A null
                // correctNum counts as 0, and a null total falls back to 1.
                correctRate.value =
                    ((respBase.value!!.correctNum ?: 0) * 100 / (respBase.value!!.total ?: 1)).toString()
            }
        }
    }

    suspend fun requestQuizResponse(): RespBase<QuizResponseDataObject> = repo.getQuizResponse()

    fun addReward() {
        viewModelScope.launch {
            val respBase = repo.requestRefresh()
            if (respBase.isSuccess) {
                rewardMessage.value = "恭喜你获得下载权益*1"
            } else {
                // Failure code 60007 gets the daily-limit message. Every other failure code gets
                // the generic network-error message.
                rewardMessage.value = when (respBase.code) {
                    60007 -> "今日已获取2次下载权益，明日再来吧"
                    else -> "网络调用失败，请稍后再试"
                }
            }
        }
    }

    fun loadResult() {
        updateCorrectRate()
    }
}
