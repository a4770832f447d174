/*
 * Shows today's luck result for the user's saved birth data. On create it inflates the layout,
 * sizes the row icons, subscribes to the view model's detail and share-path streams, then requests
 * the detail for the device's current date and wires the edit and share buttons. Each non-null
 * detail is kept in dailyLuckDetail because the edit button reads its birth fields to reopen the
 * input screen. Until one arrives, edit does nothing. The share click only asks the view model for
 * a page path, and the share sheet opens from that stream's observer.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.common.AppNameUtils
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.res.DrawableIds
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.ActivityDailyLuckResultBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ShareUtils
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.DailyLuckDetailEntity
import java.util.Calendar

class DailyLuckResultActivity : BaseActivity() {
    private lateinit var binding: ActivityDailyLuckResultBinding
    private var dailyLuckDetail: DailyLuckDetailEntity? = null
    private val viewModel by viewModels<ZhouYiViewModel>()
    /**
     * Read from the launch intent, defaulting to 0 when the extra is absent; it is only passed on
     * to the edit screen.
     */
    private val skuId by lazy {
        intent?.getIntExtra("skuId", 0) ?: 0
    }
    /**
     * Lazy, so the first read fixes the instant. The requested date and the header date then stay
     * the same for this activity instance, even across midnight.
     */
    private val calendar by lazy {
        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDailyLuckResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setTitleText(getString(ResStrings.daily_luck_title))
        initView()
        observeViewModel()
        bindClickListeners()
    }

    /**
     * A null detail is treated as a failed request and only shows a toast, leaving any earlier
     * bound values on screen.
     */
    private fun observeViewModel() {
        viewModel.dailyLuckDetail.observe(this) { dailyLuck ->
            if (dailyLuck != null) {
                dailyLuckDetail = dailyLuck
                bindDetail(dailyLuck)
            } else {
                ToastUtils.showToast(this, "获取失败~")
            }
        }
        viewModel.sharePagePath.observe(this) { pageNavigate ->
            if (pageNavigate != null) {
                ShareUtils.share(
                    this,
                    pageNavigate.path.orEmpty(),
                    pageNavigate.data.orEmpty(),
                    pageNavigate.path.orEmpty(),
                    "来测一次每日开运颜色、食物、方位，让一天都好运哦~",
                    "来测一次每日开运颜色、食物、方位，让一天都好运哦~",
                    BitmapFactory.decodeResource(resources, DrawableIds.daily_luck_share_cover)
                )
            } else {
                ToastUtils.showToast(this, "分享失败，请稍后重试~")
            }
        }
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3 here, matching the month
        // shown in the header.
        viewModel.requestDailyLuck(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun trackClick(eventId: String, value: String) {
        EventTracker.track(eventId, value)
    }

    private fun bindClickListeners() {
        binding.ivEdit.setOnClickListener { view ->
            trackClick("dayyuntx_xiugai_click", "dayyunjg")
            // Only acts after a detail has loaded. The birth fields go back as a year, month, day,
            // hour array, the same order bindDetail builds for LunarConverter.
            dailyLuckDetail?.let {
                startActivity(
                    DailyLuckActivity.createIntent(
                        this,
                        skuId,
                        it.sex,
                        intArrayOf(it.birthYear, it.birthMonth, it.birthDay, it.birthHour)
                    )
                )
            }
        }
        binding.share.setOnClickListener { view ->
            trackClick("dayyuntx_fenxiang_click", "dayyunjg")
            AppNameUtils.handleClick(view)
            // The result is not returned here; it arrives through the sharePagePath observer,
            // which shares it or shows a failure toast.
            viewModel.requestPagePath("community:zhouyi:dailyCalculation", "/calculation-page/dailyCalculation/index", "yunshi-APP")
        }
    }

    private fun initView() {
        // Icons default to 16x16 dp; only the food icon uses 18x13.
        applyIconDrawable(binding.tvColor, DrawableIds.today_luck_color_icon)
        applyIconDrawable(binding.tvNumber, DrawableIds.today_luck_number_icon)
        applyIconDrawable(binding.tvFood, DrawableIds.today_luck_food_icon, 18, 13)
        applyIconDrawable(binding.tvMoney, DrawableIds.today_luck_money_icon)
        applyIconDrawable(binding.tvFlower, DrawableIds.today_luck_flower_icon)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(dailyLuck: DailyLuckDetailEntity) {
        // A sex value of 1 selects the first label and the selected state; any other value, 0
        // included, gets the other label and unselected.
        binding.tvSex.text = if (dailyLuck.sex == 1) "乾" else "坤"
        binding.tvSex.isSelected = dailyLuck.sex == 1
        val birthArray = intArrayOf(
            dailyLuck.birthYear,
            dailyLuck.birthMonth,
            dailyLuck.birthDay,
            dailyLuck.birthHour
        )
        binding.tvSolar.text = "阳历" + LunarConverter.formatSolarDate(birthArray)
        binding.tvLunar.text = "阴历" + LunarConverter.formatLunarDate(birthArray)
        // Day and month come from the device calendar, while tvLunarDate shows the server's
        // nowDate string as is.
        binding.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding.tvDate.text =
            "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
        binding.tvLunarDate.text = dailyLuck.nowDate
        // orEmpty keeps a missing value from printing as "null" after the label; the description
        // fields are assigned without it.
        binding.tvGanShen.text = "流日干神：${dailyLuck.masterGold.orEmpty()}"
        binding.tvZhiShen.text = "流日支神：${dailyLuck.branchGold.orEmpty()}"

        binding.tvColor.text = "幸运颜色：${dailyLuck.luckyColor.orEmpty()}"
        binding.tvColorContent.text = dailyLuck.luckyColorDesc

        binding.tvNumber.text = "幸运数字：${dailyLuck.luckyNumber.orEmpty()}"
        binding.tvNumberContent.text = dailyLuck.luckyNumberDesc

        binding.tvFood.text = "开运食物：${dailyLuck.luckyFood.orEmpty()}"
        binding.tvFoodContent.text = dailyLuck.luckyFoodDesc

        binding.tvMoney.text = "财运方位：${dailyLuck.fortunePosition.orEmpty()}"
        binding.tvMoneyContent.text = dailyLuck.fortunePositionDesc

        binding.tvFlower.text = "桃花方位：${dailyLuck.romanticPosition.orEmpty()}"
        binding.tvFlowerContent.text = dailyLuck.romanticPositionDesc
    }

    // width and height are in dp
    private fun applyIconDrawable(
        textView: TextView,
        drawableRes: Int,
        width: Int = 16,
        height: Int = 16
    ) {
        // If the resource resolves to null, null is passed on and the left drawable is cleared.
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
        // setCompoundDrawables draws using the drawable's existing bounds, so without this the
        // icon would not get its dp size.
        drawable?.setBounds(0, 0, DensityUtils.dpToPx(this, width), DensityUtils.dpToPx(this, height))
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * createIntent only carries skuId; the birth data for the request comes from the view model.
     */
    companion object IntentLauncher {
        fun createIntent(context: Context, skuId: Int): Intent =
            Intent(context, DailyLuckResultActivity::class.java).putExtra("skuId", skuId)
    }
}
