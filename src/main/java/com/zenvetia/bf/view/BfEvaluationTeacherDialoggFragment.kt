/*
 * Shows a dialog where the user rates a teacher with stars, picks evaluation tabs and writes free
 * text, then submits. The course comes from the arguments set by Factory.create. The ViewModel is
 * shared with the host activity: initData loads the tab groups, and each star change selects group
 * mark-1 and shows or hides the input views. Submit requires at least one star, reports a
 * statistic and calls submitEvaluation. Any submitResult emission then closes the dialog, and a
 * rating of three or more stars first enables the market guide.
 */
package com.zenvetia.bf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.bf.adapter.BfEvaluationTeacherAdapter
import com.zenvetia.bf.databinding.BfDialogEvaluationnTeacherBinding
import com.zenvetia.bf.vm.BfEvaluationTeacherViewModel
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.core.greendao.dao.CourseEntity
import listener.EvaluateListener
import resources.R

class BfEvaluationTeacherDialoggFragment : DialogFragment() {
    /**
     * Holds the last content reported by the adapter's listener; it stays null until the user
     * picks a tab and is then sent as an empty string.
     */
    private var evaluationContent: String? = null

    /**
     * Read lazily from "bundleData"; an empty CourseEntity stands in when the argument is missing,
     * so later field reads never meet null.
     */
    private val courseEntity: CourseEntity by lazy {
        arguments?.getParcelable<CourseEntity>("bundleData") ?: CourseEntity()
    }

    /**
     * activityViewModels shares this instance with the host activity, so tab data and the submit
     * result persist beyond the dialog.
     */
    private val viewModel: BfEvaluationTeacherViewModel by activityViewModels()

    private lateinit var binding: BfDialogEvaluationnTeacherBinding

    private fun initData() {
        viewModel.loadEvaluateTabs()
    }

    private fun initView() {

        // Integer marks keep mark a whole number, which the 1f/2f/3f checks below rely on.
        binding.starBar.setIntegerMark(true)

        binding.ivClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        val adapter = BfEvaluationTeacherAdapter(object :
            EvaluateListener {
            override fun onContentChanged(content: String) {
                evaluationContent = content
            }
        })

        binding.rvTabs.adapter = adapter

        binding.starBar.setOnStarChangeListener { mark ->
            "回调 -》 选中 ${mark}个星星"
            val size = viewModel.evaluateList.value?.size

            "回调 -》 共 $size 个星星"
            // Example: mark 2 with three loaded groups sets the tabs of index 1; a mark above the
            // list size, or with no list loaded (size 0), leaves the adapter unchanged.
            if (mark > 0 && mark <= (viewModel.evaluateList.value?.size ?: 0)) {
                adapter.setItems(viewModel.evaluateList.value?.get(mark.toInt() - 1)?.tabs)
                adapter.notifyDataSetChanged()
            }

            // Only marks 1 to 3 have a label; any other mark shows empty text.
            binding.tvLevel.text = when {
                mark == 1f -> "不满意"
                mark == 2f -> "一般"
                mark == 3f -> "满意"
                else -> ""
            }

            // With no stars, the other drawable is used and the text box, tabs and level label are
            // hidden.
            binding.btnSubmit.background = if (mark <= 0) {
                resources.getDrawable(R.drawable.bf_teacher_evaluate_enable_submit)
            } else {
                resources.getDrawable(R.drawable.bf_teacher_evaluate_submit)
            }

            binding.editEvaluate.visibility = if (mark <= 0) View.GONE else View.VISIBLE
            binding.rvTabs.visibility = if (mark <= 0) View.GONE else View.VISIBLE
            binding.tvLevel.visibility = if (mark <= 0) View.GONE else View.VISIBLE

        }

        binding.btnSubmit.setOnClickListener {

            // starMark is truncated to an int; zero shows a toast and returns before the report
            // and the submission.
            if (binding.starBar.starMark.toInt() <= 0) {
                ToastUtils.showToast(requireContext(), "至少一颗星")
                return@setOnClickListener
            }

            // videoType 1 maps to the live page, 2 or 7 to the replay page, and anything else to
            // an empty name.
            val pageType = when (courseEntity.videoType) {
                1 -> { "liveplay_page" }
                2, 7 -> { "replay_page" }
                else -> ""
            }

            // classType 0 reports taskId; any other class type reports taskDetailId.
            val salesType = when (courseEntity.classType) {
                0 -> courseEntity.taskId
                else -> courseEntity.taskDetailId
            }

            StatisticsReporter.report("click_commit_evaluation_btn", pageType, "$salesType")

            // The value sent depends only on isFakeLive: "newLive" gives 7, anything else gives 1.
            val videoType = if (courseEntity.isFakeLive == "newLive") 7 else 1
            viewModel.submitEvaluation(
                courseEntity.classId,
                courseEntity.playWebcastId,
                videoType,
                courseEntity.taskDetailId,
                courseEntity.taskDetailId,
                binding.editEvaluate.text.trim().toString(),
                evaluationContent ?: "",
                binding.starBar.starMark.toInt(),
                courseEntity.classType
            )
        }

        // Observed with the fragment itself as owner, and any emission closes the dialog whatever
        // its value.
        viewModel.submitResult.observe(this, Observer {
            if (binding.starBar.starMark.toInt() >= 3) {
                MarketGuideHelper.enableGuideIfDue()
            }
            this.dismissAllowingStateLoss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
        // The user cannot dismiss the dialog with back or an outside tap, so only the close button
        // or a submit result closes it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BfDialogEvaluationnTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the star listener and the result observer exist before the tabs
        // load.
        initView()
        initData()
    }

    companion object Factory {
        /**
         * Stores the course under "bundleData", the key the lazy courseEntity reads.
         */
        fun create(courseEntity: CourseEntity): BfEvaluationTeacherDialoggFragment {
            val fragment = BfEvaluationTeacherDialoggFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundleData", courseEntity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
