/*
 * Shows a bottom-anchored dialog where the user picks a date and hour on wheels, in solar or lunar
 * mode, and publishes the choice to an activity-scoped ZhouYiViewModel. newInstance puts the
 * initial Calendar and mode into the arguments, which are read lazily. ImgsActionListener wraps
 * the bound root view and holds the wheel state. Toggling the radio group re-applies the current
 * selection under the other mode, and confirm copies the date, the date array and the mode into
 * the view model before dismissing.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.contrarywind.view.WheelView
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.DialogCustomTimePickerBinding
import java.util.Calendar
import java.util.Date

/**
 * 自定义时间选择弹窗（CustomTimePicker 封装）
 */
class LunarTimePickerDialog : DialogFragment(R.layout.dialog_custom_time_picker) {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogCustomTimePickerBinding? = null
    private val binding get() = _binding!!

    private val viewModel by activityViewModels<ZhouYiViewModel>()

    /**
     * A missing or null argument falls back to 1 January 1990, 23:00; set leaves seconds and
     * milliseconds at the current time.
     */
    private val startDate by lazy {
        arguments?.getSerializable(EXTRA_START_DATE) as? Calendar
            ?: Calendar.getInstance().apply {
                set(1990, Calendar.JANUARY, 1, 23, 0)
            }
    }
    private val isLunar by lazy {
        arguments?.getBoolean(EXTRA_IS_LUNAR, false) ?: false
    }
    /**
     * Lazy on binding.root, so the first access must come after _binding is assigned;
     * setupWheelView is the first caller.
     */
    private val imgs: ImgsActionListener by lazy { ImgsActionListener(binding.root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置窗口特征
        dialog?.window?.let { window ->
            val wlp = window.attributes
            // Anchors the dialog at the bottom at full width and content height; the changes take
            // effect only when attributes are written back.
            window.setGravity(Gravity.BOTTOM)
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = wlp
        }
        _binding = DialogCustomTimePickerBinding.bind(view)
        initView()
        setListeners()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initView() {
        if (isLunar) {
            binding.rbLunar.isChecked = true
        } else {
            binding.rbSolar.isChecked = true
        }
        setupWheelView()
    }

    /**
     * 基本的设置、与具体业务无关
     */
    private fun setupWheelView() {
        imgs.setStartYear(DEFAULT_START_YEAR)
        // currentYear is computed once when the companion is initialised, so the end year does not
        // advance while the process lives.
        imgs.setEndYear(currentYear)
        // Runs after the year range is set and before the styling calls.
        initDefaultDate()
        imgs.setTextXOffset(0, 0, 0, 0)
        imgs.setItemsVisible(5)
        imgs.setCyclic(true)
        imgs.setAlphaGradient(false)
        imgs.setCenterLabel(false)
        imgs.setDividerColor(Color.parseColor("#EAEBED"))
        imgs.setDividerType(WheelView.DividerType.FILL)
        imgs.setLineSpacingMultiplier(4f)
        imgs.setTextColorOut(Color.parseColor("#333333"))
        imgs.setTextColorCenter(Color.parseColor("#C54044"))
        imgs.setTextSize(16f)
        imgs.setTextGravity(Gravity.CENTER)
    }

    private fun setListeners() {
        binding.rgCalendarType.setOnCheckedChangeListener { _, id ->
            kotlin.runCatching {
                // 获取到当前选中的时间
                val calendar = Calendar.getInstance()
                // If parse returns null, the current time is used. runCatching swallows parse or
                // wheel errors, so a failed toggle leaves the wheels unchanged.
                val nowSelectData = ImgsActionListener.dateFormat.parse(imgs.getTime()) ?: Date(System.currentTimeMillis())
                calendar.time = nowSelectData
                val year = calendar.get(Calendar.YEAR)
                // Calendar months are zero-based, and setPicker takes them the same way
                // initDefaultDate passes them.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                if (id == R.id.rb_solar) {
                    imgs.setLunarMode(false)
                } else if (id == R.id.rb_lunar) {
                    imgs.setLunarMode(true)
                }
                // For example, a selection of 1990-01-01 23h re-applies setPicker(1990, 0, 1, 23)
                // under the new mode.
                imgs.setPicker(year, month, day, hour)
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // All three values are read from imgs before dismiss tears the view down.
            val selectDateStr = imgs.getDateArray()
            viewModel.selectedDate.value = imgs.getSelectedDate()
            viewModel.selectedDateArray.value = selectDateStr
            viewModel.selectedLunarMode.value = imgs.isLunarMode()
            dismiss()
        }
    }

    /**
     * 设置默认的选中时间
     */
    private fun initDefaultDate() {
        imgs.setLunarMode(isLunar)
        val realYear = startDate.get(Calendar.YEAR) // 真的年份
        val month = startDate.get(Calendar.MONTH)
        val day = startDate.get(Calendar.DATE)
        val hour = startDate.get(Calendar.HOUR_OF_DAY) // 24 小时
        imgs.setPicker(realYear, month, day, hour)
    }

    companion object {
        private const val EXTRA_START_DATE = "startDate"
        private const val EXTRA_IS_LUNAR = "isLunar"
        private const val DEFAULT_START_YEAR = 1945

        fun newInstance(startDate: Calendar?, isLunar: Boolean) = LunarTimePickerDialog().apply {
            arguments = Bundle().apply {
                // A null startDate is stored as is and later triggers the 1990 default.
                putSerializable(EXTRA_START_DATE, startDate)
                putBoolean(EXTRA_IS_LUNAR, isLunar)
            }
        }

        // 初始化当前的系统年份
        private val currentYear: Int
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            currentYear = calendar.get(Calendar.YEAR)
        }
    }
}
