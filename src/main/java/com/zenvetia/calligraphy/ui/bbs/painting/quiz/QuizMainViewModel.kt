/*
 * Holds the quiz landing state: showStartButton starts true and loading starts false, and the
 * fragment writes loading around fetches. fetchQuiz returns the raw response for the caller to
 * inspect.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class QuizMainViewModel(
    repo: BbsApiService,
): BBSBaseViewModel(repo) {

    val showStartButton = MutableLiveData(true)
    val loading = MutableLiveData(false)

    suspend fun fetchQuiz(): RespBase<QuizResponseDataObject> = repo.getQuizResponse()

    fun checkComplete() {
        viewModelScope.launch {
            val response = repo.hasPendingTask()
            // On failure or null data the previous value stays, so the icon does not change. A
            // successful Boolean is copied as is, and true shows the start icon.
            if (response.isSuccessDataNotNull()) {
                showStartButton.value = response.value
            }
        }
    }
}
