/*
 * Shows the questions of the evaluation in the intent one at a time and sends the answers in after
 * the last one. It builds its own layout of a progress line, a question line and an options
 * column. It asks HealthEvaluationViewModel for the questions of the item's id. Each tapped
 * option's id is appended to answers, and the number of answers is the index of the question
 * shown. When the answers match the question count, they are submitted with the member id, and the
 * result comes back through evaluationResult to showResult, which subclasses can override.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationResultEntity

/**
 * Taking an evaluation ("evaluationItemEntity", for its selectMemberId): its questions one at a time, an option
 * tapped moving on to the next; after the last the answers go in and the result is shown.
 */
open class EvaluationActivity : BaseActivity() {
    private val viewModel by viewModels<HealthEvaluationViewModel>()
    /**
     * Null when the extra is missing; then the id sent falls back to 0 and the title to "测评".
     */
    protected val item by lazy { intent?.getParcelableExtra<EvaluationItemEntity>("evaluationItemEntity") }
    /**
     * Option ids in question order; its size is the index of the current question, so it must grow
     * by exactly one per question.
     */
    private val answers = ArrayList<Int>()
    private lateinit var progress: TextView
    private lateinit var question: TextView
    private lateinit var options: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        progress = TextView(this).apply { setPadding(32, 32, 32, 8) }
        question = TextView(this).apply { setPadding(32, 8, 32, 32); textSize = 18f }
        options = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progress)
            addView(question)
            addView(options)
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle(item?.title ?: "测评")
        // A null or empty list only toasts; otherwise showQuestion starts at answers.size, which
        // is 0 on the first load.
        viewModel.questions.observe(this) { list ->
            if (list.isNullOrEmpty()) ToastUtils.show(this, "获取题目失败，请稍后重试") else showQuestion()
        }
        viewModel.evaluationResult.observe(this) { showResult(it) }
        viewModel.error.observe(this) { ToastUtils.show(this, it) }
        viewModel.loadQuestions(item?.id ?: 0)
    }

    /**
     * A null score shows as 0分, and the options are cleared so nothing more can be tapped.
     */
    protected open fun showResult(result: EvaluationResultEntity) {
        progress.text = "测评结果（${result.score ?: 0}分）"
        question.text = result.evaluateContent.orEmpty()
        options.removeAllViews()
    }

    private fun showQuestion() {
        val list = viewModel.questions.value ?: return
        // With 5 questions, the fifth tap makes answers.size 5, equal to list.size, so the options
        // are removed and the answers are submitted instead of reading list[5].
        if (answers.size == list.size) {
            options.removeAllViews()
            viewModel.submit(item?.id ?: 0, item?.selectMemberId, answers)
            return
        }
        val current = list[answers.size]
        // With two answers given, list[2] is shown as "3/5".
        progress.text = "${answers.size + 1}/${list.size}"
        question.text = current.title
        options.removeAllViews()
        current.options.orEmpty().forEach { option ->
            options.addView(TextView(this).apply {
                text = option.content
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    // An option without an id is recorded as 0.
                    answers.add(option.id ?: 0)
                    showQuestion()
                }
            })
        }
    }

    companion object {
        fun createIntent(context: Context, item: EvaluationItemEntity?): Intent =
            Intent(context, EvaluationActivity::class.java).putExtra("evaluationItemEntity", item)
    }
}
