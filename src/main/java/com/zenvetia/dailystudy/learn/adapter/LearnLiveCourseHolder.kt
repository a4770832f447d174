/*
 * Binds one live-course list row and, while a course has not started yet, runs a countdown that
 * switches the row to its ended look when the time runs out. bindData first resets the status,
 * lock icon and filter views, cancels any timer left from an earlier binding, and then picks a
 * layout by room status. It then fills the download, material, homework and date views. Each
 * optional button gets a tag along with its visibility, and LearnLiveCourseRvAdapter compares that
 * tag before it forwards a click. updateDownloadStatus can also be called on its own to refresh
 * only the download button.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import clicktag.BuildVersion
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.LearnLiveCourseItemBinding
import com.zenvetia.dailystudy.learn.entity.LivePlay
import download.DownloadStatus
import com.zenvetia.dailystudy.learn.entity.LivePlay as LiveCourseEntity
import app.common.DateUtils2

open class LearnLiveCourseHolder(val mViewBinding: LearnLiveCourseItemBinding) :
    RecyclerView.ViewHolder(mViewBinding.root) {

    /**
     * Holds the countdown for the item bound now. A recycled holder keeps this timer, so bindData
     * must cancel it before it binds another item.
     */
    var timer: CourseTimer? = null

    /**
     * Inner so that onFinish can reach the holder's binding. It also keeps the entity it was
     * started for, and updates that entity when the time runs out.
     */
    inner class CourseTimer constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        private val entity: LiveCourseEntity
    ) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Only the end of the countdown matters.
        }

        /**
         * Gives the row the same look as the room status 3 branch of bindData. It writes isUnlock
         * false and liveStatus 3 onto the kept entity, so later readers of those fields see the
         * change.
         */
        override fun onFinish() {
            mViewBinding.courseStatus.visibility = View.GONE
            mViewBinding.freezeStatusIv.visibility = View.GONE
            mViewBinding.filterView.visibility = View.VISIBLE
            // The animation starts 100 ms after the filter view becomes visible. It is posted
            // through a Handler bound to the current thread's looper.
            val handler = Handler()
            handler.postDelayed({
                mViewBinding.freezeJindu.playAnimation()
            }, 100)
            entity.isUnlock = false
            entity.liveStatus = 3
        }
    }

    /**
     * Fills the whole row from entity; position is not read in the body.
     */
    open fun bindData(entity: LivePlay, position: Int) {
        mViewBinding.courseNameTv.text = entity.courseName
        // Every bind starts from the pending look (filter hidden, status and icon shown), because
        // a recycled view may still show another item's ended state.
        mViewBinding.filterView.visibility = View.GONE
        mViewBinding.courseStatus.visibility = View.VISIBLE
        mViewBinding.freezeStatusIv.visibility = View.VISIBLE
        // Without this cancel, a countdown started for the previous item could still fire onFinish
        // and change this row's views.
        timer?.cancel()
        // This branch is tested first, so locked == true takes it whatever the room status is.
        if (entity.liveRoomStatus?.roomStatus == 1 || entity.locked == true) {
            mViewBinding.courseStatus.text = DateUtils2.formatStartDate(entity.courseStartDate)
            mViewBinding.freezeStatusIv.setImageResource(R.drawable.learn_paly_video_lock_btn)
            // Count down to the live start time while it is still ahead of the server time
            val liveStartTime = DateUtils2.parseTime(entity.mLiveStartTime)
            // A missing server time counts as 0.
            val currentTime = entity.mSystemTime ?: 0L
            val isAfter = DateUtils2.isAfter(liveStartTime, currentTime)
            if (isAfter) {
                if (timer != null) {
                    timer?.cancel()
                }
                // The countdown length is the start time minus the server time. A start of
                // 1,000,000 and a server time of 970,000 give 30,000 ms, ticking every 1000 ms, so
                // onFinish runs about 30 s later.
                val millis = DateUtils2.parseTime(entity.mLiveStartTime) - (entity.mSystemTime ?: 0L)
                entity.courseName + "======" + "倒计时 ： " + millis
                timer = CourseTimer(millis, 1000, entity)
                timer?.start()
            }
        } else if (entity.liveRoomStatus?.roomStatus == 2) {
            mViewBinding.courseStatus.text = DateUtils2.formatStartDate(entity.courseStartDate)
            mViewBinding.freezeStatusIv.setImageResource(R.drawable.learn_play_video_normal_btn)
        } else if (entity.liveRoomStatus?.roomStatus == 3) {
            // The status text is not written in this branch, so it keeps whatever it held before.
            mViewBinding.courseStatus.visibility = View.GONE
            mViewBinding.freezeStatusIv.visibility = View.GONE
            mViewBinding.filterView.visibility = View.VISIBLE
            val handler = Handler()
            handler.postDelayed({
                mViewBinding.freezeJindu.playAnimation()
            }, 100)

        } else if (entity.liveRoomStatus?.roomStatus == 4) {
            // A null finishTime gives 0. With finishTime 2, finishSecond is 120. A playSeconds of
            // 120 or more, or of 0 when finishSecond is also 0, gives one string. A value from 1
            // to 119, a 0 with a nonzero finishSecond, or a negative value gives the other string.
            // A null playSeconds gives a third.
            val finishSecond = (entity.finishTime ?: 0) * 60
            mViewBinding.courseStatus.text = if (entity.playSeconds == null) "未开始"
            else if (entity.playSeconds == 0) {
                if (finishSecond == 0) "已完成" else "未完成";
            } else if (entity.playSeconds in 1 until finishSecond) "未完成" else if (entity.playSeconds!! >= finishSecond) "已完成" else "未完成"

            mViewBinding.freezeStatusIv.setImageResource(R.drawable.learn_play_video_btn)
        } else if (entity.liveRoomStatus?.roomStatus == 5) {
            mViewBinding.courseStatus.text = DateUtils2.formatStartDate(entity.courseStartDate)
            mViewBinding.freezeStatusIv.setImageResource(R.drawable.learn_play_video_normal_btn)
        }

        // A null download status is passed as 0 and is matched against the DownloadStatus ordinals
        // like any other value.
        updateDownloadStatus(entity.videoDownloadStatus ?: 0)
        if (entity.lastStudyRecord == true) {
            mViewBinding.lastStudyTagTv.visibility = View.VISIBLE
        } else {
            mViewBinding.lastStudyTagTv.visibility = View.GONE
        }

        if (entity.isData == 1) {
            mViewBinding.dataTv.visibility = View.VISIBLE
            // The adapter's click listener checks the tag, not the visibility, so every branch
            // here sets both.
            mViewBinding.dataTv.tag = BuildVersion.dataTag()
        } else {
            mViewBinding.dataTv.visibility = View.GONE
            mViewBinding.dataTv.tag = BuildVersion.hiddenTag()
        }

        if (entity.taskType == 0) {
            mViewBinding.zuoyeTv.visibility = View.GONE
            mViewBinding.zuoyeTv.tag = BuildVersion.hiddenTag()
        } else {
            mViewBinding.zuoyeTv.visibility = View.VISIBLE
            mViewBinding.zuoyeTv.tag = BuildVersion.taskTag()
        }

        // A null overDue or freezing counts like true and hides download. Otherwise download shows
        // only for room status 4.
        if (entity.overDue != false || entity.freezing != false) {
            mViewBinding.downloadTv.visibility = View.GONE
            mViewBinding.downloadTv.tag = BuildVersion.hiddenTag()
        } else if (entity.liveRoomStatus?.roomStatus == 4) {
            mViewBinding.downloadTv.visibility = View.VISIBLE
            mViewBinding.downloadTv.tag = BuildVersion.downloadTag()
        } else {
            mViewBinding.downloadTv.visibility = View.GONE
            mViewBinding.downloadTv.tag = BuildVersion.hiddenTag()
        }

        if(entity.courseStartDate != null) {
            val parseTime = DateUtils2.parseTime(entity.courseStartDate)
            mViewBinding.courseDate.text = DateUtils2.formatTime(parseTime)
        } else {
            mViewBinding.courseDate.text = ""
        }
        // Read after every branch above has set both texts; the tag shows only when neither text
        // is empty.
        mViewBinding.liveTagTv1.visibility =
            if (mViewBinding.courseStatus.text.isNotEmpty() && mViewBinding.courseDate.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The text color is reset to _666666 first, so only the wait and downloading states end with
     * another color. A status that matches none of the listed ordinals changes only the color.
     */
    fun updateDownloadStatus(status: Int) {
        val context = itemView
        mViewBinding.downloadTv.setTextColor(context.resources.getColor(R.color._666666))
        when (status) {
            DownloadStatus.WAIT_DOWN.ordinal -> {
                mViewBinding.downloadTv.text = "等待"
                mViewBinding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.drawable.learn_download_status_wait_ic),
                    null,
                    null,
                    null
                )
                mViewBinding.downloadTv.setTextColor(context.resources.getColor(R.color.learn_wait_down))
            }
            DownloadStatus.FINISH_DOWN.ordinal -> {
                mViewBinding.downloadTv.text = "已下载"
                mViewBinding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            DownloadStatus.ON_DOWN.ordinal -> {
                mViewBinding.downloadTv.text = "下载中..."
                mViewBinding.downloadTv.setTextColor(context.resources.getColor(R.color.learn_on_down))
                mViewBinding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            DownloadStatus.PAUSE_DOWN.ordinal -> {
                mViewBinding.downloadTv.text = "继续"
                mViewBinding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(
                    context.resources.getDrawable(R.drawable.learn_download_status_again_ic),
                    null,
                    null,
                    null
                )
            }
            // The can-download and error states share one label and show no icon.
            DownloadStatus.CAN_DOWNLOAD.ordinal, DownloadStatus.DOWN_ERROR.ordinal -> {
                mViewBinding.downloadTv.text = "下载"
                mViewBinding.downloadTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }
}
