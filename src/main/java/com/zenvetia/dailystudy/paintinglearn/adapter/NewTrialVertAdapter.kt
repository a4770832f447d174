/*
 * Binds trial course cards in a vertical list. Each bind fills the cover and names, a flex list of
 * comma-separated tags, a star rating, a polling comment carousel and an optional countdown, then
 * fires onBind. A click requires network: without it the user is sent to login, and with it
 * onClick fires and, when chainUrl is non-empty, a request for that URL is sent with the title
 * "课程详情". When a holder is recycled, its comment carousel is stopped and its timer is cancelled,
 * so neither keeps running into the next item.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.JustifyContent
import com.zenvetia.appblogic.databinding.NewTrialCourseItemBinding
import com.zenvetia.calligraphy.ui.bbs.bean.NewTrialCourseBean
import app.common.DateUtils2
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.NoScrollFlexboxLayoutManager
import app.common.NetworkUtils
import request.ApiRequest
import navigation.LoginNavigator

class NewTrialVertAdapter(var items: List<NewTrialCourseBean> = emptyList()) :
    BaseRecyclerAdapter<NewTrialVertAdapter.ViewHolder>() {

    /**
     * Optional hooks set by the owner. onBind fires on every bind, including rebinds after
     * scrolling.
     */
    var onClick: ((NewTrialCourseBean) -> Unit)? = null
    var onBind: ((NewTrialCourseBean) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            NewTrialCourseItemBinding.inflate(
                LayoutInflater.from(parent!!.context),
                parent,
                false
            )
        )
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(items[position])
        onBind?.invoke(items[position])
        // Without a connection the click goes to login, and neither onClick nor the request runs.
        holder?.binding?.root?.setOnClickListener {
            if (!NetworkUtils.isConnected(it.context)) {
                LoginNavigator.navigateToLogin(it.context)
                return@setOnClickListener
            }
            val item = items[position]
            onClick?.invoke(item)
            // A null or empty chainUrl skips only the request; onClick has already fired by then.
            item.chainUrl?.takeIf { link -> link.isNotEmpty() }?.let { url ->
                ApiRequest().setUrl(url).setTitle("课程详情").send()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if(holder is ViewHolder){
            holder.binding.rvComment.stop()
            holder.cancelCountDown()
        }
    }

    class ViewHolder(val binding: NewTrialCourseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * At most one timer per holder, replaced each time a positive countdown is bound.
         */
        private var countDownTimer: CountDownTimer? = null

        @SuppressLint("SetTextI18n")
        fun bind(bean: NewTrialCourseBean) {
            // 封面
            binding.ivCover.setImageURI(bean.coverPic ?: "")

            // 课程名称
            binding.tvSkuName.text = bean.skuName
            binding.tvCourseName.text = bean.courseName

            // 标签
            val tags = bean.tags
            // The emptiness check is on the raw string, so an empty string hides the row.
            // Otherwise "a,b" splits into two labels, with a new layout manager and adapter
            // created on each bind.
            binding.rvLabel.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!tags.isNullOrEmpty()) {
                binding.rvLabel.layoutManager = NoScrollFlexboxLayoutManager(
                    binding.root.context
                ).apply {
                    justifyContent = JustifyContent.FLEX_START
                }
                binding.rvLabel.adapter = CourseLabelFlexAdapter(tags.split(","))
            }

            // 星星
            binding.starBar.setIntegerMark(true)
            // A missing star value is shown as 5.
            binding.starBar.setRating(bean.star ?: 5)

            // 评论
            val comments = bean.evaluate?.split(",")
            // Splitting a non-null string always yields at least one entry, since "" becomes [""].
            // So only a null evaluate hides the comment row.
            binding.rvComment.visibility = if (comments.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!comments.isNullOrEmpty()) {
                binding.rvComment.adapter = RecommendCourseCommentAdapter(comments)
                // The poll interval is 3000 ms, but start is only called when there is more than
                // one comment.
                binding.rvComment.startPoll(interval = 3000L)
                if (comments.size > 1) {
                    binding.rvComment.start()
                }
            }

            // 倒计时
            val countDownMis = bean.countDownMis
            // countDownMis is in milliseconds. Zero or negative values hide the countdown text.
            if (countDownMis > 0) {
                binding.tvCountDown.visibility = View.VISIBLE
                startCountDown(countDownMis,bean)
            } else {
                binding.tvCountDown.visibility = View.GONE
            }

        }

        // 启动倒计时
        private fun startCountDown(
            countDownMis: Long,
            bean: NewTrialCourseBean,
        ) {
            // Without this, rebinding the same holder would leave two timers writing into one
            // TextView.
            cancelCountDown() // 确保只有一个倒计时实例
            // Ticks every 1000 ms and passes whole seconds to the formatter, so 90500 ms remaining
            // becomes 90.
            countDownTimer = object : CountDownTimer(countDownMis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvCountDown.text =
                        DateUtils2.formatCountDown(binding.root.context, millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // When the countdown ends, the view is hidden rather than left showing a final
                    // value.
                    binding.tvCountDown.visibility = View.GONE
                }
            }.apply { start() }
        }

        // 取消倒计时
        fun cancelCountDown() {
            countDownTimer?.cancel()
        }
    }

}
