/*
 * Lists each paper of a quiz group as a row with its name and a done or not-done label.
 * newInstance hands in the first list and the LiveData it comes from. onCreateView draws the first
 * list at once, then redraws from scratch whenever the LiveData emits a non-null list.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.zenvetia.course.entity.QuizzesPaperEntity

/** The papers of a lesson's quiz group with where each stands; it follows the list as it reloads. */
class VideoQuizzNewDialog : VideoBaseDialog() {
    private var papers: List<QuizzesPaperEntity> = emptyList()
    private var data: LiveData<ArrayList<QuizzesPaperEntity>?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Clears the rows before adding, so each call shows exactly the given list. For example, a
        // paper with status code "MARKING" shows as done, while a null or any other code shows as
        // not done.
        fun show(items: List<QuizzesPaperEntity>) {
            list.removeAllViews()
            items.forEach {
                val done = it.quizzesPaperStatusCode == "COMPLETE" || it.quizzesPaperStatusCode == "MARKING"
                list.addView(dialogRow(requireContext(), "${it.paperName}  ${if (done) "已完成" else "未完成"}"))
            }
        }
        show(papers)
        // Observed with the dialog as owner, so updates stop when it is destroyed; a null emission
        // keeps the rows already shown.
        data?.observe(this) { it?.let { items -> show(items) } }
        return dialogBody(requireContext(), "随堂考", list)
    }

    companion object {
        fun newInstance(
            teachUnitId: Int,
            groupId: String?,
            isReplay: Boolean,
            papers: ArrayList<QuizzesPaperEntity>,
            data: LiveData<ArrayList<QuizzesPaperEntity>?>
        ) = VideoQuizzNewDialog().apply {
            arguments = Bundle().apply {
                putInt("teachUnitId", teachUnitId)
                putString("groupId", groupId)
                putBoolean("isReplay", isReplay)
            }
            this.papers = papers
            this.data = data
        }
    }
}
