/*
 * Lets the user choose a daily calorie target for one member and record time, either the
 * recommended value or a custom one. On start, the view model's list of calorie options is
 * requested, and caloryListData fills the recommended label, the custom field and the in-use
 * markers. Either button asks the view model to save, showing a loading dialog first. A successful
 * save comes back through calorySaveData and finishes the activity with the saved bean as its
 * result. An error only closes the loading dialog.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.zenvetia.appblogic.databinding.ActivityEditEnergyBinding
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.CaloryBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.EditEnergyViewModel
import viewbinding.ViewBindingProperty

class EditEnergyActivity:BaseActivity() {

    val binding by ViewBindingProperty(ActivityEditEnergyBinding::class.java, this)
    val viewModel by viewModels<EditEnergyViewModel>()
    private val loadingDialog by lazy<DialogFragment> { CommonLoadingDialog.newInstance() }
    /**
     * When the extra is missing, memberId falls back to 0 and recordTime falls back to "".
     */
    val memberId by lazy { intent.getIntExtra("memberId", 0) }
    private val recordTime by lazy { intent.getStringExtra("recordTime") ?: "" }
    override fun onCreate(savedInstanceState: Bundle?) {
        // create the binding before the base class sets up the activity
        binding
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setToolbarTitle("自定义热量")
        binding.etEnergy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Save is enabled only while the field holds some text.
            override fun afterTextChanged(s: Editable?) {
                val isContent = s.toString().isNotEmpty()
                binding.btnSave.isEnabled = isContent
            }

        })

        binding.btnUseRecommend.setOnClickListener(this::onRecommendClick)
        binding.btnSave.setOnClickListener(this::onDiyClick)
        viewModel.calorySaveData.observe(this, this::onEnergyChosen)
        viewModel.errorMessageData.observe(this, this::onErrorMessage)
        viewModel.caloryListData.observe(this, this::onCaloryListChanged)
        // The list arrives asynchronously through caloryListData.
        viewModel.caloryList(memberId, recordTime)
    }

    @SuppressLint("SetTextI18n")
    private fun onCaloryListChanged(caloryList: List<CaloryBean>) {
        // A RECOMMEND entry fills the label, and a DIY entry fills the field, with null shown as
        // 0.
        caloryList.forEach {
            if (it.caloryType == "RECOMMEND"){
                binding.tvRecommendEnergy.text = "推荐热量值："+it.caloryValue + " 千卡"
            } else if (it.caloryType == "DIY"){
                binding.etEnergy.setText((it.caloryValue ?:0).toString()) }
        }
        // The first entry whose enabled is 0 decides which in-use marker shows. For RECOMMEND, the
        // field is cleared and the value is shown as a hint. For DIY, the recommend button and
        // line are revealed.
        val disableCaloryBean = caloryList.filter { it.enabled == 0 }.getOrNull(0)
        disableCaloryBean?.apply {
            if (this.caloryType == "RECOMMEND"){
                binding.etEnergy.hint = (this.caloryValue ?:0).toString()
                binding.etEnergy.setText("")
                binding.recommendInUseView.visibility = View.VISIBLE
                binding.diyInUseView.visibility = View.GONE
            } else if (this.caloryType == "DIY"){
                binding.recommendInUseView.visibility = View.GONE
                binding.diyInUseView.visibility = View.VISIBLE
                binding.btnUseRecommend.visibility = View.VISIBLE
                binding.recommendLine.visibility = View.VISIBLE
            }
        }
    }

    private fun onErrorMessage(errorMessage: String) {
        // The loading dialog is closed, but the message is not shown to the user.
        loadingDialog.dismissAllowingStateLoss()
    }

    private fun onEnergyChosen(caloryBean: CaloryBean) {
        loadingDialog.dismissAllowingStateLoss()
        val data = Intent()
        val bundle = Bundle()
        // The caller reads the chosen bean from the extra "energy_choice" on a RESULT_OK result.
        bundle.putParcelable("energy_choice", caloryBean)
        data.putExtras(bundle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun onDiyClick(view: View) {
        ActivityUtil.ClickTracker.trackClick(view)
        val energy = binding.etEnergy.text.toString()
        // An empty field does nothing. The range is inclusive, so 1000 and 4000 are saved while
        // 999 and 4001 only show a toast.
        if (energy.isNotEmpty()){
            if (energy.toInt() in 1000..4000){
                DialogUtils.showDialog(loadingDialog, supportFragmentManager)
                viewModel.calorySave(memberId, energy.toInt(), "DIY", recordTime)
            }else {
                ToastUtils.showToast(this, "请在可选范围内输入")
            }
        }
    }

    private fun onRecommendClick(view: View) {
        ActivityUtil.ClickTracker.trackClick(view)
        // This uses the last loaded list and does nothing if no list has arrived yet or it has no
        // RECOMMEND entry with a value.
        viewModel.caloryListData.value?.let {
            val disableCaloryBean = it.filter { bean -> bean.caloryType == "RECOMMEND" }.getOrNull(0)
            disableCaloryBean?.caloryValue?.let {
                energy ->
                DialogUtils.showDialog(loadingDialog, supportFragmentManager)
                viewModel.calorySave(memberId, energy, "RECOMMEND", recordTime)
            }
        }
    }
}
