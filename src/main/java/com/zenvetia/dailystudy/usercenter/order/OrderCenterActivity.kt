/*
 * Builds its layout in code: a TabLayout above a ViewPager that takes the remaining height. It
 * adds one OrderFragment per STATUSES entry in list order and links the tabs to the pager. It
 * keeps the pager's id across recreation, so the restored fragments find their container again.
 */
package com.zenvetia.dailystudy.usercenter.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.order.adapter.TabAdapter

/**
 * The user's mall orders (the host of OrderFragment): one tab per order status, in the order
 * OrderFragment tracks them (ALL 0, UNPAID 1, WAIT_RECEIVING 2, REFUND 3). Extra orderStatus picks
 * the tab shown first.
 */
class OrderCenterActivity : BaseActivity() {
    /**
     * Saved in onSaveInstanceState and read back in onCreate.
     */
    private var pagerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        val tabs = TabLayout(this)
        // FragmentPagerAdapter tags its fragments with the container's id. Reusing the saved id
        // lets the restored fragments reattach rather than sit beside new copies.
        pagerId = savedInstanceState?.getInt("pagerId", View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val pager = ViewPager(this).apply { id = pagerId }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle("我的订单")
        // Each fragment is created with its status code, and its tab gets the matching Chinese
        // title.
        pager.adapter = TabAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT).apply {
            STATUSES.forEach { (status, title) -> addFragment(OrderFragment.newInstance(status), title) }
        }
        // A limit equal to the tab count keeps all four pages alive while switching between them.
        pager.offscreenPageLimit = STATUSES.size
        tabs.setupWithViewPager(pager)
        // For example, "UNPAID" gives index 1, while a missing or unknown extra gives -1, which
        // becomes 0, the ALL tab.
        pager.currentItem = STATUSES.indexOfFirst { it.first == intent.getStringExtra(KEY_ORDER_STATUS) }.coerceAtLeast(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pagerId", pagerId)
    }

    companion object {
        private const val KEY_ORDER_STATUS = "orderStatus"
        private val STATUSES = listOf("ALL" to "全部", "UNPAID" to "待付款", "WAIT_RECEIVING" to "待收货", "REFUND" to "退款/售后")

        fun newIntent(context: Context, orderStatus: String = "ALL") =
            Intent(context, OrderCenterActivity::class.java).putExtra(KEY_ORDER_STATUS, orderStatus)
    }
}
