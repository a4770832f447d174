/*
 * Collects a family member's height, weight, gender and birth date for a basal metabolic rate
 * calculation and shows the value that comes back. All inputs live in one shared BMIData object.
 * Each editor dialog writes one field, hides the old result and calls renderBmi, which redraws the
 * form and enables compute only when everything is set. Compute shows a loading dialog and asks
 * HealthyCalFragViewModel to calculate. Its result or error LiveData closes that dialog, and a
 * result is also passed on to the activity-scoped MembersModel, whose selected member reloads
 * bmiData whenever it changes.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.DateUtils2
import app.common.ListDialogs
import app.common.NetworkUtils
import navigation.LoginNavigator
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.ItemHealthyCalBmrBinding
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.utils.ClickTracker
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthySettingDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean.BMIData
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/**
 * The binding is set in onCreateView and initView runs from onViewCreated, so the click handlers
 * and dialog callbacks can only use binding after both have run.
 */
class HealthyCalBMRFragment : BaseFragment() {
    lateinit var binding: ItemHealthyCalBmrBinding

    /**
     * This is the single mutable input state, written by every dialog callback and by member
     * changes, and sent unchanged to the view model and MembersModel.
     */
    val bmiData = BMIData()

    val healthyCalViewModel: HealthyCalFragViewModel by viewModels()
    /**
     * It is scoped to the activity, so the selected member and BMI updates are shared with other
     * fragments of the same activity.
     */
    val membersModel: MembersModel by activityViewModels()
    /**
     * onComputeClick shows it, and both the result path and the error path dismiss it. Its showing
     * state is also what blocks a second compute request.
     */
    val loadingDialog: DialogFragment by lazy {
        CommonLoadingDialog.newInstance()
    }

    /**
     * Because it is lazy, the prefilled text is read from bmiData only once, when the dialog is
     * first built. For example, a height of 172.6 is prefilled as "172".
     */
    private val heightDialog by lazy {
        HealthySettingDialog.newInstance(
            requireContext(),
            { value, _ ->
                binding.bmrResultLayout.visibility = View.GONE
                bmiData.height = value.toFloat()
                renderBmi(bmiData)
            },
            bmiData.height?.toInt()?.toString() ?: ""
        ).apply {
            setSettingType("USER_HEIGHT")
        }
    }

    private val weightDialog by lazy {
        HealthySettingDialog.newInstance(
            requireContext(),
            { value, _ ->
                binding.bmrResultLayout.visibility = View.GONE
                bmiData.weight = value.toFloat()
                renderBmi(bmiData)
            },
            bmiData.weight?.toString() ?: ""
        ).apply {
            setSettingType("WEIGHT")
        }
    }

    private val genderDialog by lazy {
        val builder = ListDialogs.ListDialogBuilder(requireContext())
            .setCancelText(getString(ResStrings.cancel))

        // The item order sets the stored gender code: index 0 is the woman entry and 1 the man
        // entry, which renderBmi maps back to its labels.
        builder.setItems(
            getString(ResStrings.option_menu_woman_text),
            getString(ResStrings.option_menu_man_text)
        ).setCancelable(true)
            .setListener(object : ListDialogs.ListSelectListener {
                override fun onSelect(index: Int) {
                    binding.bmrResultLayout.visibility = View.GONE
                    bmiData.gender = index
                    renderBmi(bmiData)
                }

                override fun onDismiss() {
                }
            }).build()
    }

