/*
 * Shows a month calendar that marks course days, with a tab bar and pager of course lists below
 * it. The order entity and course-type list come in as intent extras and are handed to the view
 * model. The view model's LiveData then drives the screen: courseList fills the pager and tabs,
 * hasCourseDates marks calendar days, and courseTypeSelected is forwarded to the visible fragment.
 * Tapping a marked day reloads the order state using that day's time, while tapping an unmarked
 * day empties the course list.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar
import com.zenvetia.appblogic.databinding.ActivityLearnCourseCalendarBinding
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.calligraphy.customtab.CustomTabHelper
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.learn.adapter.CourseCalendarVpAdapter
import com.zenvetia.dailystudy.learn.entity.HasCourseDateBean
import com.zenvetia.dailystudy.learn.entity.ValidOrderEntity
import com.zenvetia.dailystudy.learn.vm.CourseCalendarViewModel
import kotlinx.coroutines.launch
import app.common.DateFormatUtils
import app.common.DateUtils2
import com.zenvetia.calligraphy.utils.ToastUtils
import viewbinding.ActivityViewBindingDelegate

class LearnCourseCalendarActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {

    val mViewBinding: ActivityLearnCourseCalendarBinding by ActivityViewBindingDelegate(
        ActivityLearnCourseCalendarBinding::class.java, this
    )
    private val viewModel: CourseCalendarViewModel by lazy {
        ViewModelProvider(this).get(CourseCalendarViewModel::class.java)
    }

    /**
     * 接收的数据：传递过来的标签数据
     */
    private val courseTypeList: List<CourseTypeBean>? by lazy {
        // The key must match Launcher.start, which always puts a list (empty when the caller
        // passes null), so this is null only when the activity is started some other way.
        intent.getParcelableArrayListExtra("bundleDataExt")
    }

    val validOrder: ValidOrderEntity? by lazy {
        intent.getParcelableExtra("bundleData")
    }

    /**
     * Null until initViewPager runs, which is why every use goes through a safe call.
     */
    private var courseAdapter: CourseCalendarVpAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)

        // Observers and the adapter are set up before initViewData requests data, so the data it
        // triggers finds registered observers and an attached adapter.
        initView()
        initViewPager()
        initViewData()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackPage("round_schedulepage", "class_schedulepage")
    }

    private fun initView() {
        // Seeds the header with today's month; the month-change listener and onCalendarSelect
        // overwrite it later.
        mViewBinding.tvYearMonth.text = "${mViewBinding.calendarView.getCurYear()}年${mViewBinding.calendarView.getCurMonth()}月"
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivPreMonth.setOnClickListener { mViewBinding.calendarView.scrollToPre() }
        mViewBinding.ivNextMonth.setOnClickListener { mViewBinding.calendarView.scrollToNext() }

        mViewBinding.calendarView.setOnMonthChangeListener { year, month ->
            mViewBinding.tvYearMonth.text = "${year}年${month}月"
        }
        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.scrollToCurrent()

        // Applies the chosen type only when the pager's current fragment is a
        // CourseCalendarLabelFragment; otherwise the selection is dropped here.
        viewModel.courseTypeSelected.observe(this) {
            lifecycleScope.launch {
                val currentFragment =
                    courseAdapter?.getCurrentFragment() as? CourseCalendarLabelFragment
                currentFragment?.selectCourseType(it)
            }
        }

        viewModel.hasCourseDates.observe(this) {
            addSchemeDates(it)
        }
    }

    /**
     * Builds a bare date carrying exactly one scheme whose type encodes the day's state for the
     * calendar's drawing.
     */
    private fun createSchemeCalendar(year: Int, month: Int, day: Int, scheme: Int): Calendar {
        val calender = Calendar().apply {
            this.setYear(year)
            setMonth(month)
            setDay(day)
            val schemeInfo: Calendar.Scheme = Calendar.Scheme().apply {
                setType(scheme)
            }
            this.addScheme(schemeInfo)
        }
        return calender
    }

    private fun getSchemeType(schemeType: HasCourseDateBean): Int {
        // satisfy true gives 1; false or null gives 2.
        return if (schemeType.satisfy == true) 1
        else 2
    }

    private fun addSchemeDates(dateList: List<HasCourseDateBean>?) {
        // A null or empty list returns early and leaves any schemes already shown in place.
        if (dateList.isNullOrEmpty()) return

        val schemeDatesMap = HashMap<String, Calendar>()
        dateList.forEach {
            // A missing courseDate is parsed as "0" rather than skipped.
            val year = DateFormatUtils.getYear(it.courseDate ?: "0")
            val month = DateFormatUtils.getMonth(it.courseDate ?: "0")
            val dayOfMonth = DateFormatUtils.getDayOfMonth(it.courseDate ?: "0")
            val type = getSchemeType(it)
            // The key is the string form of an identical calendar, so entries that produce the
            // same string overwrite each other and the last one wins.
            val key = createSchemeCalendar(year, month, dayOfMonth, type).toString()
            val cal = createSchemeCalendar(year, month, dayOfMonth, type)
            schemeDatesMap[key] = cal
        }
        // Sets the whole scheme map for the calendar at once.
        mViewBinding.calendarView.setSchemeDate(schemeDatesMap)
    }

    private fun initViewData() {
        viewModel.loadCourseTypes(courseTypeList)

        // The first load uses the current time; a missing order falls back to paused false and
        // countDown 0.
        viewModel.updateOrderState(
            paused = validOrder?.paused ?: false,
            currentTime = DateUtils2.formatDateTime(System.currentTimeMillis()),
            countDown = validOrder?.countDown ?: 0,
            freezingBeginDate = validOrder?.freezingDate,
            freezingOperationDate = validOrder?.freezingOperationDate,
            taskId = validOrder?.taskId,
            className = validOrder?.className
        )
    }


    private fun initViewPager() {
        val fragmentManager = supportFragmentManager
        courseAdapter = CourseCalendarVpAdapter(fragmentManager)
        // The class id is given to the adapter before it is attached to the pager.
        courseAdapter?.setClassId(validOrder?.classId)
        mViewBinding.viewPager.adapter = courseAdapter

        viewModel.courseList.observe(this) {
            courseAdapter?.updateCourseList(it)
            lifecycleScope.launch {
                // The pager position is chosen before the tabs are bound, so binding starts from
                // the selected page.
                val currentIndex = selectCurrentTab(it)
                mViewBinding.tabLayout.onPageSelected(currentIndex)
                // 将标签栏与 ViewPager 绑定
                CustomTabHelper.bindViewPager(
                    this@LearnCourseCalendarActivity,
                    mViewBinding.tabLayout,
                    mViewBinding.viewPager,
                    it
                )
            }
        }
    }

    //初始化并返回当前选择的标签的下标
    private suspend fun selectCurrentTab(data: List<CourseTypeBean>?) : Int{
        // Picks the tab whose code matches the course type of the first formal course. For
        // example, with tabs [A, B, C] and a first course typed like B, selectedCourseType becomes
        // B and the position is 1.
        val formalCourse = viewModel.formalCourse.value
        val courseData = formalCourse?.courseList?.firstOrNull()

        val tab = data?.firstOrNull { it.code == courseData?.courseType }
        viewModel.selectedCourseType.value = tab
        // The ?: 0 fallback applies only when data is null.
        val position = data?.indexOf(tab) ?: 0
        mViewBinding.viewPager.currentItem = position

        return position
    }

    companion object Launcher {
        fun start(
            context: Context, validOrderEntity: ValidOrderEntity?,
            courseTypeList: List<CourseTypeBean>?
        ) {
            val intent = Intent(context, LearnCourseCalendarActivity::class.java)
            intent.putExtra("bundleData", validOrderEntity)
            // A null list is sent as an empty ArrayList.
            intent.putParcelableArrayListExtra(
                "bundleDataExt",
                courseTypeList?.let { ArrayList(it) } ?: kotlin.collections.ArrayList()
            )
            context.startActivity(intent)
        }
    }

    /**
     * The header follows the selected date even when that date is in another month.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        val year = calendar?.getYear()
        val month = calendar?.getMonth()
        mViewBinding.tvYearMonth.text = "${year}年${month}月"

        //判断这一天是否有课
        //看看calendar中的scheme的size即可
        val size = calendar?.getSchemes()?.size
        // Scheme count is the course test. A day with one or more schemes reloads the order state
        // with that day's millis as currentTime; a day with none gets an empty course list.
        if (size != null && size > 0) {
            viewModel.updateOrderState(
                paused = validOrder?.paused ?: false,
                currentTime = DateUtils2.formatDateTime(calendar?.getTimeInMillis() ?: 0L),
                countDown = validOrder?.countDown ?: 0,
                freezingBeginDate = validOrder?.freezingDate,
                freezingOperationDate = validOrder?.freezingOperationDate,
                taskId = validOrder?.taskId,
                className = validOrder?.className
            )
        } else {
            //这一天没有课
            courseAdapter?.updateCourseList(mutableListOf())
        }
    }

    /**
     * 日历超出范围
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
        // Shows the literal callback name as the toast text.
        ToastUtils.show(this, "onCalendarOutOfRange")
    }

}
