package com.zenvetia.calligraphy.ui.bbs.mycomment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvetia.calligraphy.base.BaseActivity

/** My comments: the comments the user wrote and the replies the user received, one tab each. */
class MyCommentActivity : BaseActivity() {
    private val modes = MyCommentMode.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        val pager = ViewPager2(this).apply { id = View.generateViewId() }
        val tabs = LinearLayout(this)
        val tabViews = listOf("我的评论", "评论我的").mapIndexed { index, title ->
            TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setOnClickListener { pager.currentItem = index }
                tabs.addView(this, LinearLayout.LayoutParams(0, -2, 1f))
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        super.onCreate(savedInstanceState)
        setToolbarTitle("我的评论")
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = modes.size
            override fun createFragment(position: Int): Fragment = MyCommentFragment(modes[position])
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabViews.forEachIndexed { i, tab -> tab.setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL) }
            }
        })
    }
}
