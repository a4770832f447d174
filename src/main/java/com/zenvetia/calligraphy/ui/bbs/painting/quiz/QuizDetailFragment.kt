/*
 * Shows one quiz question (image, question text, its position out of a total, and a list of answer
 * options) and lets the user answer it once. onViewCreated registers every LiveData observer in
 * setupListeners and then passes the bundled quiz to loadQuiz. Each emission of the quiz data
 * rebuilds the option list, and each option view watches the correct and wrong option ids to
 * restyle itself. Tapping an option calls submitAnswer. The synopsis and submitting observers then
 * reveal the explanation, scroll down to it and toggle the loading indicator.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentQuizDetailBinding
import com.zenvetia.module.bbs.databinding.ItemQuizDetailOptionBinding
import app.res2.R

class QuizDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentQuizDetailBinding
    private val viewModel by viewModels<QuizDetailItemViewModel> { createFragmentViewModelFactory() }

    companion object {
        /**
         * The quiz, index and amount are stored under these keys. onViewCreated and the quiz-data
         * observer read them back; index and amount are shown as given, with no range check.
         */
        fun newInstance(data: QuizDataObject?, index: Int, amount: Int): QuizDetailFragment {
            val fragment = QuizDetailFragment()
            val args = Bundle()
            args.putParcelable("bundleDataExt", data)
            args.putInt("bundleDataExt1", index)
            args.putInt("bundleDataExt2", amount)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds one option row and hooks it to the shared view-model state through observers tied to
     * viewLifecycleOwner. Each observer only restyles the row when an emitted id equals this
     * option's id, so other values leave it as inflated.
     */
    private fun createOptionView(option: QuizOptionDataObject) : View {
        val itemBinding = ItemQuizDetailOptionBinding.inflate(layoutInflater, binding.layoutOptions, false)
        itemBinding.tvOption.text = option.content
        itemBinding.root.setOnClickListener {
            // Ignore clicks once answered or while an answer is being submitted
            if (viewModel.getCorrectOptionId().value != null
                || viewModel.isSubmitting().value == true) {
                return@setOnClickListener
            }

            // An option without an id is submitted as 0.
            viewModel.submitAnswer(option.id ?: 0)
        }

        // LiveData hands its current value to a new active observer. A quiz that was answered
        // before gets its options coloured as soon as they are built.
        viewModel.getCorrectOptionId().observe(viewLifecycleOwner) {
            if (option.id == it) {
                itemBinding.root.setBackgroundResource(R.drawable.fragment_quiz_detail_bcg_option_right)
                itemBinding.tvOption.setTextColor(Color.WHITE)
                itemBinding.ivCorrect.visibility = View.VISIBLE
                itemBinding.ivWrong.visibility = View.GONE
            }
        }

        viewModel.getWrongOptionId().observe(viewLifecycleOwner) {
            if (it == option.id) {
                itemBinding.root.setBackgroundResource(R.drawable.fragment_quiz_detail_bcg_option_wrong)
                itemBinding.tvOption.setTextColor(Color.WHITE)
                itemBinding.ivCorrect.visibility = View.GONE
                itemBinding.ivWrong.visibility = View.VISIBLE
            }
        }

        return itemBinding.root
    }

    private fun setupListeners() {
        // The preview always opens previewImage as a single image at position 0, even when the
        // header shows headImage.
        binding.ivPainting.setOnClickListener {
            startActivity(
                PhotoPreviewActivity.createIntent(
                    requireContext(),
                    arrayListOf(ImageBean(viewModel.getQuizData().value?.previewImage)),
                    0,
                    false,
                    false
                )
            )
        }
        binding.tvMore.setOnClickListener {
            // A missing opusId becomes 0 for both the detail screen and the tracked event.
            val opusId = viewModel.getQuizData().value?.opusId ?: 0
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    requireContext(),
                    opusId
                )
            )
            EventTracker.trackEvent("click_more", "js_answer_page", (viewModel.getQuizData().value?.opusId ?: 0).toString())
        }

        // The panel is only ever made visible; a later empty synopsis does not hide it again.
        viewModel.getSynopsis().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.layoutSynopsis.visibility = View.VISIBLE
                binding.tvSynopsis.text = it
            }
        }

        viewModel.getQuizData().observe(viewLifecycleOwner) {
            val quizData = viewModel.getQuizData().value
            if (quizData != null) {
                val headImage = quizData.headImage
                // Image choice: headImage if non-empty, else previewImage, else nothing is loaded
                // and an error is logged.
                if (!headImage.isNullOrEmpty()) {
                    Glide.with(binding.ivPainting).load(headImage).centerCrop().into(binding.ivPainting)
                } else if (!quizData.previewImage.isNullOrEmpty()) {
                    Glide.with(binding.ivPainting).load(quizData.previewImage).centerCrop().into(binding.ivPainting)
                } else {
                    Log.e("js_answer_page", "headImage and previewImage should have at last one not null")
                }
            }

            binding.tvQuestion.text = viewModel.getQuizData().value?.content
            // For example, arguments index 3 and amount 10 display "3" and "/10".
            binding.tvIndex.text = requireArguments().getInt("bundleDataExt1").toString()
            binding.tvAmount.text = "/" + requireArguments().getInt("bundleDataExt2")

            renderOptions()
        }

        viewModel.isSubmitting().observe(viewLifecycleOwner) {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // The post defers the scroll until after layout, so the height read includes the newly
        // shown synopsis. Setting scrollY to it moves the view down toward the explanation.
        viewModel.getSynopsis().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.layoutContainer.post {
                    binding.root.scrollY = binding.layoutContainer.height
                }
            }
        }
    }

    private fun renderOptions() {
        // Clearing first keeps options from piling up when the quiz data emits again.
        binding.layoutOptions.removeAllViews()

        viewModel.getQuizData().value?.option?.forEach {
            binding.layoutOptions.addView(createOptionView(it))
        }
    }

    /**
     * True once a correct option id is known, either from an already answered quiz in loadQuiz or
     * from a successful submission.
     */
    fun hasAnswered() : Boolean {
        return viewModel.getCorrectOptionId().value !=null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before loadQuiz sets the data; the quiz observer then renders the
        // options.
        setupListeners()

        viewModel.loadQuiz(requireArguments().getParcelable<QuizDataObject?>("bundleDataExt"))
    }
}
