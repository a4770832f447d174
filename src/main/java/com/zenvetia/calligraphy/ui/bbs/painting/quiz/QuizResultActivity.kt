/*
 * Binds QuizResultViewModel through the activity factory and mirrors its correctRate and
 * rewardMessage into two TextViews. loadResult fills them. The claim button asks the view model
 * for a reward and logs a tracking event. The again button fetches a new set of questions and
 * replaces this screen with QuizDetailActivity.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.bindActivityViewModel
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import kotlinx.coroutines.launch

/**
 * The quiz result: the correct rate of the user's answers, a download credit to claim
 * (addRewardNumber, at most twice a day) and another round of questions.
 */
class QuizResultActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, QuizResultActivity::class.java)
    }

    private val viewModel: QuizResultViewModel by viewModels { createActivityViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_result)
        setToolbarTitle("鉴赏结果")
        bindActivityViewModel(viewModel)
        val rate = findViewById<TextView>(R.id.quiz_correct_rate)
        val reward = findViewById<TextView>(R.id.quiz_reward_message)
        // An empty rate clears the label. Any other value is framed with the prefix and a percent
        // sign, so "80" is shown as the label followed by 80%.
        viewModel.correctRate.observe(this) { rate.text = if (it.isEmpty()) "" else "正确率 $it%" }
        viewModel.rewardMessage.observe(this) { reward.text = it }
        findViewById<View>(R.id.quiz_get_reward).setOnClickListener {
            viewModel.addReward()
            EventTracker.trackEvent("click_get_reward", "js_result_page")
        }
        findViewById<View>(R.id.quiz_again).setOnClickListener { startAgain() }
        // Called once both observers are registered.
        viewModel.loadResult()
    }

    /**
     * Runs in lifecycleScope, so the request is dropped if the activity is destroyed first.
     */
    private fun startAgain() {
        lifecycleScope.launch {
            val response = viewModel.requestQuizResponse()
            val intent = QuizDetailActivity.newIntent(this@QuizResultActivity, response.value)
            if (intent == null) {
                // A null intent means there were no usable questions. The toast shows the server's
                // rsdesp, or the no-questions text when that is null.
                ToastUtils.showToast(this@QuizResultActivity, response.rsdesp ?: "暂无题目")
            } else {
                // Finishing first means backing out of the new quiz doesn't return to this old
                // result.
                finish()
                startActivity(intent)
            }
        }
    }
}
