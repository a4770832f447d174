/*
 * Screen that hosts the coupon tabs in a ViewPager2 and is reachable through the router path on
 * the annotation. onCreate sets up the toolbar and pager and logs a page view each time it runs.
 * The tab adapter supplies both the tab titles and the type behind each position, and that type
 * decides which click event is logged when a page is selected.
 */
package com.zenvetia.mall.coupon

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.dailylogic.databinding.ActivityMyCouponBinding

@Route(path = "/dailylogic/MyCouponActivity")
class MyCouponActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityMyCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityMyCouponBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        initToolbar()
        showBackButton()
        setToolbarTitle("我的优惠券")
        initView()

        EventTracker.logEvent("show", "mycouponpage")
    }

    private fun initView() {
        val curAdapter = MyCouponTabAdapter(this)
        mViewBinding.viewPager.adapter = curAdapter

        // The mediator asks for each tab's text by position, and attach keeps tab taps and page
        // swipes in step.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            setTabText(curAdapter, tab, position)
        }.attach()

        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the two coupon types log an event, and any other type is ignored.
                when (curAdapter.typeAt(position)) {
                    MyCouponType.COUPON -> EventTracker.logEvent(
                        "coupon_tab_click",
                        "mycouponpage"
                    )
                    MyCouponType.CLASSCOUPON -> EventTracker.logEvent(
                        "bigclass_tab_click",
                        "mycouponpage"
                    )
                    else -> {}
                }
            }
        })
    }

    private fun setTabText(curAdapter: MyCouponTabAdapter, tab: TabLayout.Tab, position: Int) {
        tab.text = curAdapter.titleAt(position)
    }

}
