package com.zenvetia.bf.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.net.RetrofitClient
import app.common.isCourseFinished
import com.google.gson.JsonObject
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.bf.entity.SendQuestionCacheEntity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Asks the teacher a question under the lesson's video. Text left unsent when the dialog closes
 * goes back through the first callback, and the next dialog opens with it; a sent question calls
 * the second callback.
 */
class ClassRoomQaSendDialog : DialogFragment() {
    private var onCache: ((SendQuestionCacheEntity?) -> Unit)? = null
    private var onSent: (() -> Unit)? = null
    private var sent = false
    private lateinit var input: EditText

    fun setCallbacks(onCache: (SendQuestionCacheEntity?) -> Unit, onSent: () -> Unit) {
        this.onCache = onCache
        this.onSent = onSent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bf_dialog_class_room_qa_send, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        input = view.findViewById(R.id.bf_qa_input)
        input.setText(arguments?.getParcelable<SendQuestionCacheEntity>("cache")?.inputContent)
        view.findViewById<View>(R.id.bf_qa_send).setOnClickListener { send() }
    }

    private fun send() {
        val content = input.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showToast(requireContext(), getString(R.string.bf_qa_empty))
            return
        }
        val course = (activity as? BFFragmentVideoLandActivity)?.courseEntityOrNull ?: return
        val body = JsonObject().apply {
            addProperty("liveId", if (course.isCourseFinished()) course.playWebcastId else course.courseOnShowId)
            addProperty("skuId", course.skuId)
            addProperty("content", content)
        }
        lifecycleScope.launch {
            val ok = runCatching {
                RetrofitClient.instance.create(BFVideoApi::class.java).sendQuestion(body).isSuccess()
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
            if (!ok) {
                ToastUtils.showToast(requireContext(), getString(R.string.bf_qa_failed))
                return@launch
            }
            sent = true
            onSent?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val text = if (::input.isInitialized) input.text.toString() else ""
        val skuId = (activity as? BFFragmentVideoLandActivity)?.courseEntityOrNull?.skuId ?: 0
        onCache?.invoke(if (sent || text.isBlank()) null else SendQuestionCacheEntity(skuId, text, arrayListOf()))
    }

    companion object {
        fun newInstance(cache: SendQuestionCacheEntity?) = ClassRoomQaSendDialog().apply {
            arguments = Bundle().apply { putParcelable("cache", cache) }
        }
    }
}
