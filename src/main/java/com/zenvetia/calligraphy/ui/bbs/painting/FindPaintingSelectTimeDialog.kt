/*
 * Lets the user pick a dynasty from a scrolling wheel in a dialog anchored to the bottom of the
 * screen. The dialog shares the caller's view model. It fills the wheel from dynastyList and
 * starts it at the current selectedDynasty. Confirm writes the entry under the wheel back to
 * selectedDynasty, and cancel only dismisses. The view model must be supplied through newInstance
 * before the view is created.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.DialogFindPaintingSelectTimeBinding

/**
 * The height is fixed at construction as 334 times DisplayUtils.density(), truncated by toInt();
 * with a density of 3.0 that gives 1002.
 */
class FindPaintingSelectTimeDialog: CustomSizeGravityDialog(
    height = (334 * DisplayUtils.density()).toInt(),
    gravity = Gravity.BOTTOM
) {

    private lateinit var binding: DialogFindPaintingSelectTimeBinding
    /**
     * The view model is shared with the caller. This dialog reads dynastyList and reads and writes
     * selectedDynasty.
     */
    private lateinit var viewModel: FindPaintingAssistantViewModel

    companion object {
        /**
         * viewModel is set only here; if the dialog is built any other way, the lateinit is never
         * set and onViewCreated dismisses the dialog.
         */
        fun newInstance(viewModel: FindPaintingAssistantViewModel): FindPaintingSelectTimeDialog {
            return FindPaintingSelectTimeDialog().apply{
                this.viewModel = viewModel
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFindPaintingSelectTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an unset lateinit would throw UninitializedPropertyAccessException, so this
        // check must run before any use of viewModel below.
        if (!::viewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // LiveData hands the current value to a new observer once the lifecycle starts, so a list
        // loaded before the dialog opened still fills the wheel.
        viewModel.dynastyList.observe(viewLifecycleOwner, this::onDynastyListChanged)
        binding.loopView.setCenterTextColor(Color.parseColor("#BB2A30"))
        binding.loopView.setOuterTextColor(Color.parseColor("#333333"))
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
    }

    /**
     * The method reads the view model's current value instead of the parameter. A null or empty
     * list leaves the wheel unchanged.
     */
    private fun onDynastyListChanged(dynasties: List<DynastyDataObject>){
        if (viewModel.dynastyList.value.isNullOrEmpty()){
            return
        }
        binding.loopView.setItems(viewModel.dynastyList.value?.map { it.dynastyName })
        viewModel.selectedDynasty.value?.let {
            // The start position is the selected entry's index in the same list, so a selection at
            // the third entry gives 2. A null list gives 0.
            binding.loopView.setInitPosition(viewModel.dynastyList.value?.indexOf(it)?: 0)
        }

    }

    private fun onConfirmClick(v: View){
        // The wheel's index maps back into the same list its names came from, so position i is
        // dynastyList entry i. If the list is null, selectedDynasty becomes null.
        viewModel.selectedDynasty.value = viewModel.dynastyList.value?.get(binding.loopView.selectedItem)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(v: View){
        dismissAllowingStateLoss()
    }

}
