/*
 * Shows one member's weekly health report as weight, BMI, energy, water and defecation charts for
 * the week that contains recordTime. Route extras fill the public fields. initView derives
 * startDate and endDate and draws every chart with placeholder data. loadHealthyData then sends
 * one request object to four view-model fetches, whose observers call the bind methods; each of
 * these stores its bean, fills the texts, swaps the chart data and shows an empty view when
 * totalDays is zero. The week picker rewrites both dates and reloads, and the share dialog later
 * reads the stored beans to build what is shared.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.model.GradientColor
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.ActivityHealthyWeeklyBinding
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.DrawableUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.dpToPx
import com.zenvetia.calligraphy.utils.expandTouchArea
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.KcalBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyBibean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyEnergyBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyShareEntity
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWaterBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWeightBean
import com.zenvetia.dailystudy.usercenter.entity.WeightBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.WeeklyShareDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.HealthyWeeklyViewModel
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.AppUtils
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.TimeUtils as BlankjTimeUtils
import app.res.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import delegate.ActivityBindingDelegate
import user.UserManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.math.roundToInt

@Route(group = "healthy", path = "/healthy/weekly")
class HealthyWeeklyActivity : BaseActivity() {
    /**
     * Member whose records are requested; it is sent as memberId in every fetch request.
     */
    @JvmField
    @Autowired
    var memberId: String = ""

    /**
     * Picks the greeting honorific: 0 gives the female form and any other value gives the male
     * form.
     */
    @JvmField
    @Autowired
    var gender = 0

    /**
     * Only appears in the greeting, as the number of days the app has accompanied the user.
     */
    @JvmField
    @Autowired
    var recordDays = 0

    /**
     * Any day inside the wanted week, as a date string; initView turns it into startDate and
     * endDate through TimeUtils.
     */
    @JvmField
    @Autowired
    var recordTime: String = ""

    /**
     * Shown in the header image and copied into the share entity.
     */
    @JvmField
    @Autowired
    var avatar: String = ""

    /**
     * Used in the page title, the action bar title, the greeting and the share entity.
     */
    @JvmField
    @Autowired
    var nickname: String = ""

    /**
     * Source of the four LiveData streams that loadHealthyData observes.
     */
    val viewModel by viewModels<HealthyWeeklyViewModel>()
    val binding by ActivityBindingDelegate(ActivityHealthyWeeklyBinding::class.java, this)
    /**
     * Built on the first share tap and reused afterwards. Its callback receives the choice list,
     * whose positions 0 to 4 select weight, BMI, energy, water and defecation, and it copies only
     * the checked modules from the beans bound last.
     */
    val shareDialog by lazy {
        ShareChoiceDialog.newInstance(this) { data ->
            if (data.none { it.check }) {
                // Nothing is checked, so the callback warns and stops without building a share.
                ToastUtils.showToast(this, "请选择分享数据")
                return@newInstance
            }
            val weeklyShareEntity = WeeklyShareEntity()
            weeklyShareEntity.avatar = avatar
            weeklyShareEntity.nickname = nickname
            // Reuses the text already on screen, so the share carries whichever week was picked
            // last.
            weeklyShareEntity.dateRange = binding.tvDateRange.text.toString()
            for ((index, choiceShare) in data.withIndex()) {
                if (choiceShare.check) {
                    when (index) {
                        // Start and end weight are the first and last days in the list that have a
                        // weight. For example, weights null, 60.2, null, 59.8 give 60.2 and 59.8.
                        // Each is 0.0 when no day has a weight, and both are null when no weight
                        // data has loaded.
                        0 -> weeklyShareEntity.weightModule = WeightBean(
                            weightData?.let { bean -> bean.weightList?.find { it.weight != null }?.weight ?: 0.0 },
                            weightData?.let { bean -> bean.weightList?.findLast { it.weight != null }?.weight ?: 0.0 }
                        )

                        // Runs the same first/last scan over the bmi values, because BMI arrives
                        // inside the weight bean.
                        1 -> weeklyShareEntity.bmiModule = WeightBean(
                            weightData?.let { bean -> bean.weightList?.find { it.bmi != null }?.bmi ?: 0.0 },
                            weightData?.let { bean -> bean.weightList?.findLast { it.bmi != null }?.bmi ?: 0.0 }
                        )

                        // Falls back to "0.0" for each value when no energy data has loaded.
                        2 -> weeklyShareEntity.kcalModule = KcalBean(
                            energyData?.totalCalory?.toString() ?: "0.0",
                            energyData?.avgCalory?.toString() ?: "0.0",
                            energyData?.sportTotalCalory?.toString() ?: "0.0"
                        )

                        // Only the total and average water are shared; each falls back to "0.0"
                        // when nothing has loaded.
                        3 -> weeklyShareEntity.waterModule = KcalBean(
                            waterData?.totalWater ?: "0.0",
                            waterData?.avgWater ?: "0.0"
                        )

                        4 -> {
                            // Only the total defecation count is shared for this module.
                            weeklyShareEntity.defecateModule = KcalBean(
                                defecationData?.totalDefecation?.toString() ?: "0.0"
                            )
                        }

                        else -> {}
                    }
                }
            }
            // Opens the rendered share view with an empty tag once the entity is filled.
            DialogUtils.showDialog(WeeklyShareDialog.newInstance(weeklyShareEntity), supportFragmentManager, "")
        }
    }
    private var startDate = ""
    private var endDate = ""
    var weightData: WeeklyWeightBean? = null
        private set
    var energyData: WeeklyEnergyBean? = null
        private set
    var waterData: WeeklyWaterBean? = null
        private set
    var defecationData: WeeklyBibean? = null
        private set
    private var timePicker: OptionsPickerView<String>? = null

    /**
     * The order matters here: initView must set startDate and endDate before loadHealthyData puts
     * them into the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the binding here creates it before super.onCreate runs
        binding
        super.onCreate(savedInstanceState)
        initView()
        loadHealthyData()
        EventTracker.trackEvent("healthrecord_weekly_page", "natrtion_healthrecord_weekly_page")
    }

    /**
     * The action bar sits on a transparent background on this screen, so the title and the back
     * arrow are switched to white.
     */
    override fun styleActionBar(actionBar: View) {
        actionBar.setBackgroundColor(Color.TRANSPARENT)
        actionBar.findViewById<TextView>(ViewIds.actionbarTitle).setTextColor(Color.parseColor("#ffffff"))
        val actionbarButtonBack = actionBar.findViewById<ImageView>(ViewIds.actionbarButtonBack)
        actionbarButtonBack.setImageResource(DrawableIds.actionbar_button_back_white)
    }

    /**
     * Sends the same request, holding the member, the week bounds and the current user id, to all
     * four fetches. Each observer ignores null values and hands the bean to its bind method.
     */
    private fun loadHealthyData() {
        val requestData = JsonObject()
        requestData.addProperty("memberId", memberId)
        requestData.addProperty("startTime", startDate)
        requestData.addProperty("endTime", endDate)
        requestData.addProperty("userId", UserManager.getInstance().getUserId())
        viewModel.fetchWeightList(requestData)
        viewModel.weight.observe(this) { data -> data?.let { bindWeightData(it) } }
        viewModel.fetchEnergyList(requestData)
        viewModel.energy.observe(this) { data -> data?.let { bindEnergyData(it) } }
        viewModel.fetchWaterList(requestData)
        viewModel.water.observe(this) { data -> data?.let { bindWaterData(it) } }
        viewModel.fetchDefecationList(requestData)
        // Defecation data arrives on the view model's bmi stream.
        viewModel.bmi.observe(this) { data -> data?.let { bindDefecationData(it) } }
    }

    /**
     * Weight and BMI come in one bean, so both charts and both day counts update together. With
     * totalDays of zero, the axis keeps the fixed maximum from setupBarChart (100 for weight, 1000
     * for BMI) and the empty views cover the charts. Otherwise resetAxisMaximum lets the chart
     * size the axis to the data.
     */
    private fun bindWeightData(data: WeeklyWeightBean) {
        weightData = data
        binding.tvWeightDays.text = "(共${data.totalDays}天)"
        binding.tvBmiDays.text = "(共${data.totalDays}天)"
        // A new formatter is made each time, so it picks up the current startDate after a week
        // change.
        binding.chartWeight.xAxis.setValueFormatter(DayLabelFormatter(startDate))
        binding.chartWeight.data = buildWeightBarData(data.weightList)
        if (data.totalDays != 0) {
            binding.chartWeight.axisLeft.resetAxisMaximum()
        }
        // notifyDataSetChanged makes the chart recompute its ranges for the new data before it
        // animates and redraws.
        binding.chartWeight.notifyDataSetChanged()
        binding.chartWeight.animateXY(700, 700)
        binding.chartWeight.invalidate()
        binding.chartBmi.xAxis.setValueFormatter(DayLabelFormatter(startDate))
        binding.chartBmi.data = buildBmiBarData(data.weightList)
        if (data.totalDays != 0) {
            binding.chartBmi.axisLeft.resetAxisMaximum()
        }
        binding.chartBmi.notifyDataSetChanged()
        binding.chartBmi.animateXY(700, 700)
        binding.chartBmi.invalidate()
        if (data.totalDays == 0) {
            binding.weightEmptyView.visibility = View.VISIBLE
            binding.bmiEmptyView.visibility = View.VISIBLE
        } else {
            binding.weightEmptyView.visibility = View.GONE
            binding.bmiEmptyView.visibility = View.GONE
        }
    }

    /**
     * An empty week reruns setupBarChart with zero-height bars and a maximum of 1000, which
     * replaces any grouped bars from an earlier week. Otherwise the axis maximum is released and
     * setupEnergyChart rebuilds the intake and sport groups.
     */
    private fun bindEnergyData(data: WeeklyEnergyBean) {
        energyData = data
        binding.tvEnergyDays.text = "(共${data.totalDays}天)"
        binding.tvTotalCalory.text = data.totalCalory.toString()
        binding.tvAvgCalory.text = data.avgCalory.toString()
        binding.tvMaxCalory.text = data.maxCalory.toString()
        binding.tvSportCalory.text = data.sportTotalCalory.toString()
        if (data.totalDays == 0) {
            setupBarChart(binding.chartEnergy, 1000f, buildEmptyBarData())
            binding.energyEmptyView.visibility = View.VISIBLE
        } else {
            binding.chartEnergy.axisLeft.resetAxisMaximum()
            setupEnergyChart(data.caloryList)
            binding.energyEmptyView.visibility = View.GONE
        }
    }

    private fun bindWaterData(data: WeeklyWaterBean) {
        waterData = data
        binding.tvWaterDays.text = "(共${data.totalDays}天)"
        binding.tvTotalWater.text = data.totalWater.toString()
        // The average is rounded for display, so 1234.6 shows as 1235; it shows 0 when the value
        // is absent.
        binding.tvAvgWater.text = (data.avgWater?.toFloat()?.roundToInt() ?: 0).toString()
        // An empty week pins the axis to 1000 and shows the invisible seven-point line, so the
        // labels still cover the week. A week with data uses 1-based points, the two-argument
        // formatter and an axis sized to the data.
        if (data.totalDays == 0) {
            binding.chart2.xAxis.setValueFormatter(DayLabelFormatter(startDate))
            binding.chart2.axisLeft.axisMaximum = 1000f
            binding.chart2.data = buildEmptyLineData()
        } else {
            binding.chart2.data = buildWaterLineData(data.waterList)
            binding.chart2.xAxis.setValueFormatter(DayLabelFormatter(startDate, true))
            binding.chart2.axisLeft.resetAxisMaximum()
        }
        binding.chart2.notifyDataSetChanged()
        binding.chart2.animateXY(700, 700)
        binding.chart2.invalidate()
        if (data.totalDays == 0) {
            binding.waterEmptyView.visibility = View.VISIBLE
        } else {
            binding.waterEmptyView.visibility = View.GONE
        }
    }

    /**
     * Follows the water pattern, except that the data branch leaves the left axis maximum as last
     * set: 10 from setupLineChart or from an earlier empty week.
     */
    private fun bindDefecationData(data: WeeklyBibean) {
        defecationData = data
        binding.tvDefecationDays.text = "(共${data.totalDays}天)"
        binding.tvTotalDefecation.text = data.totalDefecation.toString()
        if (data.totalDays == 0) {
            binding.chart4.xAxis.setValueFormatter(DayLabelFormatter(startDate))
            binding.chart4.axisLeft.axisMaximum = 10F
            binding.chart4.data = buildEmptyLineData()
        } else {
            binding.chart4.xAxis.setValueFormatter(DayLabelFormatter(startDate, true))
            binding.chart4.data = buildDefecationChartData(data.defecationList)
        }
        binding.chart4.notifyDataSetChanged()
        binding.chart4.animateXY(700, 700)
        binding.chart4.invalidate()
        if (data.totalDays == 0) {
            binding.defecationEmptyView.visibility = View.VISIBLE
        } else {
            binding.defecationEmptyView.visibility = View.GONE
        }
    }

    /**
     * Must run before the first load, because it derives the week bounds that the request and
     * every label formatter read.
     */
    private fun initView() {
        // The week bounds come back as yyyy-MM-dd strings, which the header shows again as
        // MM.dd-MM.dd.
        endDate = TimeUtils.getWeekEndDate(recordTime)
        startDate = TimeUtils.getWeekStartDate(recordTime)
        binding.tvDateRange.text = "${
            SimpleDateFormat("MM.dd").format(
                BlankjTimeUtils.string2Date(
                    startDate,
                    SimpleDateFormat("yyyy-MM-dd")
                )
            )
        }-${SimpleDateFormat("MM.dd").format(
            BlankjTimeUtils.string2Date(
                endDate,
                SimpleDateFormat("yyyy-MM-dd")
            )
        )
        }"
        binding.ivAvatar.setImageURI(avatar)
        binding.tvWeeklyTitle.text = "${nickname}的健康周报"
        setActionBarTitle("${nickname}的健康周报")
        val userGender = if (gender == 0) "女士" else "先生"
        binding.tvGreeting.text =
            "哈喽,${nickname}${userGender},${AppUtils.getAppName()}已经陪伴了您${recordDays}天了,请查看这周的健康周报。"
        // The share icon's hit area grows by 20 dp converted to pixels, while the timer icon below
        // passes 30 without conversion.
        binding.ivShare.expandTouchArea(20.dpToPx().toInt())
        binding.ivShare.setOnClickListener { onShareButtonClick(it) }
        binding.tvDateRange.setOnClickListener { onDateRangeClick(it) }
        binding.ivChoiceTimer.expandTouchArea(30)
        binding.ivChoiceTimer.setOnClickListener { onTimerClick(it) }
        // Each chart starts with placeholder data and a fixed axis maximum, so it renders before
        // any fetch returns.
        setupBarChart(binding.chartWeight, 100F, buildEmptyBarData())
        setupBarChart(binding.chartBmi, 1000F, buildEmptyBarData())
        setupBarChart(binding.chartEnergy, 1000F, buildEmptyBarData())
        setupLineChart(binding.chart2, 1000F, buildEmptyLineData())
        setupLineChart(binding.chart4, 10F, buildEmptyLineData())
    }

    /**
     * The first tap here creates the lazy share dialog.
     */
    private fun onShareButtonClick(v: View) {
        EventTracker.trackEvent("click_weekly_share", "natrtion_healthrecord_weekly_page")
        shareDialog.show()
    }

    /**
     * The date text and the timer icon both open the same week picker.
     */
    private fun onDateRangeClick(v: View) {
        showWeekPicker()
    }

    private fun onTimerClick(v: View) {
        showWeekPicker()
    }

    /**
     * Shared styling for the weight, BMI and empty energy bars: one left axis from 0 to maxY with
     * a dashed grid, no right axis, legend or zoom, up to seven x labels, and bars 0.3 wide.
     */
    private fun setupBarChart(chartView: BarChart, maxY: Float, emptyData: BarData) {
        chartView.description.setEnabled(false)
        chartView.setMaxVisibleValueCount(60)
        chartView.setNoDataText("暂无数据")
        chartView.setPinchZoom(false)
        chartView.setDrawBarShadow(false)
        chartView.setDrawGridBackground(false)
        chartView.setScaleEnabled(false)
        val xAxis = chartView.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"))
        xAxis.setLabelCount(7, false)
        xAxis.setValueFormatter(DayLabelFormatter(startDate))
        chartView.axisRight.setEnabled(false)
        val leftLabels = chartView.axisLeft
        leftLabels.enableGridDashedLine(10F, 5F, 0F)
        leftLabels.setGridColor(Color.parseColor("#EDEDED"))
        leftLabels.setAxisLineColor(Color.parseColor("#00000000"))
        leftLabels.setTextColor(Color.parseColor("#7D90AA"))
        leftLabels.setTextSize(10F)
        leftLabels.setDrawZeroLine(false)
        leftLabels.setAxisMinimum(0F)
        leftLabels.setAxisMaximum(maxY)
        leftLabels.setAxisMinimum(0F)
        chartView.legend.setEnabled(false)
        chartView.setFitBars(true)
        chartView.data = emptyData
        // The bar width is set on the data object just assigned, so it applies to the placeholder
        // bars.
        chartView.barData.setBarWidth(0.3F)
    }

    /**
     * Draws intake and sport calories as side-by-side bars for each day and colours the two legend
     * dots to match.
     */
    private fun setupEnergyChart(energyList: List<WeeklyEnergyBean.CaloryListBean>?) {
        binding.intakeDot.background =
            DrawableUtils.createRoundDrawable(Color.parseColor("#FDAC5C"), 50.dpToPx())
        binding.sportDot.background =
            DrawableUtils.createRoundDrawable(Color.parseColor("#53C69C"), 50.dpToPx())
        binding.chartEnergy.description.setEnabled(false)
        binding.chartEnergy.setNoDataText("暂无数据")
        binding.chartEnergy.setScaleEnabled(false)
        binding.chartEnergy.setPinchZoom(false)
        binding.chartEnergy.setDrawBarShadow(false)
        binding.chartEnergy.setDrawGridBackground(false)
        binding.chartEnergy.legend.setEnabled(false)
        val xAxis = binding.chartEnergy.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setValueFormatter(DayLabelFormatter(startDate, true))
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7, false)
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"))
        val leftLabels = binding.chartEnergy.axisLeft
        leftLabels.enableGridDashedLine(10F, 5F, 0F)
        leftLabels.setGridColor(Color.parseColor("#EDEDED"))
        leftLabels.setAxisLineColor(Color.parseColor("#00000000"))
        leftLabels.setTextColor(Color.parseColor("#7D90AA"))
        leftLabels.setTextSize(10F)
        leftLabels.setAxisMinimum(0F)
        binding.chartEnergy.axisRight.setEnabled(false)
        val inEntry = ArrayList<BarEntry>()
        val outEntry = ArrayList<BarEntry>()
        // Both sets get one entry per day at x = index + 1; a null value draws as a zero-height
        // bar.
        energyList?.forEachIndexed { index, caloryListBean ->
            inEntry.add(BarEntry(index + 1F, caloryListBean.calory?.toFloat() ?: 0F))
            outEntry.add(BarEntry(index + 1F, caloryListBean.sportCalory?.toFloat() ?: 0F))
        }
        val inSet = BarDataSet(inEntry, "")
        inSet.setGradientColors(arrayListOf(GradientColor(Color.parseColor("#FDAB5C"), Color.parseColor("#FDCA59"))))
        val outSet = BarDataSet(outEntry, "")
        outSet.setGradientColors(arrayListOf(GradientColor(Color.parseColor("#54C59C"), Color.parseColor("#4BEC9C"))))
        inSet.setDrawValues(false)
        outSet.setDrawValues(false)
        val data = BarData(inSet, outSet)
        data.setDrawValues(false)
        val groupSpace = 0.35f
        val barSpace = 0.03f
        binding.chartEnergy.data = data
        binding.chartEnergy.barData.setBarWidth(0.3F)
        // groupBars repositions every entry. Each day's group spans (0.3 + 0.03) × 2 + 0.35 = 1.01
        // x units starting at 0.5, so the seventh group starts at 0.5 + 6 × 1.01 = 6.56.
        binding.chartEnergy.groupBars(0.5F, groupSpace, barSpace)
        binding.chartEnergy.invalidate()
        binding.chartEnergy.animateXY(700, 700)
    }

    /**
     * Shared styling for the water and defecation lines; unlike the bar charts, exactly seven x
     * labels are forced.
     */
    private fun setupLineChart(chartView: LineChart, maxY: Float, emptyData: LineData) {
        chartView.description.setEnabled(false)
        chartView.setNoDataText("暂无数据")
        chartView.setScaleEnabled(false)
        chartView.setPinchZoom(false)
        chartView.setDrawGridBackground(false)
        chartView.legend.setEnabled(false)
        chartView.setPinchZoom(false)
        val xAxis = chartView.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setLabelCount(7, true)
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"))
        xAxis.setDrawAxisLine(true)
        xAxis.setValueFormatter(DayLabelFormatter(startDate))
        chartView.axisRight.setEnabled(false)
        val leftLine = chartView.axisLeft
        leftLine.setDrawGridLines(true)
        leftLine.setDrawZeroLine(false)
        leftLine.setAxisMinimum(0F)
        leftLine.enableGridDashedLine(10F, 5F, 0F)
        leftLine.setGridColor(Color.parseColor("#EDEDED"))
        leftLine.setAxisLineColor(Color.parseColor("#00000000"))
        leftLine.setTextColor(Color.parseColor("#7D90AA"))
        leftLine.setTextSize(10F)
        leftLine.setAxisMinimum(0f)
        leftLine.setAxisMaximum(maxY)
        chartView.data = emptyData
        chartView.animateXY(700, 700)
    }

    /**
     * One bar per list item at x = index, starting from 0, so the bars line up with the
     * placeholder bars. Null weights become zero-height bars.
     */
    private fun buildWeightBarData(weightList: List<WeeklyWeightBean.WeightListBean>?): BarData {
        val barEntries = ArrayList<BarEntry>()
        weightList?.forEachIndexed { index, it ->
            barEntries.add(BarEntry(index.toFloat(), it.weight?.toFloat() ?: 0F))
        }
        val inSet = BarDataSet(barEntries, "")
        inSet.setGradientColors(
            arrayListOf(
                GradientColor(
                    Color.parseColor("#F7CA65"),
                    Color.parseColor("#F0DF6E")
                )
            )
        )
        inSet.setDrawValues(false)
        val barData = BarData(inSet)
        barData.setDrawValues(false)
        barData.setBarWidth(0.3F)
        return barData
    }

    /**
     * Points sit at x = index + 1 and are smoothed and filled with the blue fade drawable; null
     * intakes plot as 0.
     */
    private fun buildWaterLineData(waterList: List<WeeklyWaterBean.WaterListBean>?): LineData {
        val lineEntries = ArrayList<Entry>()
        waterList?.forEachIndexed { index, it ->
            lineEntries.add(Entry(index + 1F, it.water?.toFloat() ?: 0F))
        }
        val lineSet = LineDataSet(lineEntries, "")
        lineSet.setDrawFilled(true)
        lineSet.setFillDrawable(ContextCompat.getDrawable(this, DrawableIds.fade_blue))
        lineSet.setDrawCircles(false)
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineSet.setColor(Color.parseColor("#0091F6"))
        lineSet.setDrawValues(false)
        lineSet.setDrawHighlightIndicators(false)
        return LineData(lineSet)
    }

    /**
     * Same shape as the water line but drawn in orange, with null counts plotted as 0.
     */
    private fun buildDefecationChartData(defecationList: List<WeeklyBibean.DefecationListBean>?): LineData {
        val lineEntries = ArrayList<Entry>()
        defecationList?.forEachIndexed { index, it ->
            lineEntries.add(Entry(index + 1F, it.defecation?.toFloat() ?: 0F))
        }
        val lineSet = LineDataSet(lineEntries, "")
        lineSet.setDrawFilled(true)
        lineSet.setFillDrawable(
            ContextCompat.getDrawable(
                this,
                DrawableIds.fade_orange
            )
        )
        lineSet.setDrawCircles(false)
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineSet.setColor(Color.parseColor("#F67D00"))
        lineSet.setDrawValues(false)
        lineSet.setDrawHighlightIndicators(false)
        return LineData(lineSet)
    }

    /**
     * Same layout as buildWeightBarData, but it reads bmi instead of weight and uses a blue
     * gradient.
     */
    private fun buildBmiBarData(weightList: List<WeeklyWeightBean.WeightListBean>?): BarData {
        val barEntries = ArrayList<BarEntry>()
        weightList?.forEachIndexed { index, it ->
            barEntries.add(BarEntry(index.toFloat(), it.bmi?.toFloat() ?: 0F))
        }
        val inSet = BarDataSet(barEntries, "")
        inSet.setGradientColors(
            arrayListOf(
                GradientColor(
                    Color.parseColor("#58B0F0"),
                    Color.parseColor("#4CDBF3")
                )
            )
        )
        inSet.setDrawValues(false)
        val barData = BarData(inSet)
        barData.setDrawValues(false)
        barData.setBarWidth(0.3F)
        return barData
    }

    /**
     * By default this gives seven points at y = -1 in a fully transparent colour. The line lies
     * below the axis minimum of 0 and cannot be seen, but the x range still spans 0 to 6 for the
     * day labels.
     */
    private fun buildEmptyLineData(color: String = "#00000000"): LineData {
        val lineEntries = ArrayList<Entry>()
        val defaultCount = 7
        for (index in 0 until defaultCount) {
            lineEntries.add(Entry(index.toFloat(), -1F))
        }
        val lineSet = LineDataSet(lineEntries, "")
        lineSet.setDrawFilled(false)
        lineSet.setDrawCircles(false)
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        lineSet.setColor(Color.parseColor(color))
        lineSet.setDrawValues(false)
        lineSet.setDrawHighlightIndicators(false)
        return LineData(lineSet)
    }

    /**
     * Seven zero-height bars at x 0 to 6 keep the axis and its labels visible before data arrives;
     * callers set the bar width.
     */
    private fun buildEmptyBarData(): BarData {
        val barEntries = ArrayList<BarEntry>()
        val defaultCount = 7
        for (index in 0 until defaultCount) {
            barEntries.add(BarEntry(index.toFloat(), 0F))
        }
        val inSet = BarDataSet(barEntries, "")
        inSet.setGradientColors(
            arrayListOf(
                GradientColor(
                    Color.parseColor("#F7CA65"),
                    Color.parseColor("#F0DF6E")
                )
            )
        )
        inSet.setDrawValues(false)
        val barData = BarData(inSet)
        barData.setDrawValues(false)
        return barData
    }

    /**
     * Lists every week from a fixed first week up to today and builds the picker anew on each
     * open. The !! throws if TimeUtils returns null.
     */
    private fun showWeekPicker() {
        val betweenWeeks = TimeUtils.getBetweenWeeks("2020-01-06", TimeUtils.getCurrentDate())!!.toMutableList()
        val weekItems = ArrayList<String>()
        betweenWeeks.forEach { date -> weekItems.add("${date.startDate}~${date.endDate}") }
        // Selection callback: options1 indexes betweenWeeks. The picked week replaces startDate
        // and endDate, with null bounds becoming empty strings; then the header is rewritten and
        // all data is fetched again.
        timePicker = OptionsPickerBuilder(this,
            { options1, options2, options3, v ->
                val startTime = SimpleDateFormat("MM.dd").format(
                    BlankjTimeUtils.string2Date(
                        betweenWeeks[options1].startDate,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                )
                val endTime = SimpleDateFormat("MM.dd").format(
                    BlankjTimeUtils.string2Date(
                        betweenWeeks[options1].endDate,
                        SimpleDateFormat("yyyy-MM-dd")
                    )
                )
                startDate = betweenWeeks[options1].startDate ?: ""
                endDate = betweenWeeks[options1].endDate ?: ""
                binding.tvDateRange.text = "${startTime}-${endTime}"
                loadHealthyData()
            })
            .setLayoutRes(
                LayoutIds.dialog_picktime
            ) {
                // The custom layout has its own confirm button: returnData fires the selection
                // callback above, and then the picker closes.
                it.findViewById<View>(ViewIds.tv_use).setOnClickListener {
                    timePicker?.returnData()
                    timePicker?.dismiss()
                }
            }
            .isDialog(false)
            .setDividerColor(Color.parseColor("#FF7C88D5"))
            .setTextColorCenter(Color.parseColor("#FF7C88D5"))
            .setLineSpacingMultiplier(2F)
            .setOutSideCancelable(true)
            .setDecorView(findViewById<ViewGroup>(android.R.id.content))
            .build()
        // Items are the week strings in start~end form, in the same order as betweenWeeks, so the
        // chosen index maps back to its week.
        timePicker?.setPicker(weekItems)
        timePicker?.show()
    }

    companion object Navigator {
        fun navigate(
            context: Context,
            memberId: String,
            avatar: String,
            nickname: String,
            gender: Int,
            recordTime: String,
            recordDays: Int
        ) {
            ARouter.getInstance()
                .build("/healthy/weekly")
                .withString("memberId", memberId)
                .withString("avatar", avatar)
                .withString("nickname", nickname)
                .withInt("gender", gender)
                .withString("recordTime", recordTime)
                .withInt("recordDays", recordDays)
                .navigation(context)
        }
    }
}
