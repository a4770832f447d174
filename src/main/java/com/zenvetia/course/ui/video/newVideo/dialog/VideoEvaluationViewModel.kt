package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import kotlinx.coroutines.launch

/**
 * The teacher evaluation of one teach unit: status -1 until the server answers (or when it fails),
 * 0 when the unit takes none, 1 when it does; result is the student's own evaluation, null before one.
 */
class VideoEvaluationViewModel(context: Context, private val teachUnitId: Long) : ViewModel() {
    private val status = ObservableInt(-1)
    private val result = ObservableField<String?>()
    private val api get() = RetrofitClient.instance.create(BFVideoApi::class.java)

    init {
        viewModelScope.launch {
            val data = runCatching { api.unitEvaluation(body()) }.getOrNull()?.takeIf { it.isSuccess() }?.data
            if (data != null) {
                status.set(data.get("status").asInt)
                result.set(data.get("result")?.takeIf { !it.isJsonNull }?.asString)
            }
        }
    }

    private fun body() = JsonObject().apply { addProperty("teachUnitId", teachUnitId) }

    fun evaluationStatus(): ObservableInt = status

    fun evaluationResult(): ObservableField<String?> = result

    /** Sends [star] (1..5) and [content]; [done] hears whether it was taken. */
    fun submit(star: Int, content: String, done: (Boolean) -> Unit) {
        viewModelScope.launch {
            val body = body().apply {
                addProperty("star", star)
                addProperty("content", content)
            }
            val ok = runCatching { api.submitUnitEvaluation(body).isSuccess() }.getOrDefault(false)
            if (ok) result.set("$star")
            done(ok)
        }
    }
}
