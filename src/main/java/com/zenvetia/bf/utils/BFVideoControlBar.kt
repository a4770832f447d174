package com.zenvetia.bf.utils

import android.view.View
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.dailystudy.R

/**
 * The video controller's bar over the picture: full screen and more on every course video; goods, share
 * and clock-in on the free course video, which sells and shares.
 */
object BFVideoControlBar {
    fun bind(activity: BFFragmentVideoLandActivity, bar: View) {
        bar.findViewById<View>(R.id.bf_video_full_screen).setOnClickListener {
            activity.setOrientation(activity.viewModel.isLandscape().value != true)
        }
        bar.findViewById<View>(R.id.bf_video_more).setOnClickListener { activity.showMoreDialog() }
        val free = activity as? BFFreeCourseVideoActivity
        val goods = bar.findViewById<View>(R.id.bf_video_goods)
        val share = bar.findViewById<View>(R.id.bf_video_share)
        val clockIn = bar.findViewById<View>(R.id.bf_video_clock_in)
        val allCourses = bar.findViewById<View>(R.id.bf_video_all_courses)
        listOf(goods, share, clockIn, allCourses).forEach { it.visibility = if (free == null) View.GONE else View.VISIBLE }
        free ?: return
        goods.setOnClickListener {
            free.showCourseAndCouponDialog(if (free.viewModel.isLandscape().value == true) 1 else 0)
        }
        share.setOnClickListener { free.showShareCourseDialog() }
        clockIn.setOnClickListener { free.showLearnClockInDialog() }
        allCourses.setOnClickListener { free.showViewAllFreeCourseDialog() }
    }
}
