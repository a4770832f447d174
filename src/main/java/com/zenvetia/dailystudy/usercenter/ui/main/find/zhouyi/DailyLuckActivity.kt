/*
 * Runs a screen where the user picks sex and birth time and asks for a daily fortune, with the
 * request gated on login and on VIP status for the SKU passed in. onCreate reads the intent
 * extras, fills the form, subscribes to the view model, then binds click listeners. The picked
 * date reaches the screen through the view model's dateText and solarDate streams, and loadSuccess
 * decides whether to open the result screen or show an error toast. Non-VIP users are sent to the
 * purchase screen, and its result refreshes the button label; looping animators are kept until
 * onDestroy cancels them.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RadioGroup
import androidx.activity.viewModels
import com.zenvetia.calligraphy.utils.ClickTracker
import app.common.DensityUtils
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.res.ResStrings
import app.res2.ViewIds
import com.zenvetia.appblogic.databinding.ActivityDailyLuckBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import java.util.Calendar
import navigation.LoginNavigator
import user.UserManager

class DailyLuckActivity : BaseActivity() {

    private val viewModel by viewModels<ZhouYiViewModel>()

    private lateinit var binding: ActivityDailyLuckBinding

    /**
     * Read lazily from the launching intent; it falls back to 0 when the extra is absent.
     */
    private val skuId: Int by lazy { intent?.getIntExtra("skuId", 0) ?: 0 }

    /**
     * 1 means man and 2 means woman, matching onSexChecked and the radio buttons set in initView.
     */
    private var sex = 1
    /**
     * Index 0 is the year, 1 is a 1-based month, 2 is the day and 3 is the hour. It is null until
     * it is passed in or published by the view model.
     */
    private var solarDate: IntArray? = null
    /**
     * Kept so that a second tap cannot stack another picker while one is still visible.
     */
    private var lunarDialog : LunarTimePickerDialog? = null

    /**
     * Every started AnimatorSet is added here so onDestroy can cancel the infinite loops.
     */
    private val runningAnimators = mutableListOf<AnimatorSet>()

    companion object {
        // The extra keys must match the ones read in onCreate and by the skuId property.
        fun createIntent(
            context: Context,
            skuId: Int,
            sex: Int = 1,
            solarDate: IntArray? = null
        ): Intent {
            val intent = Intent(context, DailyLuckActivity::class.java)
            intent.putExtra("skuId", skuId)
            intent.putExtra("sex", sex)
            intent.putExtra("solar", solarDate)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDailyLuckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.daily_luck_title))
        // Read here rather than lazily because both values change later, through the radio group
        // and the view model.
        sex = intent?.getIntExtra("sex", 1) ?: 1
        solarDate = intent?.getIntArrayExtra("solar")
        initView()
        observeViewModel()
        bindListeners()
        trackEvent("dayyuntx_show", "dayyuntx")
    }

    override fun onDestroy() {
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
        super.onDestroy()
    }

    private fun initView() {
        startRotationAnimations()
        startScaleAnimation()
        if (sex == 1){
            binding.rbMan.isChecked = true
        }else{
            binding.rbWoman.isChecked = true
        }
        // The birthday field stays empty unless a date was passed in, which blocks the query until
        // one is picked.
        solarDate?.let {
            binding.tvBirthday.text = BaziCalculator.formatDate(it)
        }
        updateButtonText()
    }

    private fun bindListeners() {
        binding.rgSex.setOnCheckedChangeListener { group, i -> onSexChecked(group, i) }
        binding.tvBirthday.setOnClickListener { v -> showLunarPicker(v) }
        binding.btnGetLuck.setOnClickListener { v -> onQueryClick(v) }
    }

    private fun observeViewModel() {
        viewModel.dateText.observe(this) { result -> showResultText(result) }
        viewModel.solarDate.observe(this) { date -> setSolarDate(date) }
        viewModel.loadSuccess.observe(this) { success -> onResultReady(success) }
    }

    private fun showResultText(showText: String) {
        binding.tvBirthday.text = showText
    }

    /**
     * Stores the latest date so the next picker opens on it and the query sends it.
     */
    private fun setSolarDate(solarDate: IntArray) {
        this.solarDate = solarDate
    }

    private fun onResultReady(success: Boolean) {
        // On success the result screen opens with CLEAR_TOP and this form finishes, so Back does
        // not return to it.
        if (success) {
            startActivity(
                DailyLuckResultActivity.createIntent(this,
                    skuId
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            finish()
        } else {
            ToastUtils.showToast(this, "获取失败，请重试~")
        }
    }

    /**
     * Ids other than the two radio buttons leave sex unchanged.
     */
    private fun onSexChecked(group: RadioGroup, i: Int) {
        if (i == ViewIds.rb_man) {
            sex = 1
        } else if (i == ViewIds.rb_woman) {
            sex = 2
        }
    }

    private fun showLunarPicker(v: View) {
        // A new dialog is built only when none exists or the previous one is no longer visible.
        if (lunarDialog == null || !(lunarDialog!!.isVisible)){
            val startCalendar: Calendar
            if (solarDate != null) {
                startCalendar = Calendar.getInstance()
                // For example, {1990, 5, 12, 8} becomes May 12, 1990 at 08:00, because Calendar
                // months are 0-based.
                startCalendar.set(solarDate!![0], solarDate!![1] - 1, solarDate!![2], solarDate!![3], 0)
            } else {
                startCalendar = Calendar.getInstance()
                // Kotlin's indexed-set operator calls set(1990, 0, 1, 23, 0), so the default is
                // January 1, 1990 at 23:00.
                startCalendar[1990, 0, 1, 23] = 0
            }
            // The !! throws if the view model has not set isLunar yet.
            lunarDialog = LunarTimePickerDialog.newInstance(startCalendar,  viewModel.isLunar.value!!)
            lunarDialog?.showNow(supportFragmentManager, "LunarTimePickerDialog")
        }
    }

    /**
     * The checks run in order: login, then a picked birthday, then VIP. Only a VIP user reaches
     * the network fetch.
     */
    private fun onQueryClick(v: View) {
        ClickTracker.Dispatcher.onClick(v)
        if (!NetworkUtils.isLoggedIn(this)){
            LoginNavigator.startLogin(this)
            return
        }
        // The test is on the shown text. The fetch below expects solarDate to be non-null whenever
        // the text is set.
        if (binding.tvBirthday.text.isNullOrEmpty()) {
            ToastUtils.showToast(this, "请选择出生日期")
            return
        }
        if (UserManager.isVip(
                skuId
            )
        ) {
            trackEvent("dayyuntx_huoqu_click", "dayyuntx")
            viewModel.fetchDailyLuck(sex, solarDate!!)
        } else {
            trackEvent("dayyuntx_vip_click", "dayyuntx")
            // Request code 999 is the one onActivityResult checks before it refreshes the button
            // label.
            startActivityForResult(
                BuyVipActivity.createIntentWithDefaults(
                    this,
                    skuId,
                    true
                ), 999
            )
        }
    }

    private fun trackEvent(eventName: String, page: String) {
        EventTracker.onEvent(eventName = eventName, page = page)
    }

    private fun startScaleAnimation() {
        // The button pulses between 98% and 102% size, one cycle per 1000 ms, until the screen is destroyed.
        val animatorX = ObjectAnimator.ofFloat(binding.btnGetLuck, "scaleX", 0.98f, 1.02f, 0.98f)
        animatorX.repeatCount = ObjectAnimator.INFINITE
        val animatorY = ObjectAnimator.ofFloat(binding.btnGetLuck, "scaleY", 0.98f, 1.02f, 0.98f)
        animatorY.repeatCount = ObjectAnimator.INFINITE
        val set = AnimatorSet()
        set.play(animatorX).with(animatorY)
        set.duration = 1000
        set.start()
        // Registered so that onDestroy stops the infinite pulse.
        runningAnimators.add(set)
    }

    /**
     * Two images spin in opposite directions, one turn per 8000 ms, while five float up or down by
     * 10 dp every 3000 ms. The set has no duration of its own, so each animator keeps its own
     * timing, and the linear interpolator applies to all seven.
     */
    private fun startRotationAnimations() {
        val animator1 = ObjectAnimator.ofFloat(binding.ivRotateForward, "rotation", 0f, 360f)
        animator1.repeatCount = ObjectAnimator.INFINITE
        animator1.duration = 8000
        val animator2 = ObjectAnimator.ofFloat(binding.ivRotateBackward, "rotation", 360f, 0f)
        animator2.repeatCount = ObjectAnimator.INFINITE
        animator2.duration = 8000
        val animator3 =
            ObjectAnimator.ofFloat(binding.ivFloatUpFirst, "translationY", 0f, DensityUtils.dpToPx(this, -10f), 0f)
        animator3.repeatCount = ObjectAnimator.INFINITE
        animator3.duration = 3000
        val animator4 =
            ObjectAnimator.ofFloat(binding.ivFloatUpSecond, "translationY", 0f, DensityUtils.dpToPx(this, -10f), 0f)
        animator4.repeatCount = ObjectAnimator.INFINITE
        animator4.duration = 3000
        // This one starts at +10 dp and returns to 0 mid-cycle, so it moves out of phase with the
        // downward floaters.
        val animator5 =
            ObjectAnimator.ofFloat(binding.ivFloatOffset, "translationY", DensityUtils.dpToPx(this, 10f), 0f, DensityUtils.dpToPx(this, 10f))
        animator5.repeatCount = ObjectAnimator.INFINITE
        animator5.duration = 3000
        val animator6 =
            ObjectAnimator.ofFloat(binding.ivFloatDownFirst, "translationY", 0f, DensityUtils.dpToPx(this, 10f), 0f)
        animator6.repeatCount = ObjectAnimator.INFINITE
        animator6.duration = 3000
        val animator7 =
            ObjectAnimator.ofFloat(binding.ivFloatDownSecond, "translationY", 0f, DensityUtils.dpToPx(this, 10f), 0f)
        animator7.repeatCount = ObjectAnimator.INFINITE
        animator7.duration = 3000
        val set = AnimatorSet()
        set.play(animator1).with(animator2).with(animator3).with(animator4).with(animator5)
            .with(animator6).with(animator7)
        set.interpolator = LinearInterpolator()
        set.start()
        runningAnimators.add(set)
    }

    /**
     * The label follows UserManager.isVip for this SKU, and it is called again after a successful
     * purchase result.
     */
    private fun updateButtonText() {
        if (UserManager.isVip(skuId)){
            binding.btnGetLuck.text = "获取每日运势"
        }else{
            binding.btnGetLuck.text = "开通周易VIP，获取每日运势"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the label unchanged, for example when the purchase screen
        // was cancelled.
        if (RESULT_OK == resultCode && 999 == requestCode){
           updateButtonText()
        }
    }
}
