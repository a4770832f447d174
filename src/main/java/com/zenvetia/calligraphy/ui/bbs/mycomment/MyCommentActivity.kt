/*
 * Pairs a two-page ViewPager2 with two custom tab layouts. Tapping a tab moves the pager to that
 * mode's ordinal, and the page-change callback restyles both tabs, so a swipe and a tap end in the
 * same look. The page count and each page's MyCommentFragment come from MyCommentMode.values(), so
 * a page's position and its enum ordinal must agree.
 */
package com.zenvetia.calligraphy.ui.bbs.mycomment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
        // The binding is inflated and set as content before super.onCreate runs, so whatever
        // BaseActivity does there already finds the views in place.
        binding = ActivityMycommentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.actionbarButtonBack.setOnClickListener { finish() }
        // Built with the activity's fragment manager and lifecycle; each page's fragment gets its
        // mode as a constructor argument.
        binding.viewpager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = MyCommentMode.values().size
            override fun createFragment(position: Int): Fragment = MyCommentFragment(MyCommentMode.values()[position])
        }
        binding.layoutMycomment.setOnClickListener { binding.viewpager.currentItem = MyCommentMode.MyComment.ordinal }
        binding.layoutCommentme.setOnClickListener { binding.viewpager.currentItem = MyCommentMode.CommentMe.ordinal }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, position 1 makes mine false: the comment-me tab turns bold orange
                // with its underline shown, and the my-comment tab turns plain grey with its line
                // gone.
                val mine = position == MyCommentMode.MyComment.ordinal
                binding.tvMycomment.typeface = if (mine) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.tvMycomment.setTextColor(Color.parseColor(if (mine) "#FF6A0B" else "#333333"))
                binding.lineMycomment.visibility = if (mine) View.VISIBLE else View.GONE
                binding.tvCommentme.typeface = if (mine) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                binding.tvCommentme.setTextColor(Color.parseColor(if (mine) "#333333" else "#FF6A0B"))
                binding.lineCommentme.visibility = if (mine) View.GONE else View.VISIBLE
            }
        })
    }
}
