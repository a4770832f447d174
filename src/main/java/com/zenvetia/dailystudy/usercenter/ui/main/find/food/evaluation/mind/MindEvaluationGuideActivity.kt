/*
 * Shows a mind evaluation's guide title and content and a start button. The guide is loaded by the
 * item's id through HealthEvaluationViewModel, and title and content are filled each time
 * guideResult changes. The start button opens MindEvaluationActivity with the same item and
 * finishes this page, so going back from the questions skips the guide.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationViewModel

/** A mind evaluation's guide ("evaluationItemEntity"): what it is and how to take it; "开始测评" takes it. */
class MindEvaluationGuideActivity : BaseActivity() {
    private val viewModel by viewModels<HealthEvaluationViewModel>()
    /**
     * Null when the extra is missing; then the guide is asked for with id 0 and the toolbar reads
     * "心理测评".
     */
    private val item by lazy { intent?.getParcelableExtra<EvaluationItemEntity>("evaluationItemEntity") }

    override fun onCreate(savedInstanceState: Bundle?) {
        val title = TextView(this).apply { setPadding(32, 32, 32, 8); textSize = 18f }
        val content = TextView(this).apply { setPadding(32, 8, 32, 32) }
        val start = TextView(this).apply {
            setPadding(32, 24, 32, 24)
            text = "开始测评"
            // Works before the guide has loaded, since it passes on only the item.
            setOnClickListener {
                startActivity(MindEvaluationActivity.createIntent(this@MindEvaluationGuideActivity, item))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(content)
            addView(start)
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle(item?.title ?: "心理测评")
        viewModel.guideResult.observe(this) {
            // A failed load toasts and also blanks both texts, because it?.title and it?.content
            // are null.
            if (it == null) ToastUtils.show(this, "获取数据失败，请稍后重试")
            title.text = it?.title
            content.text = it?.content
        }
        // Runs after the observer is set up; the result is posted on the main thread by the view
        // model's scope.
        viewModel.loadGuide(item?.id ?: 0)
    }

    companion object {
        /**
         * Puts the item under "evaluationItemEntity", the key item reads.
         */
        fun createIntent(context: Context, item: EvaluationItemEntity?): Intent =
            Intent(context, MindEvaluationGuideActivity::class.java).putExtra("evaluationItemEntity", item)
    }
}