    private val timePicker by lazy {
        TimePickerBuilder(requireContext()) { data, tv ->
            binding.bmrResultLayout.visibility = View.GONE
            bmiData.birth = data.time
            renderBmi(bmiData)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .isDialog(false)
            .build()
    }

    private fun onBmrResult(bmiData: BMIData) {
        // A null bmr leaves the result hidden. Otherwise it is truncated to an int, so 1523.8
        // shows as 1523.
        bmiData.bmr?.let {
            val value = it.toInt()
            binding.bmrResultLayout.visibility = View.VISIBLE
            binding.bmrResultText.text = "您的基础代谢率为：$value 千卡"
        }
        // This member update runs even when bmr is null.
        membersModel.updateMemberBmi(bmiData)
        // The dialog is dismissed only while it is attached, and allowing state loss lets this run
        // even after the fragment's state has been saved.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * On the error path this only closes the loading dialog. The form and any hidden result stay
     * as they are.
     */
    private fun onBmrDismiss(dialog: String) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    private fun onAddMemberClick(v: View?) {
        EventTracker.trackEvent(
            "click_addfamilymebers",
            "natrtion_healthcompute_page",
            "3"
        )
        (activity as? HealthyCalculateActivity)?.showAddMemberDialog()
    }

    /**
     * Compute is enabled only when a member id and all four inputs are non-null. For example, a
     * form with everything filled in except the birth date keeps it disabled.
     */
    private fun updateComputeButton() {
        binding.bmrComputeButton.isEnabled = (bmiData.memberId != null
                && bmiData.height != null
                && bmiData.weight != null
                && bmiData.gender != null
                && bmiData.birth != null)
    }

    private fun initView() {
        binding.bmrWeightText.setOnClickListener(this::onWeightClick)
        binding.bmrHeightText.setOnClickListener(this::onHeightClick)
        binding.bmrBirthText.setOnClickListener(this::onBirthClick)
        binding.bmrSexText.setOnClickListener(this::onGenderClick)
        binding.bmrClearButton.setOnClickListener(this::onClearClick)
        binding.bmrComputeButton.setOnClickListener(this::onComputeClick)

        healthyCalViewModel.bmrLiveData.observe(viewLifecycleOwner) {
            onBmrResult(it)
        }
        healthyCalViewModel.bmrErrorLiveData.observe(viewLifecycleOwner) {
            onBmrDismiss(it)
        }

        binding.memberLayout.root.setOnClickListener {
            onAddMemberClick(it)
        }

        // bmiData is seeded from the member already selected and rendered once before observing,
        // so the form is filled straight away. Later selections go through onMemberChanged.
        membersModel.selectedMember.value?.let {
            bmiData.refreshData(it)
        }
        renderBmi(bmiData)
        membersModel.selectedMember.observe(viewLifecycleOwner) {
            onMemberChanged(it)
        }
    }

    private fun onMemberChanged(member: FamilyMemberEntity) {
        // The result is hidden only when the member id differs, so a refresh of the same member
        // keeps the value on screen.
        if (bmiData.memberId != member.id) {
            binding.bmrResultLayout.visibility = View.GONE
        }
        bmiData.refreshData(member)
        renderBmi(bmiData)
    }

    /**
     * Each editor needs a signed-in user. A logged-out user is sent to the login screen and no
     * dialog opens.
     */
    private fun onWeightClick(v: View) {
        ClickTracker.trackClick(v)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        weightDialog.show()
    }

    private fun onHeightClick(v: View) {
        ClickTracker.trackClick(v)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        heightDialog.show()
    }

    private fun onBirthClick(v: View) {
        ClickTracker.trackClick(v)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        // With no stored birth date the picker opens on 1 January 1990. Calendar months are
        // zero-based, so month 0 is January.
        val calendar = Calendar.getInstance()
        val birth = bmiData.birth
        if (birth == null) {
            calendar.set(1990, 0, 1)
        } else {
            calendar.timeInMillis = birth
        }
        timePicker.setDate(calendar)
        timePicker.show()
    }

    private fun onGenderClick(v: View) {
        ClickTracker.trackClick(v)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        genderDialog.show()
    }

    private fun onClearClick(v: View) {
        ClickTracker.trackClick(v)
        if (!NetworkUtils.isLoggedIn(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        // renderBmi then rereads the cleared data, which also recomputes whether compute is
        // enabled.
        bmiData.clearData()
        renderBmi(bmiData)
        binding.bmrResultLayout.visibility = View.GONE
    }

    private fun onComputeClick(v: View) {
        ClickTracker.trackClick(v)
        EventTracker.trackEvent(
            "click_bmrcompute_btn",
            "natrtion_healthcompute_page"
        )
        // Skip while a calculation is still in progress
        if (loadingDialog.dialog?.isShowing ?: false) {
            return
        }
        // The dialog is shown before the request, so the isShowing check above blocks repeated
        // taps until the result or the error closes it.
        DialogUtils.showDialog(loadingDialog, childFragmentManager)
        healthyCalViewModel.calculateBmr(bmiData)
    }

    fun renderBmi(bmiData: BMIData) {
        // Height is shown as whole centimetres, while weight is passed as its float value.
        LoginView.setNumberText(binding.bmrHeightText, bmiData.height?.toInt(), "cm")
        LoginView.setNumberText(binding.bmrWeightText, bmiData.weight, "kg")
        LoginView.setValueText(
            binding.bmrSexText, when (bmiData.gender) {
                0 -> "女"
                1 -> "男"
                else -> null
            }
        )
        val birth = bmiData.birth
        if (birth == null) {
            LoginView.setValueText(binding.bmrBirthText, null)
        } else {
            // Birth is stored in epoch milliseconds and shown as a date string such as 1990-01-01.
            LoginView.setValueText(binding.bmrBirthText, DateUtils2.formatDate(birth, "yyyy-MM-dd"))
        }
        binding.bmrNickName.text = bmiData.nickName
        // Every path that edits bmiData ends here, so the compute button always follows the
        // current inputs.
        updateComputeButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment manager adds the returned
        // view itself.
        binding = ItemHealthyCalBmrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
