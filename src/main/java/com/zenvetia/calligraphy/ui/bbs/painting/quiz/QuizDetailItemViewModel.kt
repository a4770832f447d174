/*
 * Holds the state of a single quiz question as LiveData: the quiz object, the correct and wrong
 * option ids, the synopsis text and a submitting flag. loadQuiz seeds this state from the passed
 * quiz and fills the answer fields only if the user already answered it. submitAnswer asks the
 * repository for a judgement, publishes the result into the same fields and writes it back onto
 * the held quiz object. The getters hand out the mutable LiveData instances themselves.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class QuizDetailItemViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    private val synopsisData: MutableLiveData<QuizDataObject?> = MutableLiveData()
    private val correctOptionData: MutableLiveData<Int?> = MutableLiveData(null)
    /**
     * Starts at 0 rather than null; option views compare it with their own ids.
     */
    private val wrongOptionData: MutableLiveData<Int> = MutableLiveData(0)
    private val synopsis: MutableLiveData<String> = MutableLiveData("")
    private val submitting : MutableLiveData<Boolean> = MutableLiveData(false)

    fun getSynopsis() : MutableLiveData<String> {
        return synopsis
    }

    fun getQuizData() : MutableLiveData<QuizDataObject?> {
        return synopsisData
    }

    fun getCorrectOptionId() : MutableLiveData<Int?> {
        return correctOptionData
    }

    fun getWrongOptionId() : MutableLiveData<Int> {
        return wrongOptionData
    }

    fun isSubmitting() : MutableLiveData<Boolean> {
        return submitting
    }

    /**
     * The quiz is always published, even when null. The answer fields are set only when
     * userOptionId exists. For example, user 5 and correct 3 gives wrong 5, while user 3 and
     * correct 3 leaves wrong at 0.
     */
    fun loadQuiz(data: QuizDataObject?) {
        synopsisData.value = data

        var userOptionId = data?.userOptionId
        if (data == null || userOptionId == null) {
            return
        }

        synopsis.value = data.opusSynopsis
        correctOptionData.value = data.correctOptionId
        userOptionId = data.userOptionId
        val correctOptionId = data.correctOptionId
        if (userOptionId != null && correctOptionId != null && userOptionId != correctOptionId) {
            wrongOptionData.value = userOptionId
        }
    }

    /**
     * submitting is true while the request runs, which the fragment uses to ignore further taps
     * and show loading. A failed response puts a retry message in stringLiveData.
     */
    fun submitAnswer(opusOptionId: Int) {
        viewModelScope.launch {
            submitting.value = true

            val respBase = repo.getQuizJudgement(
                synopsisData.value?.opusQuestionId ?: 0,
                opusOptionId,
                synopsisData.value?.ouqId ?: 0
            )
            if (respBase.isSuccessDataNotNull()) {
                val data = respBase.value
                if (data != null) {
                    synopsis.value = data.opusSynopsis
                    correctOptionData.value = data.correctOptionId

                    val userOptionId = opusOptionId
                    val correctOptionId = respBase.value!!.correctOptionId
                    // Unlike loadQuiz, a missing correct id here also marks the chosen option as
                    // wrong.
                    if (correctOptionId == null || userOptionId != correctOptionId) {
                        wrongOptionData.value = userOptionId
                    }

                    // These writes change fields of the held object without re-emitting
                    // synopsisData, so the fragment's quiz observer does not rebuild the options.
                    synopsisData.value?.userOptionId = opusOptionId
                    synopsisData.value?.opusSynopsis = data.opusSynopsis
                    synopsisData.value?.correctOptionId = data.correctOptionId
                }
            } else {
                stringLiveData.value = "网络调用失败，请稍后再试"
            }

            // Reset on both the success and failure paths once the response has been handled.
            submitting.value = false
        }
    }
}
