/*
 * Shows the after-class summary screen for one course. Intent extras supply the four ints and the
 * title, which are read lazily on first use. onCreate sets up the views and the observer on the
 * view model's afterClassInfo, and then asks the view model to load that info. The first int acts
 * as the course type: it is passed to every statistics report, to the home screen as skuId, and to
 * the choice of a child fragment. The summary image and the community icon can both leave for the
 * home screen's FIND tab.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import app.common.DateUtils2
import app.common.DensityUtils
import app.common.StatisticsReporter
import app.courseitem.CourseType
import home.TabType
import app.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityAfterClassBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.learn.adapter.FreeLearnVTAvatarAdapter
import com.zenvetia.dailystudy.learn.view.AutoPollRecyclerView
import com.zenvetia.dailystudy.learn.view.FreeAvatarItemDecoration
import com.zenvetia.dailystudy.learn.vm.LearnViewModel

@Route(path = "/learn/AfterClassActivity")
class AfterClassActivity : BaseActivity() {
    private val viewModel: LearnViewModel by lazy {
        ViewModelProvider(this)[LearnViewModel::class.java]
    }
    val mViewBinding: ActivityAfterClassBinding by ViewBindingProperty(ActivityAfterClassBinding::class.java, this)

    /**
     * The -1 default applies only when the intent or its extras are missing. A missing key inside
     * existing extras gives getInt's own default of 0.
     */
    val bundleDataExt1: Int by lazy {
        intent?.extras?.getInt("bundleDataExt1") ?: -1
    }

    val bundleDataExt2: Int by lazy {
        intent?.extras?.getInt("bundleDataExt2") ?: -1
    }

    val bundleDataExt3: Int by lazy {
        intent?.extras?.getInt("bundleDataExt3") ?: -1
    }

    val bundleDataExt4: Int by lazy {
        intent?.extras?.getInt("bundleDataExt4") ?: -1
    }

    val titleName: String by lazy {
        intent?.extras?.getString("titleName") ?: ""
    }

    val hasHomeWork: Boolean by lazy {
        intent?.extras?.getBoolean("hasHomeWork") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the view binding
        mViewBinding
        initView()
        loadData()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment it already holds, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            showChildFragment()
        }

        StatisticsReporter.report(
            "after_class_summary_page",
            "after_class_summary_page",
            bundleDataExt1.toString()
        )
    }

    /**
     * The list's start and stop calls are paired with resume and stop, so the list is started on
     * each resume and stopped on each stop.
     */
    override fun onResume() {
        super.onResume()
        mViewBinding.llTrials.viewTrials.start()
    }

    override fun onStop() {
        super.onStop()
        mViewBinding.llTrials.viewTrials.stop()
    }

    private fun initView() {
        mViewBinding.tvTitle.text = titleName
        viewModel.afterClassInfo.observe(this) { info ->
            mViewBinding.ivSummary.setImageURI(info.courseSummaryPic ?: info.defaultCourseSummaryPic)
            // The duration is formatted only when it is present and above 0. Both null and 0 show
            // the placeholder text instead.
            mViewBinding.llTrials.tvDuration.text = if (info.courseDuration != null && (info.courseDuration ?: 0) > 0) DateUtils2.formatDuration(
                info.courseDuration ?: 0
            ) else "计算中"
        }

        mViewBinding.back.setOnClickListener {
            finish()
        }

        mViewBinding.ivCommunity.setOnClickListener {
            StatisticsReporter.report(
                "click_community_popular_navigation",
                "community_publicity_page",
                bundleDataExt1.toString()
            )
            openHome()
        }

        mViewBinding.ivSummary.setOnClickListener {
            StatisticsReporter.report(
                "click_summary_pic_after_class",
                "after_class_summary_page",
                bundleDataExt1.toString()
            )
            // The summary tap leads home only when there is no course-specific picture (null or
            // empty). Otherwise the tap only reports the event.
            if (viewModel.afterClassInfo.value?.courseSummaryPic.isNullOrEmpty()) {
                openHome()
            }
        }

        // The outline is a rounded rectangle in the view's own coordinates. Its width and height
        // come from the visible part on screen, so a partly clipped view gets a smaller outline.
        mViewBinding.llTrials.viewTrials.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val globalVisibleRect = Rect()
                view!!.getGlobalVisibleRect(globalVisibleRect)
                val paddingLeft = DensityUtils.dp2px(
                    this@AfterClassActivity,
                    2F
                ).toInt()
                val paddingRight = paddingLeft
                val paddingTop = 0
                val paddingBottom = 0
                // The rectangle is inset by 2dp on the left and right, with a 15dp corner radius.
                // For example, at density 3 with 1000px visible, the inset is 6px and the
                // rectangle spans 6 to 994, with a 45px radius.
                outline?.setRoundRect(
                    Rect(
                        paddingLeft,
                        paddingTop,
                        globalVisibleRect.right - globalVisibleRect.left - paddingRight,
                        globalVisibleRect.bottom - globalVisibleRect.top - paddingBottom
                    ), DensityUtils.dp2px(
                        this@AfterClassActivity,
                        15F
                    )
                )
            }
        }

        // Without this flag the outline above would shape only the shadow and would not clip the
        // list's contents.
        mViewBinding.llTrials.viewTrials.clipToOutline = true

        mViewBinding.llTrials.viewTrials.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        val adapter = FreeLearnVTAvatarAdapter()
        mViewBinding.llTrials.viewTrials.adapter = adapter
        mViewBinding.llTrials.viewTrials.addItemDecoration(FreeAvatarItemDecoration(-AutoPollRecyclerView.itemSpacing()))
    }

    /**
     * The extras tell HomeActivity to switch to the FIND tab and carry the course type as skuId.
     * Finishing this activity keeps it out of the back stack.
     */
    private fun openHome() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(
            bundleOf(
                "isSwitchTab" to true,
                "targetIndex" to TabType.FIND.ordinal,
                "skuId" to bundleDataExt1
            )
        )
        startActivity(intent)
        this.finish()
    }


    private fun loadData() {
        // The result comes back through afterClassInfo, which is observed in initView.
        viewModel.requestAfterClassInfo(bundleDataExt1, bundleDataExt2, bundleDataExt3, bundleDataExt4)
    }

    /**
     * A fragment is added only if the view model allows it for this type. Painting also requires
     * hasHomeWork, ZhouYi needs nothing more, and every other type gets no fragment.
     */
    private fun showChildFragment() {
        if (!viewModel.shouldShowFragment(bundleDataExt1)) {
            return
        }
        if (bundleDataExt1 == CourseType.TYPE_PAINTING.type) {
            if (!hasHomeWork) {
                return
            }
            val usageFragment = PaintingAfterClassFragment(bundleDataExt1)
            val manager = this.supportFragmentManager
            val beginTransaction = manager.beginTransaction()
            beginTransaction.add(R.id.fragment_layout, usageFragment)
            beginTransaction.commit()
        } else if (bundleDataExt1 == CourseType.TYPE_ZHOUYI.type) {
            val usageFragment = ZhouYiBeforeNAfterClassFragment(bundleDataExt1)
            val manager = this.supportFragmentManager
            val beginTransaction = manager.beginTransaction()
            beginTransaction.add(R.id.fragment_layout, usageFragment)
            beginTransaction.commit()
        }
    }

    companion object {
        /**
         * Callers should note the parameter order: titleName comes before bundleDataExt4, while
         * the extras keys keep their own names.
         */
        fun start(
            context: Context,
            bundleDataExt1: Int?,
            bundleDataExt2: Int?,
            bundleDataExt3: Int?,
            titleName: String?,
            bundleDataExt4: Int?,
            hasHomeWork: Boolean
        ) {
            val intent = Intent(context, AfterClassActivity::class.java)
            intent.putExtra("bundleDataExt1", bundleDataExt1)
            intent.putExtra("bundleDataExt2", bundleDataExt2)
            intent.putExtra("bundleDataExt3", bundleDataExt3)
            intent.putExtra("bundleDataExt4", bundleDataExt4)
            intent.putExtra("titleName", titleName)
            intent.putExtra("hasHomeWork", hasHomeWork)
            context.startActivity(intent)
        }
    }
}
