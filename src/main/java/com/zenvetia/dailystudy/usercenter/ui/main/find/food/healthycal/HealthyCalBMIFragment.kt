/*
 * Runs a BMI calculator for the family member selected in the activity-shared MembersModel. Height
 * and weight are picked in two setting dialogs and written into one mutable BMIData, which goes to
 * HealthyCalFragViewModel when the calculate button is pressed. The view model's bmiResult
 * LiveData sends back the computed value, which fills the indicator and status area and, when save
 * is 1, goes to the top of a history list capped at ten rows. Picking a different member clears
 * the screen and reloads history, while the same member only refreshes the fields. The loading
 * dialog opens before a calculation and closes on either a result or an error.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.zenvetia.appblogic.databinding.ItemHealthyCalBmiBinding
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.App2Dp
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.showSafely
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthySettingDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean.BMIData
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import app.res.DrawableIds
import app.common.NetworkUtils
import navigation.LoginNavigator

class HealthyCalBMIFragment : BaseFragment() {

    val viewModel: HealthyCalFragViewModel by viewModels()
    val membersModel: MembersModel by activityViewModels()
    var bmiData: BMIData = BMIData()
        private set
    lateinit var binding: ItemHealthyCalBmiBinding

    /**
     * Built lazily on first tap, so the default captured here applies only at creation; later
     * opens set it again through setDefaultValue. A new height hides the old result, which no
     * longer matches the inputs, then redraws the fields and button state.
     */
    private val heightDialog: HealthySettingDialog by lazy {
        HealthySettingDialog.newInstance(requireContext(),
            { content, _ ->
                binding.bmiResultLayout.visibility = View.GONE
                bmiData.height = content.toFloat()
                showBmiData(bmiData)
            },
            bmiData.height?.toInt()?.toString() ?: ""
        ).apply { setSettingType("USER_HEIGHT") }
    }

    /**
     * Works like heightDialog, but the weight default keeps its decimals instead of being cut to a
     * whole number.
     */
    private val weightDialog: HealthySettingDialog by lazy {
        HealthySettingDialog.newInstance(requireContext(),
            { content, _ ->
                binding.bmiResultLayout.visibility = View.GONE
                bmiData.weight = content.toFloat()
                showBmiData(bmiData)
            },
            bmiData.weight?.toString() ?: ""
        ).apply { setSettingType("WEIGHT") }
    }

    /**
     * Also acts as a guard: onCalculateClick starts a request only while this dialog isn't
     * showing, so repeated taps don't send duplicate calculations.
     */
    val loadingDialog3: DialogFragment by lazy { CommonLoadingDialog.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemHealthyCalBmiBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // bmi详情
        binding.bmiInfo.setOnClickListener {
            showBmiInfoDialog(it)
        }
        val bmiDataAdapter = BMIDataAdapter()
        // bmi历史
        binding.bmiHistoryList.adapter = bmiDataAdapter
        binding.bmiHistoryList.addItemDecoration(
            SimpleItemDecoration.Builder().setSpace(10.App2Dp.toInt()).setEdgeSpace(0).build()
        )
        // A null or empty history shows the empty placeholder; otherwise the adapter's contents
        // are replaced as a whole.
        viewModel.bmiHistory().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.bmiHistoryList.visibility = View.GONE
                binding.bmiHistoryEmpty.visibility = View.VISIBLE
            } else {
                binding.bmiHistoryList.visibility = View.VISIBLE
                binding.bmiHistoryEmpty.visibility = View.GONE
                bmiDataAdapter.setData(it)
                bmiDataAdapter.notifyDataSetChanged()
            }
        }
        binding.bmiClear.setOnClickListener { onClearClick(it) }
        viewModel.bmiResult().observe(viewLifecycleOwner) {
            saveBMIData(bmiDataAdapter, it)
        }
        // An error only closes the loading dialog; no message is shown here.
        viewModel.errorMessage().observe(viewLifecycleOwner) {
            if (loadingDialog3.isAdded) loadingDialog3.dismissAllowingStateLoss()
        }
        binding.bmiCalButton.setOnClickListener {
            onCalculateClick(it)
        }
        binding.bmiHeightText.setOnClickListener {
            onHeightTextClick(it)
        }
        binding.bmiWeightText.setOnClickListener {
            onWeightTextClick(it)
        }
        binding.bmiAddMember.root.setOnClickListener {
            onAddMemberClick(it)
        }
        // Seeds bmiData from a member picked before this view existed, so the first loadBmiData
        // can fetch history. The observer registered below also receives that current value, which
        // then takes the same-id branch in onMemberChanged and does not reload.
        if (membersModel.selectedMember.value != null) {
            bmiData.refreshData(membersModel.selectedMember.value!!)
        }
        loadBmiData(bmiData)
        membersModel.selectedMember.observe(viewLifecycleOwner) {
            onMemberChanged(bmiDataAdapter, it)
        }
    }

    private fun showBmiInfoDialog(_ignore: View) {
        MaterialDialog(requireContext()).show {
            val s =
                "BMI：又称体重质量指数，用于衡量人体胖瘦程度以及是否健康的一个标准。当我们需要比较或分析一个人的体重对于不同高度的人所带来的健康影响时，BMI值是一个中立而可靠的指标。" +
                        "注意：BMI不适用人群儿童、运动员、重量训练者、孕妇或哺乳中、残疾人、久坐不动的老人"
            message(text = s)
            title(text = "BMI是什么？")
            positiveButton {
                it.dismiss()
            }
        }
    }

    private fun onAddMemberClick(_ignore: View) {
        EventTracker.track("click_addfamilymebers", "natrtion_healthcompute_page", "2")
        (activity as? HealthyCalculateActivity)?.addFamilyMember()
    }

    private fun onMemberChanged(bmiDataAdapter: BMIDataAdapter, it: FamilyMemberEntity) {
        // Same id: refresh the shown fields but keep the current result and history on screen.
        if (bmiData.memberId == it.id) {
            bmiData.refreshData(it)
            showBmiData(bmiData)
            return
        }
        // Different member: hide the result and empty the history before loading, so the previous
        // member's entries don't stay visible while the request runs.
        bmiData.refreshData(it)
        binding.bmiResultLayout.visibility = View.GONE
        bmiDataAdapter.clearData()
        bmiDataAdapter.notifyDataSetChanged()
        loadBmiData(bmiData)
    }

    private fun onClearClick(_ignore: View) {
        // Clearing requires a login; otherwise the user is sent to the login screen and nothing
        // changes.
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.toLogin(requireContext())
            return
        }
        bmiData.clearData()
        showBmiData(bmiData)
        binding.bmiResultLayout.visibility = View.GONE
    }

    private fun saveBMIData(bmiDataAdapter: BMIDataAdapter, result: BMIData) {

        // A null bmi skips all display updates, but the result still goes to membersModel and the
        // loading dialog still closes below.
        val bmi = (result.bmi)?.toFloat()
        if (bmi != null) {
            binding.bmiResultLayout.visibility = View.VISIBLE
            binding.bmiHistoryList.visibility = View.VISIBLE
            binding.bmiHistoryEmpty.visibility = View.GONE
            // 状态区
            binding.bmiIndicator.setBmiValue(bmi)
            BMIDataHolder.setBmiStatus(binding.bmiCalStatus, bmi, DrawableIds.healthy_cal_bmi_status_large)
            val save = result.save
            // Example: with 10 rows, inserting makes 11; index 10 is removed, and after removal
            // size is 10, which is exactly the removed index passed to notifyItemRemoved.
            if (save != null && save == 1) {
                bmiDataAdapter.getDataList().add(0, result)
                bmiDataAdapter.notifyItemInserted(0)
                if (bmiDataAdapter.getDataList().size > 10) {
                    bmiDataAdapter.getDataList()
                        .removeAt(bmiDataAdapter.getDataList().size - 1)
                    bmiDataAdapter.notifyItemRemoved(bmiDataAdapter.getDataList().size)
                }
            }
        }
        // Runs for every result, including ones without a bmi, so the member record and the
        // loading state are always updated.
        membersModel.updateMemberBmi(result)
        if (loadingDialog3.isAdded) loadingDialog3.dismissAllowingStateLoss()
    }

    private fun onCalculateClick(view: View) {
        ActivityUtil.hideSoftKeyboard(view)
        EventTracker.track("click_bmicompute_btn", "natrtion_healthcompute_page")
        // Read at click time; 1 marks the result for saving, and saveBMIData then adds it to the
        // history list.
        bmiData.save = if (binding.bmiSaveCheck.isChecked) 1 else 0
        val dialog = loadingDialog3.getDialog()
        // The request is sent only when the loading dialog is newly shown, which ties each
        // calculation to one dialog.
        if (dialog == null || !dialog.isShowing) {
            loadingDialog3.showSafely(childFragmentManager)
            viewModel.calculateBmi(bmiData)
        }
    }

    private fun onHeightTextClick(view: View) {
        ActivityUtil.hideSoftKeyboard(view)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.toLogin(requireContext())
            return
        }
        // Height is offered in whole centimeters, since toInt truncates, e.g. 172.6 becomes "172".
        heightDialog.setDefaultValue(bmiData.height?.toInt()?.toString())
        heightDialog.show()
    }

    private fun onWeightTextClick(view: View) {
        ActivityUtil.hideSoftKeyboard(view)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.toLogin(requireContext())
            return
        }
        weightDialog.setDefaultValue(bmiData.weight?.toString())
        weightDialog.show()
    }


    /**
     * Shows the values of data but reads memberId from the bmiData field; history is requested
     * only when that id is known.
     */
    fun loadBmiData(data: BMIData) {
        showBmiData(data)
        if (bmiData.memberId != null) {
            viewModel.loadBmiHistory(bmiData.memberId!!.toInt())
        }
    }

    fun showBmiData(data: BMIData) {
        binding.bmiHeightText.setValueWithUnit(data.height?.toInt(),
            "cm")
        binding.bmiWeightText.setValueWithUnit(data.weight, "kg")
        binding.bmiNickName.text = data.nickName
        updateSubmitEnabled()
    }

    /**
     * Checks the bmiData field, not a parameter, so it reflects the latest edits. The button stays
     * disabled until member, height and weight are all present.
     */
    private fun updateSubmitEnabled() {
        val bmiInputValid = bmiData.memberId != null && bmiData.height != null &&
                bmiData.weight != null
        binding.bmiCalButton.isEnabled = bmiInputValid
    }

}
