/*
 * Shows a full-width bottom dialog, 400dp tall, where the user edits one filter group of a
 * painting search. The group is category, content or time, and it comes from the fragment
 * arguments. The dialog shares a PaintingSearchViewModel scoped to the activity, and the chip list
 * adapter works on that model's pending values. On its first show it calls revertFilters. Reset
 * clears the pending value for its type, then commits and closes. Confirm commits and closes,
 * while close only dismisses.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.SpacesItemDecoration
import com.zenvetia.module.bbs.databinding.DialogPaintingSearchFilterBinding

/**
 * Description: 搜索条件选择
 */
class PaintingSearchFilterDialog :
    CustomSizeGravityDialog(
        WindowManager.LayoutParams.MATCH_PARENT,
        (DisplayUtils.density() * 400).toInt(),
        Gravity.BOTTOM
    ) {
    private lateinit var binding: DialogPaintingSearchFilterBinding
    /**
     * This is true only for a new dialog. A dialog recreated from saved state skips revertFilters
     * and keeps the pending choices the user already edited.
     */
    private var revertPending = false
    /**
     * The activity owns this model, so the pending filters outlive the dialog and are shared with
     * the screen that opened it.
     */
    private val viewModel: PaintingSearchViewModel by viewModels(
        { requireActivity() },
        factoryProducer = { createFragmentViewModelFactory() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaintingSearchFilterBinding.inflate(inflater, container, false)
        revertPending = savedInstanceState == null
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first show, not on later resumes.
        if (revertPending) {
            revertPending = false
            viewModel.revertFilters()
        }
    }

    /**
     * This reads the type that newInstance stored. It falls back to CATEGORY if the argument is
     * absent.
     */
    private val type by lazy {
        requireArguments().getParcelable<PaintingCategoryTypeEnum>("bundleDataExt")
            ?: PaintingCategoryTypeEnum.CATEGORY
    }

    /**
     * This converts 12dp to pixels. For example, a density of 3 gives 36 px.
     */
    private val spacing = (DisplayUtils.density() * 12).toInt() //12dp

    /**
     * The adapter is created lazily because it needs the context and the view model, which are
     * only available once the dialog is attached.
     */
    private val categoryAdapter by lazy {
        PaintingsearchCategoryAdapter(requireContext(), viewModel, type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //点击事件绑定
        binding.closeButton.setOnClickListener {
            // This dismisses without calling commitFilters, so edits made since opening are not
            // committed.
            dismissAllowingStateLoss()
        }
        binding.resetButton.setOnClickListener {
            //reset
            when (type) {

                PaintingCategoryTypeEnum.CATEGORY -> {
                    // An empty or null categoryList2 sets null.
                    viewModel.getPendingCategory().value = viewModel.getCategoryList2().value?.firstOrNull()
                }

                PaintingCategoryTypeEnum.CONTENT -> {
                    // The list is cleared in place and no new value is set, so LiveData observers
                    // get no update. The notifyDataSetChanged call below redraws the chips.
                    viewModel.getPendingContents().value?.clear()
                }

                PaintingCategoryTypeEnum.TIME -> {
                    viewModel.getPendingTimes().value?.clear()
                }

                else -> {}
            }
            categoryAdapter.notifyDataSetChanged()

            // Committing right after the reset applies the cleared selection at once, before the
            // dialog closes.
            viewModel.commitFilters()
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            viewModel.commitFilters()
        }

        binding.titleText.text = type.title
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
        binding.recyclerView.adapter = categoryAdapter
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(0, 0, spacing, spacing))

    }

    companion object {

        /**
         * The type is passed through arguments rather than a constructor, so the framework can
         * restore it when it recreates the dialog.
         */
        fun newInstance(type: PaintingCategoryTypeEnum): PaintingSearchFilterDialog {
            val dialog = PaintingSearchFilterDialog()
            val args = Bundle()
            args.putParcelable("bundleDataExt", type)
            dialog.arguments = args
            return dialog
        }

    }

}
