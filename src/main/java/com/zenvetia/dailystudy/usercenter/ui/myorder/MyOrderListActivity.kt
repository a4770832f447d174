package com.zenvetia.dailystudy.usercenter.ui.myorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.order.adapter.TabAdapter

/**
 * The user's course orders and deposits (the host of MyOrderListFragment): an unpaid and a paid
 * tab, each fragment given its MyOrderType under "bundleData"; both share the activity's
 * MyOrderListViewModel.
 */
class MyOrderListActivity : BaseActivity() {
    private var pagerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        val tabs = TabLayout(this)
        pagerId = savedInstanceState?.getInt("pagerId", View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val pager = ViewPager(this).apply { id = pagerId }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle("课程订单")
        pager.adapter = TabAdapter(supportFragmentManager).apply {
            listOf(MyOrderType.NEDDPAY to "待付款", MyOrderType.PAID to "已付款").forEach { (type, title) ->
                addFragment(MyOrderListFragment().apply { arguments = bundleOf("bundleData" to type) }, title)
            }
        }
        tabs.setupWithViewPager(pager)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pagerId", pagerId)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MyOrderListActivity::class.java)
    }
}
