/*
 * Builds a rating dialog from the shared dialog helpers: five star rows, a text field and a submit
 * row. Tapping a star row records that number. Submit checks that a star was picked, hands the
 * star and the trimmed text to the activity-scoped VideoEvaluationViewModel, and closes the dialog
 * once the server accepts it.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.calligraphy.utils.ToastUtils

/** The teacher evaluation of a teach unit: one to five stars and a word, sent through the screen's VideoEvaluationViewModel. */
class VideoEvaluationDialog(private val hostContext: Context, private val teachUnitId: Long) : VideoBaseDialog() {
    /**
     * Zero means no star has been tapped yet; the star rows set it to 1..5, and the last tap wins.
     */
    private var star = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity()).get(VideoEvaluationViewModel::class.java)
        val input = EditText(hostContext).apply { hint = "说说对老师的评价" }
        val stars = (1..5).map { n -> dialogRow(hostContext, "${n}星") { star = n } }
        val submit = dialogRow(hostContext, "提交评价") {
            if (star == 0) {
                ToastUtils.showToast(hostContext, "请选择评分")
                // Returns from the click lambda only, leaving the dialog open with nothing sent.
                return@dialogRow
            }
            viewModel.submit(star, input.text.toString().trim()) { ok ->
                ToastUtils.showToast(hostContext, if (ok) "评价成功" else "评价失败，请重试")
                if (ok) dismissAllowingStateLoss()
            }
        }
        return dialogBody(hostContext, "评价老师", *stars.toTypedArray(), input, submit)
    }
}
