/*
 * Runs a step-by-step quiz screen. Quiz data from the launch intent goes into a ViewPager2
 * adapter, which builds one question fragment per list entry. Swiping is off, so the prev, next
 * and result buttons drive every page change. A page callback keeps the title and button
 * visibility in step with the position. Next and result first ask the current fragment whether it
 * has an answer, and only then advance or open the result screen. After each load, the pager jumps
 * to the first question without a userOptionId.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.databinding.ActivityQuizDetailBinding

class QuizDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityQuizDetailBinding
    private var quizData: QuizResponseDataObject? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityQuizDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Swiping is disabled so that moving forward must go through onNextClick and its answered
        // check.
        binding.viewPager.isUserInputEnabled = false
        bindListeners()

        loadQuizData()
        EventTracker.trackEvent("js_page_show", "js_answer_page")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadQuizData()
    }

    private fun loadQuizData() {

        // The extra is written by newIntent under the same key, so that factory is the expected
        // way to start this screen.
        quizData = this.intent?.getParcelableExtra("bundleDataExt")

        // A new adapter is built on each load, so its fragments reflect the data just read.
        binding.viewPager.adapter = QuizPagerAdapter(
            supportFragmentManager, lifecycle,
            quizData,
        )

        // The jump is posted to the main looper so it runs after the new adapter is attached, not
        // while it is still being set.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToUnanswered()
        }, 100)
    }

    private fun bindListeners() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTitleText("第${position + 1}题")

                setPrevButtonVisible(position != 0)

                // Example: with 5 questions, position 4 equals 5 - 1, so next is hidden and the
                // result button is shown.
                val total = quizData?.list?.size ?: 0
                setLastPage(position == total - 1)
            }
        })

        binding.prevButton.setOnClickListener { onPrevClick(it) }
        binding.nextButton.setOnClickListener { onNextClick(it) }
        binding.resultButton.setOnClickListener { onFinishClick(it) }
    }

    private fun setPrevButtonVisible(visible: Boolean) {
        binding.prevButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setLastPage(isLast: Boolean) {
        binding.nextButton.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.resultButton.visibility = if (isLast) View.VISIBLE else View.GONE
    }

    private fun scrollToUnanswered() {
        // Questions with a null userOptionId count as unanswered.
        val index = quizData?.list?.indexOfFirst {
            it.userOptionId == null
        } ?: 0
        binding.viewPager.setCurrentItem(index)
    }


    override fun handleBack() {
        super.handleBack()
        onBackPressed()
    }

    private fun onPrevClick(view: View) {
        val currentItem = binding.viewPager.currentItem
        binding.viewPager.setCurrentItem(currentItem - 1)
    }

    private fun onNextClick(view: View) {
        val currentItem = binding.viewPager.currentItem
        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position, so this finds the visible question.
        val fragment = supportFragmentManager.findFragmentByTag("f${currentItem}")
        if ((fragment as QuizDetailFragment).hasAnswered()) {
            binding.viewPager.currentItem = currentItem + 1
        } else {
            // The message asks the user to choose an answer. The page stays where it is.
            ToastUtils.showToast(this@QuizDetailActivity, "请选择一个答案")
        }

        EventTracker.trackEvent("click_next_button", "js_answer_page")
    }

    private fun onFinishClick(view: View) {
        val index = binding.viewPager.currentItem
        val fragment = supportFragmentManager.findFragmentByTag("f${index}")
        // The last question also needs an answer before the result screen opens.
        if ((fragment as QuizDetailFragment).hasAnswered()) {
            finish()
            val intent = QuizResultActivity.newIntent(this)
            startActivity(intent)
        } else {
            ToastUtils.showToast(this@QuizDetailActivity, "请选择一个答案")
        }

        EventTracker.trackEvent("click_zhengquelv_button", "js_answer_page")
    }

    class QuizPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val quizData: QuizResponseDataObject?
    ) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = quizData?.list?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            // Fragments receive a 1-based question number and the total, for example 3 of 10.
            val item = quizData?.list?.get(position)
            val totalQuiz = quizData?.list?.size ?: 0
            return QuizDetailFragment.newInstance(item, position + 1, totalQuiz)
        }

    }

    companion object {
        fun newIntent(context: Context, data: QuizResponseDataObject?): Intent? {
            // A null or empty list yields no intent, so callers must handle null instead of
            // opening an empty pager.
            if (data?.list.isNullOrEmpty()) return null

            return Intent().apply {
                setClass(context, QuizDetailActivity::class.java)
                putExtra("bundleDataExt", data)
            }
        }
    }


}
