package com.zenvetia.calligraphy.ui.bbs.mycomment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.bbs.databinding.ActivityMycommentBinding

/**
 * My comments: page 0 the comments the user wrote, page 1 the replies the user received, each
 * chosen by its tab.
 */
class MyCommentActivity : BaseActivity() {

    private lateinit var binding: ActivityMycommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMycommentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.actionbarButtonBack.setOnClickListener { finish() }
        binding.viewpager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = MyCommentMode.values().size
            override fun createFragment(position: Int): Fragment = MyCommentFragment(MyCommentMode.values()[position])
        }
        binding.layoutMycomment.setOnClickListener { binding.viewpager.currentItem = MyCommentMode.MyComment.ordinal }
        binding.layoutCommentme.setOnClickListener { binding.viewpager.currentItem = MyCommentMode.CommentMe.ordinal }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val mine = position == MyCommentMode.MyComment.ordinal
                binding.tvMycomment.typeface = if (mine) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.tvMycomment.setTextColor(Color.parseColor(if (mine) "#FF6A0B" else "#333333"))
                binding.lineMycomment.visibility = if (mine) View.VISIBLE else View.GONE
                binding.tvCommentme.typeface = if (mine) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                binding.tvCommentme.setTextColor(Color.parseColor(if (mine) "#333333" else "#FF6A0B"))
                binding.lineCommentme.visibility = if (mine) View.GONE else View.VISIBLE

/** My comments: the comments the user wrote and the replies the user received, one tab each. */
    private val modes = MyCommentMode.values()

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
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        setToolbarTitle("我的评论")
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = modes.size
            override fun createFragment(position: Int): Fragment = MyCommentFragment(modes[position])
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                tabViews.forEachIndexed { i, tab -> tab.setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL) }
            }
        })
    }
}
