package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.course.entity.QuizzesPaperEntity
import kotlinx.coroutines.launch

/** The "more" dialog's quiz entry: the lesson's quiz group id, then the papers of that group. */
class VideoMoreVM(application: Application) : AndroidViewModel(application) {
    private val groupId = MutableLiveData<String?>()
    private val unfinished = MutableLiveData<ArrayList<QuizzesPaperEntity>?>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    fun quizzesGroupId(): LiveData<String?> = groupId

    fun unfinishedQuizzes(): LiveData<ArrayList<QuizzesPaperEntity>?> = unfinished

    /** What the quiz list dialog shows; it follows later loads of the papers. */
    fun quizzesDialogData(): LiveData<ArrayList<QuizzesPaperEntity>?> = unfinished

    /** A lesson without quizzes (or a failed request) gives a null group id. */
    fun fetchGroupId(teachUnitId: String) {
        viewModelScope.launch {
            val body = JsonObject().apply { addProperty("teachUnitId", teachUnitId) }
            groupId.value = runCatching { api.quizzesGroup(body) }.getOrNull()?.takeIf { it.isSuccess() }?.data
        }
    }

    fun fetchQuizzesList(teachUnitId: String, groupId: String) {
        viewModelScope.launch {
            val body = JsonObject().apply {
                addProperty("teachUnitId", teachUnitId)
                addProperty("groupId", groupId)
            }
            unfinished.value = runCatching { api.quizzesList(body) }.getOrNull()?.takeIf { it.isSuccess() }?.data
                ?.let { ArrayList(it) }
        }
    }
}
