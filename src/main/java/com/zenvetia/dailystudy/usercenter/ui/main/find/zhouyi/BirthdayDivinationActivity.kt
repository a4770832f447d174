/*
 * Screen where the user picks a gender and a birth time and submits them for a bazi reading. Click
 * handlers pass work to ZhouYiViewModel, and its LiveData drive the screen back: dateText fills
 * the date field, divinationResult opens the result screen, and sharePath starts sharing. The
 * submit and result paths read the view model's solar value with !!, so it must hold a value once
 * the date field shows text. Two looping animator sets start in onCreate and are kept so that
 * onDestroy can cancel them.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.ActivityBirthdayDivinationBinding
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity
import app.common.AppNameUtils
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import navigation.LoginNavigator
import java.util.Calendar

class BirthdayDivinationActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthdayDivinationBinding
    private var timePickerDialog: LunarTimePickerDialog? = null
    /**
     * Sent as "male" or "female" on submit and passed unchanged to the result screen.
     */
    private var selectedGender: Int = 0 // 0 for man, 1 for woman

    private val viewModel: ZhouYiViewModel by viewModels()

    private val runningAnimators = mutableListOf<AnimatorSet>()

    /**
     * Read lazily from the launching intent under the same key as EXTRA_SKU_ID; a missing intent
     * or extra gives 0.
     */
    private val skuId: Int by lazy {
        intent?.getIntExtra("skuId", 0) ?: 0
    }

    companion object {
        private const val EXTRA_SKU_ID = "skuId"
        /**
         * The skuId stored here is later passed on to the record and result screens.
         */
        fun createIntent(context: Context, skuId: Int): Intent {
            val intent = Intent(context, BirthdayDivinationActivity::class.java)
            intent.putExtra(EXTRA_SKU_ID, skuId)
            return intent

        }
    }

    private fun observeViewModel() {
        viewModel.dateText.observe(this) { baziText ->
            showBaziText(baziText)
        }

        viewModel.divinationResult.observe(this) { result ->
            openResultPage(result)
        }

        viewModel.sharePath.observe(this) { pagePath ->
            shareResult(pagePath)
        }
    }

    private fun showBaziText(baziText: String?) {
        binding.birthDate.text = baziText
    }

    private fun initView() {
        startRotationAnimation()
        startScaleAnimation()
    }

    /**
     * A null result shows a failure toast. A non-null result opens the result screen, and solar is
     * read with !!, so it must be set by then.
     */
    private fun openResultPage(result: BirthDayDivinationResultEntity?) {
        if (result != null) {
            startActivity(
                BirthdayDivinationResultActivity.createIntent(
                    this,
                    skuId,
                    result,
                    selectedGender,
                    viewModel.solar.value!!
                )
            )
        } else {
            ToastUtils.show(this, "提交信息失败~")
        }

    }

    /**
     * The path is passed in two places and programId in one; a null pagePath shows a failure toast
     * instead.
     */
    private fun shareResult(pagePath: PagePathDataObject?) {
        if (pagePath != null) {
            ShareUtils.share(
                this,
                pagePath?.path ?: "",
                pagePath?.programId ?: "",
                pagePath?.path ?: "",
                "来测一测八字，了解五行命理，助你决策未来",
                "来测一测八字，了解五行命理，助你决策未来",
                BitmapFactory.decodeResource(resources, R.drawable.birthday_divination_share_cover)
            )
        } else {
            ToastUtils.show(this, "分享失败，请稍后重试~")
        }
    }

    private fun trackEvent(eventName: String, properties: String) {
        EventTracker.track(eventName, properties)
    }

    /**
     * The binding is inflated and set as content before super.onCreate runs, and the toolbar title
     * is set after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityBirthdayDivinationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.birthday_divination_title))
        initView()
        observeViewModel()
        bindClickListeners()

        trackEvent("show_bazi_tianxie", "bazi")
    }

    /**
     * Cancels each infinite animator set so that no animation keeps running on views of a
     * destroyed screen.
     */
    override fun onDestroy() {
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
        super.onDestroy()
    }

    private fun bindClickListeners() {
        binding.record.setOnClickListener {
            trackEvent("bazi_cesuanjilu_click", "bazi")
            // With no network connection, this button and the submit button both send the user to
            // login instead of showing an error.
            if (!NetworkUtils.isNetworkConnected(this)) {
                LoginNavigator.navigateToLogin(this@BirthdayDivinationActivity)
            } else {
                startActivity(BirthdayDivinationRecordActivity.createIntent(this, skuId))
            }
        }

        binding.share.setOnClickListener {
            trackEvent("bazi_share_click", "bazi")
            AppNameUtils.Views.onViewClicked(it)
            // The reply arrives through sharePath and is handled by shareResult.
            viewModel.requestSharePath(
                "community:zhouyi:eightCalculation",
                "/calculation-page/index/index",
                "bazi-APP"
            )
        }

        // Any other checked id leaves selectedGender unchanged.
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_man -> selectedGender = 0 // 男
                R.id.rb_woman -> selectedGender = 1 // 女
            }
        }

        // A new picker is created only when none is visible, so repeated taps do not stack
        // dialogs.
        binding.birthDate.setOnClickListener {
            // 点击事件处理
            if (timePickerDialog?.isVisible != true) {
                // solar holds year, month counted from 1, day and hour, so the month is shifted to
                // Calendar's 0-based month; for example, [1995, 6, 15, 9] opens the picker at 15
                // June 1995, 09:00.
                val selDate = viewModel.solar.value
                val timeNow = Calendar.getInstance()
                if (selDate != null) {
                    // 年, 月, 日, 时24小时制
                    timeNow.set(selDate[0], selDate[1] - 1, selDate[2], selDate[3], 0);
                } else {
                    // Without a saved date, the picker opens at 1 January 1990, 23:00.
                    timeNow.set(1990, 0, 1, 23, 0)
                }

                // isLunar is read with !!, so it must hold a value before the date field is
                // tapped.
                timePickerDialog = LunarTimePickerDialog.newInstance(timeNow, viewModel.isLunar.value!!)
                timePickerDialog?.showNow(supportFragmentManager, "LunarTimePickerDialog")
            }
        }

        binding.submit.setOnClickListener {

            trackEvent("bazi_cesuan_click", "bazi")
            AppNameUtils.Views.onViewClicked(it)

            if (!NetworkUtils.isNetworkConnected(this)) {
                LoginNavigator.navigateToLogin(this@BirthdayDivinationActivity)
            } else {
                // A non-empty date field is taken to mean that a date was chosen, which is why
                // solar is read with !! on the next lines.
                if (binding.birthDate.text.isNullOrEmpty()) {
                    ToastUtils.show(this, "请选择出生日期")
                    return@setOnClickListener
                }
                val sexStr: String = if (selectedGender == 0) "male" else "female"
                val calendar = viewModel.solar.value!!
                // The lunar date, bazi and wuxing are computed locally from the same solar values
                // and sent with them; the reply comes back through divinationResult.
                viewModel.submitBirthday(
                    sexStr,
                    calendar,
                    BaziCalculator.calcLunar(calendar),
                    BaziCalculator.calcBazi(calendar),
                    BaziCalculator.calcWuxing(calendar)
                )
            }
        }
    }

    /**
     * Three rings turn together on an endless linear 8-second loop, with the middle ring turning
     * the opposite way.
     */
    private fun startRotationAnimation() {
        val rotationAnimator1 = ObjectAnimator.ofFloat(binding.rotateViewOne, "rotation", 0f, 360f)
        rotationAnimator1.repeatCount = ValueAnimator.INFINITE

        val rotationAnimator2 = ObjectAnimator.ofFloat(binding.rotateViewTwo, "rotation", 360f, 0f)
        rotationAnimator2.repeatCount = ValueAnimator.INFINITE

        val rotationAnimator3 = ObjectAnimator.ofFloat(binding.rotateViewThree, "rotation", 0f, 360f)
        rotationAnimator3.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet().apply {
            play(rotationAnimator1).with(rotationAnimator2).with(rotationAnimator3)
            interpolator = LinearInterpolator()
            duration = 8000
        }
        animatorSet.start()
        runningAnimators.add(animatorSet)
    }

    /**
     * Pulses the submit button between 98% and 102% of its size, one full pulse per second,
     * without end.
     */
    private fun startScaleAnimation() {
        val scaleAnimatorX = ObjectAnimator.ofFloat(binding.submit, "scaleX", 0.98f, 1.02f, 0.98f)
        scaleAnimatorX.repeatCount = ValueAnimator.INFINITE
        val scaleAnimatorY = ObjectAnimator.ofFloat(binding.submit, "scaleY", 0.98f, 1.02f, 0.98f)
        scaleAnimatorY.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet().apply {
            play(scaleAnimatorX).with(scaleAnimatorY)
            duration = 1000
        }
        animatorSet.start()
        runningAnimators.add(animatorSet)
    }

}
