/*
 * Runs the birth-chart calculation and the daily-luck card for a course type. Click handlers and
 * LiveData observers forward to companion functions that take the fragment explicitly. A birth
 * date picked in LunarTimePickerDialog reaches the shared ZhouYiViewModel, and the view model
 * echoes it back as birthdayText. A calculate click submits that date and the chosen gender, and
 * the answer arrives as divinationResult, which opens the result screen. initDate asks for today's
 * luck, and the todayLuck observer switches between the registered and unregistered cards.
 */
package com.zenvetia.dailystudy.learn.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.appblogic.databinding.FragmentZhouyiBeforeClassBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity
import com.zenvetia.dailystudy.usercenter.entity.TodayLuckInfoEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BirthdayDivinationResultActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckResultActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.LunarConverter
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.LunarTimePickerDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.ZhouYiViewModel
import app.courseitem.CourseType
import app.res2.ViewIds
import app.common.AppNameUtils
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import navigation.LoginNavigator
import java.util.Calendar

/**
 * Fragments recreated by the framework use the no-argument constructor, so a restored instance
 * falls back to the default TYPE_ZHOUYI type.
 */
class ZhouYiBeforeNAfterClassFragment(
    private var zhouYiType: Int = CourseType.TYPE_ZHOUYI.type
) : Fragment() {
    lateinit var binding: FragmentZhouyiBeforeClassBinding

    /**
     * The last picker shown, kept so that a second tap does not open another picker while it is
     * visible.
     */
    private var lunarDialog: LunarTimePickerDialog? = null
    /**
     * Today's year, month (1-based) and day, set by initDate and used for the luck request and the
     * card texts.
     */
    private var currentYear:Int = 0
    private var currentMonth:Int = 0
    private var currentDay:Int = 0

    /**
     * Pulse animations that onDestroyView cancels, because they repeat forever.
     */
    private val runningAnimators = mutableListOf<AnimatorSet>()

    /**
     * 0 means male and 1 means female; it becomes the submitted gender string and is passed to the
     * result screen.
     */
    private var gender = 0

    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * anything else that gets ZhouYiViewModel from the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ZhouYiViewModel::class.java)
    }

    companion object{
        private fun onGenderChanged(fragment: ZhouYiBeforeNAfterClassFragment, group: RadioGroup, checkedId: Int) {
            // Ids other than the two radio buttons leave the gender unchanged.
            when (checkedId) {
                ViewIds.rb_man -> {
                    fragment.gender = 0
                }

                ViewIds.rb_woman -> {
                    fragment.gender = 1
                }
            }

        }

        private fun onLunarPickClick(fragment: ZhouYiBeforeNAfterClassFragment, it: View) {
            val dialog = fragment.lunarDialog

            // A new picker is created whenever there is none or the previous one is no longer
            // visible.
            if (dialog == null || !dialog.isVisible) {
                val currentDate = fragment.viewModel.solar.value
                val calendar = Calendar.getInstance()
                // The stored month is 1-based, and Calendar months are 0-based. For example,
                // [1995, 6, 15, 8] opens the picker at 15 June 1995, 08:00.
                if (currentDate != null) {
                    // 公历: 年0, 月1, 日2, 时3
                    calendar.set(currentDate[0], currentDate[1] - 1, currentDate[2], currentDate[3], 0)
                } else {
                    // 默认为晚上 23:00
                    calendar.set(1990, 0, 1, 23, 0)
                }
                // Assumes isLunar already holds a value; a null value throws here.
                val isLunar = fragment.viewModel.isLunar.value!!
                val newDialog = LunarTimePickerDialog.newInstance(calendar, isLunar)
                fragment.lunarDialog = newDialog
                // showNow commits the transaction immediately instead of queuing it.
                newDialog?.showNow(fragment.parentFragmentManager, "LunarTimePickerDialog")
            }
        }

        private fun onCalculateClick(fragment: ZhouYiBeforeNAfterClassFragment, it: View) {
            EventTracker.trackEvent(
                "click_zhouyi_eight_character_calculation",
                "community_publicity_page",
                "${fragment.zhouYiType}}"
            )

            AppNameUtils.handleClick(it)
            // Without a network connection, the user is sent to login and nothing is submitted.
            if (!NetworkUtils.isConnected(fragment.requireContext())) {
                LoginNavigator.toLogin(fragment.requireContext())
                return
            }

            // 获取选中的日期信息
            val selectedBirthday = fragment.binding.tvBirthday.text

            // An empty birthday text stops the flow before solar.value is dereferenced.
            if (selectedBirthday.isNullOrEmpty()) {
                ToastUtils.showShort(
                    fragment.requireContext(),
                    "请选择出生日期"
                )
                return
            }

            // 性别获取
            val genderStr = if (fragment.gender == 0) "male" else "female"

            // The birthday text is set only from the view model's birthdayText, so solar is
            // expected to be non-null by this point.
            val currentDate = fragment.viewModel.solar.value!!
            val newSolorCalendar = LunarConverter.toSolarCalendar(currentDate)
            val newLunarCalendar = LunarConverter.toLunarCalendar(currentDate)
            val lunarDateTimeZhStr = LunarConverter.toLunarDateTimeText(currentDate)

            // The answer is not returned here; it arrives through divinationResult, which
            // onResultChanged observes.
            fragment.viewModel.submitBirthDivination(
                genderStr,
                currentDate,
                newSolorCalendar,
                newLunarCalendar,
                lunarDateTimeZhStr
            )
        }

        /**
         * Opens the same result screen as the unlock action, with a different tracking event.
         */
        private fun onMoreClick(fragment: ZhouYiBeforeNAfterClassFragment, it: View) {
            EventTracker.trackEvent(
                "click_zhouyi_todays_luck_more",
                "community_publicity_page",
                "${fragment.zhouYiType}}"
            )
            fragment.requireContext().startActivity(
                DailyLuckResultActivity.createIntent(
                    fragment.requireContext(),
                    fragment.zhouYiType
                )
            )
        }

        private fun onUnlockClick(fragment: ZhouYiBeforeNAfterClassFragment, it: View) {
            EventTracker.trackEvent(
                "click_zhouyi_todays_luck_unlock",
                "community_publicity_page",
                "${fragment.zhouYiType}}"
            )
            fragment.requireContext().startActivity(
                DailyLuckResultActivity.createIntent(
                    fragment.requireContext(),
                    fragment.zhouYiType
                )
            )
        }

        /**
         * Opens the daily luck entry screen, unlike the more and unlock actions, which open the
         * result screen.
         */
        private fun onLockClick(fragment: ZhouYiBeforeNAfterClassFragment, it: View) {
            EventTracker.trackEvent(
                "click_zhouyi_todays_luck_lock",
                "community_publicity_page",
                "${fragment.zhouYiType}}"
            )
            fragment.requireContext().startActivity(
                DailyLuckActivity.createIntent(
                    fragment.requireContext(),
                    fragment.zhouYiType
                )
            )
        }

        private fun onBirthInputChanged(fragment: ZhouYiBeforeNAfterClassFragment, it: String?) {
            fragment.binding.tvBirthday.text = it
        }

        /**
         * A null result is treated as a failed submission and shows a toast instead of opening a
         * screen.
         */
        private fun onResultChanged(fragment: ZhouYiBeforeNAfterClassFragment, it: BirthDayDivinationResultEntity?) {
            if (it != null) {
                // 请求成功，跳转解析界面
                fragment.startActivity(
                    BirthdayDivinationResultActivity.createIntent(
                        fragment.requireContext(),
                        fragment.zhouYiType,
                        it,
                        fragment.gender,
                        fragment.viewModel.solar.value!!
                    )
                )
            } else {
                ToastUtils.showShort(
                    fragment.requireContext(),
                    "提交信息失败~"
                )
            }
        }

        private fun onTodayLuckChanged(fragment: ZhouYiBeforeNAfterClassFragment, it: TodayLuckInfoEntity?) {
            if (it != null) {
                // Only an isEffective value of 2 shows the filled luck card; every other value
                // shows the unregistered card.
                if (it.isEffective()==2){
                    fragment.showTodayLuck(it)
                }else{
                    fragment.showUnregisteredState()
                }
            } else {
                // On a null response, the unregistered card is refreshed only if it is already
                // visible; otherwise the cards stay as they are.
                val visibility = fragment.binding.unregisterLayout.getRoot().visibility
                if (View.VISIBLE == visibility){
                    fragment.showUnregisteredState()
                }
            }
        }
    }

    private fun initView() {
        binding.rgGender.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener {
                    group: RadioGroup, checkedId: Int ->
                Companion.onGenderChanged(this, group, checkedId)
            }
        )
        binding.tvBirthday.setOnClickListener {
            Companion.onLunarPickClick(this, it)
        }

        binding.btnCalculate.setOnClickListener {
            Companion.onCalculateClick(this, it)
        }


        binding.tvMore.setOnClickListener {
            Companion.onMoreClick(this, it)
        }
        binding.registerLayout.getRoot().setOnClickListener {
            Companion.onUnlockClick(this, it)
        }
        binding.unregisterLayout.getRoot().setOnClickListener {
            Companion.onLockClick(this, it)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.birthdayText.observe(viewLifecycleOwner) {
            Companion.onBirthInputChanged(this, it)
        }

        viewModel.divinationResult.observe(viewLifecycleOwner) {
            Companion.onResultChanged(this, it)
        }
        viewModel.todayLuck.observe(viewLifecycleOwner) {
            Companion.onTodayLuckChanged(this, it)
        }
    }

    /**
     * Shows the empty state inside the unregistered card, hides the registered card and prints
     * today's date in year-month-day form from the fields set by initDate.
     */
    @SuppressLint("SetTextI18n")
    private fun showUnregisteredState(){
        val nonRegisteredView: View = binding.unregisterLayout.layoutEmpty
        nonRegisteredView.setVisibility(View.VISIBLE)
        val registeredView: View = binding.registerLayout.getRoot()
        registeredView.setVisibility(View.GONE)

        binding.unregisterLayout.tvDate.setText("${currentYear}年${currentMonth}月${currentDay}日")
    }

    @SuppressLint("SetTextI18n")
    private fun showTodayLuck(todayLuckNowStatus: TodayLuckInfoEntity?) {
        val nonRegisteredView: View = binding.registerLayout.layoutTodayInfo
        nonRegisteredView.setVisibility(View.VISIBLE)
        val registeredView: View = binding.unregisterLayout.getRoot()
        registeredView.setVisibility(View.GONE)

        binding.registerLayout.tvDay.setText(currentDay.toString())
        binding.registerLayout.tvMonth.setText("${currentMonth}月")
        binding.registerLayout.tvLuckyColor.setText(todayLuckNowStatus?.getLuckyColor())
        binding.registerLayout.tvLuckyNumber.setText(todayLuckNowStatus?.getLuckyNumber())
        binding.registerLayout.tvFortunePosition.setText(todayLuckNowStatus?.getFortunePosition())
        binding.registerLayout.tvRomanticPosition.setText(todayLuckNowStatus?.getRomanticPosition())
        binding.registerLayout.tvLuckyFood.setText(todayLuckNowStatus?.getLuckyFood())


    }

    /**
     * Pulses the calculate button from 0.98 to 1.02 and back to 0.98 every second until the view is destroyed. The
     * repeat comes from each animator's repeatCount, and the set's 1000ms duration overrides the
     * children's durations.
     */
    private fun startPulseAnimation(){
        val seX : ObjectAnimator = ObjectAnimator.ofFloat(binding.btnCalculate, "scaleX", 0.98f, 1.02f, 0.98f)
        seX.repeatCount = ValueAnimator.INFINITE
        val seY : ObjectAnimator = ObjectAnimator.ofFloat(binding.btnCalculate, "scaleY", 0.98f, 1.02f, 0.98f)
        seY.repeatCount = ValueAnimator.INFINITE
        var set = AnimatorSet()
        set.play(seX).with(seY)
        set.duration = 1000
        set.start()
        runningAnimators.add(set)
    }

    /**
     * Calendar.MONTH is 0-based, so 1 is added; the stored month is 1-based for both the request
     * and the card texts.
     */
    fun initDate(){
        val calendar : Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = (calendar.get(Calendar.MONTH)+1)
        currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The luck data comes back through the todayLuck observer, which onViewCreated registers
        // before this call.
        viewModel.requestTodayLuck(zhouYiType,currentYear, currentMonth, currentDay)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentZhouyiBeforeClassBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    /**
     * Listeners and observers are set up before initDate starts the luck request, and the pulse
     * starts last, once the button is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        initDate()
        startPulseAnimation()
    }

    override fun onDestroyView() {
        // Cancelled before super so that the infinite animations stop driving the button of a view
        // that is being destroyed.
        runningAnimators.forEach { it.cancel() }
        runningAnimators.clear()
        super.onDestroyView()
    }

}
