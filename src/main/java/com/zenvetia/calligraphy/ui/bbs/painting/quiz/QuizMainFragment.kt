/*
 * Shows the quiz landing page with a single start or continue button. The button icon and the
 * loading overlay follow the view model's LiveData. Each resume asks the view model to refresh
 * which icon to show. A tap fetches the quiz; a non-empty list opens QuizDetailActivity, and
 * anything else shows a toast.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.FragmentQuizMainBinding
import kotlinx.coroutines.launch

class QuizMainFragment : BaseNeedLoginFragment() {

    /**
     * viewModels scopes the view model to this fragment, so its LiveData survives configuration
     * changes.
     */
    private val viewModel by viewModels<QuizMainViewModel> { createFragmentViewModelFactory() }
    private lateinit var binding: FragmentQuizMainBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the detail screen refreshes the start or
        // resume icon.
        viewModel.checkComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        EventTracker.trackEvent("js_page_show", "js_page")
    }

    private fun bindListeners() {
        // Observers tied to viewLifecycleOwner detach when the view is destroyed and are not
        // duplicated when the view is recreated.
        viewModel.showStartButton.observe(viewLifecycleOwner) { updateStartIcon(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        binding.ivButton.setOnClickListener { onStartButtonClick(it) }
    }

    private fun updateStartIcon(isStart: Boolean) {
        if (isStart) {
            binding.ivButton.setImageResource(R.drawable.fragment_quiz_icon_start)
        } else {
            binding.ivButton.setImageResource(R.drawable.fragment_quiz_icon_resume)
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun onStartButtonClick(view: View) {
        val context = requireContext()
        // Taps that FastClickUtils counts as too close to the previous one are dropped.
        if (FastClickUtils.isFastClick(context)) {
            return
        }
        // A null loading value counts as not loading, and a tap during a fetch is ignored.
        val beforeLoading = viewModel.loading.value ?: false
        if (beforeLoading) {
            return
        }
        lifecycleScope.launch {
            viewModel.loading.value = true
            // finally clears loading even when fetchQuiz throws, and the exception still
            // propagates afterwards.
            val response = try {
                viewModel.fetchQuiz()
            } finally {
                viewModel.loading.value = false
            }
            // A null list counts as empty. For example, a successful response with an empty list
            // shows the failure toast.
            val navigable = response.isSuccessDataNotNull() &&
                    response.value?.list?.isNotEmpty() ?: false
            if (navigable) {
                val intent = QuizDetailActivity.newIntent(requireContext(), response.value)
                // When newIntent returns null nothing starts, but the click event below is still
                // tracked.
                if (intent != null) {
                    startActivity(intent)
                }
                // The event follows the icon state at tap time: true gives click_start_button, and
                // false or null gives click_continue_button.
                if (viewModel.showStartButton.value == true) {
                    EventTracker.trackEvent("click_start_button", "js_page")
                } else {
                    EventTracker.trackEvent("click_continue_button", "js_page")
                }
            } else {
                ToastUtils.showToast(requireContext(), "获取题库失败")
            }
        }
    }

    companion object {
        fun create() = QuizMainFragment()
    }
}
