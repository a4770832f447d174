/*
 * Shows a text field and a send row. Send checks the text, builds a JSON body from the fragment
 * arguments, the host activity's course and the text, and posts it through the video API in the
 * fragment's lifecycle scope. The dialog closes only when the request succeeds; newInstance is
 * where the arguments come from.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.course.BFVideoInterface
import kotlinx.coroutines.launch

/** A problem report on the video: the student describes it and sends it. */
class VideoFeedbackNewDialog : VideoBaseDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(requireContext()).apply { hint = "请描述遇到的问题" }
        return dialogBody(requireContext(), "问题反馈", input, dialogRow(requireContext(), "提交") { send(input.text.toString().trim()) })
    }

    private fun send(content: String) {
        // The text is trimmed before this check, so whitespace alone counts as empty and nothing
        // is sent.
        if (content.isEmpty()) {
            ToastUtils.showToast(requireContext(), "请描述遇到的问题")
            return
        }
        val body = JsonObject().apply {
            // Falls back to 0 when the dialog was made without arguments.
            addProperty("type", arguments?.getInt("type") ?: 0)
            // If the host activity is not a BFVideoInterface or has no course, courseId goes in as
            // null.
            addProperty("courseId", (activity as? BFVideoInterface)?.getCourseEntiy()?.courseId)
            addProperty("content", content)
        }
        lifecycleScope.launch {
            // Any thrown exception, such as a network failure, is folded into false, so the user
            // sees the retry toast instead of a crash.
            val ok = runCatching { RetrofitClient.instance.create(BFVideoApi::class.java).feedback(body).isSuccess() }
                .getOrDefault(false)
            ToastUtils.showToast(requireContext(), if (ok) "反馈已提交" else "提交失败，请重试")
            if (ok) dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(type: Int, showTitle: Boolean, fromMore: Boolean) = VideoFeedbackNewDialog().apply {
            arguments = bundleOf("type" to type, "showTitle" to showTitle, "fromMore" to fromMore)
        }
    }
}
