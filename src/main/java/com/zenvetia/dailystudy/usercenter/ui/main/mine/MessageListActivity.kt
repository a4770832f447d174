/*
 * Shows the user's message categories in a pull-to-refresh list and routes taps to the matching
 * detail screen. The list is loaded through MessageListViewModel on every resume, on pull-down and
 * from the error view's action. Its LiveData feeds renderList, which switches between the list and
 * the error view and then ends the refresh. onItemClick reads msgType from the tapped row, logs
 * tracking events for some types and starts the screen for that type. Where several types share a
 * target screen, it passes the type and a title as extras.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zenvetia.appblogic.databinding.ActivityMessageListBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.ui.bbs.mine.AttentionType
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.calligraphy.ui.bbs.mycomment.MyCommentActivity
import com.zenvetia.calligraphy.ui.bbs.mypraise.MyPraiseActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.Empty
import com.zenvetia.calligraphy.utils.Success
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.MessageListEntry
import com.zenvetia.mall.coupon.MyCouponActivity
import viewbinding.ViewBindingProperty

class MessageListActivity : BaseActivity() {

    private val binding by ViewBindingProperty(ActivityMessageListBinding::class.java, this)
    /**
     * Obtained through viewModels, so it is scoped to this activity and outlives configuration
     * changes.
     */
    private val viewModel by viewModels<MessageListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding                                                //先访问binding，完成视图绑定
        EventTracker.trackEvent("xiaoxilist_show","xiaoxi")
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refetches the list after returning from any screen opened
        // in onItemClick.
        viewModel.getMessageList()
    }

    private fun initView() {
        setToolbarTitle("消息")
        // Pull-down, the error view's action and onResume all call the same getMessageList.
        binding.refresh.setOnRefreshListener { viewModel.getMessageList() }
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false)
        binding.errorView.setAction(viewModel::getMessageList)
        binding.recyclerView.adapter = MessageAdapter(this).apply {
            // The listener reads rows from this same adapter instance, so position indexes the
            // data last passed to setData.
            setOnItemClickListener { _, position -> onItemClick(this, position) }
        }
        // Dividers are 1dp and light grey, inset 70dp from the left and 4dp from the right.
        binding.recyclerView.addItemDecoration(
            SimpleItemDecoration.Builder()
                .setDividerHeight(1.dp.toInt())
                .setDividerColor(Color.parseColor("#F5F5F5"))
                .setMarginLeft(70.dp.toInt())
                .setMarginRight(4.dp.toInt())
                .build()
        )
        // With this activity as owner, results are delivered only while it is started, and
        // observation ends on destroy.
        viewModel.getMessageListLiveData().observe(this) { renderList(it) }
    }

    private fun renderList(messageList: List<MessageListEntry>) {
        // An empty list maps to Success and a non-empty one to Empty; e.g. three entries take the
        // Empty branch and fill the adapter, while zero entries take Success and show the error
        // view.
        when (if (messageList.isEmpty()) Success(Unit) else Empty) {
            Empty -> {
                binding.errorView.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
                (binding.recyclerView.adapter as MessageAdapter).setData(messageList)
            }

            is Success<*> -> {
                // The adapter's data is not replaced here, so it keeps its previous rows while
                // hidden.
                binding.errorView.visibility = View.VISIBLE
                binding.refresh.visibility = View.GONE
            }
        }
        // Runs on both branches, so the refresh indicator stops whenever a list arrives.
        binding.refresh.finishRefresh()
    }

    private fun onItemClick(adapter: MessageAdapter, position: Int) {
        EventTracker.trackEvent("xiaoxilist_show","xiaoxi")
        // msgType picks the target screen; a type not listed below starts nothing.
        val messageType = adapter.getData()[position].msgType
        when (messageType) {
            "THUMBSUP" -> {                 //点赞消息
                startActivity(Intent(this,MyPraiseActivity::class.java))
            }
            "DAILYRECALL" -> {                 //每日推荐消息
                // bundleData carries the message type and bundleDataExt1 the screen title; every
                // type opened through an extras intent uses this same pair of keys.
                val intent = Intent().putExtra("bundleData","DAILYRECALL").putExtra("bundleDataExt1","每日推荐")
                if (intent == null) {
                    startActivity(Intent(this,RecallMessageActivity::class.java))
                } else {
                    intent!!.setClass(this@MessageListActivity,RecallMessageActivity::class.java)
                    startActivity(intent)
                }
            }
            "TASK_NEWS" -> {               //知识速报消息
                EventTracker.trackEvent("click_xiaoxilist_zixun","xiaoxilist")
                // TASK_NEWS, SYSTEM_MESSAGE and TOPIC share SystemMessageActivity and differ only
                // in these extras and their tracking event.
                val intent = Intent().putExtra("bundleData","TASK_NEWS").putExtra("bundleDataExt1", "知识速报")
                if (intent == null) {
                    startActivity(Intent(this,SystemMessageActivity::class.java))
                } else {
                    intent!!.setClass(this@MessageListActivity,SystemMessageActivity::class.java)
                    startActivity(intent)
                }
            }
            "COMMENT_AND_MARKWORK" -> {               //评语或作业提醒消息
                startActivity(Intent(this,MyCommentActivity::class.java))
            }
            "SYSTEM_MESSAGE" -> {                  //系统消息
                EventTracker.trackEvent("click_xiaoxilist_xitong","xiaoxilist")
                val intent = Intent().putExtra("bundleData","SYSTEM_MESSAGE").putExtra("bundleDataExt1", "系统消息")
                if (intent == null) {
                    startActivity(Intent(this,SystemMessageActivity::class.java))
                } else {
                    intent!!.setClass(this@MessageListActivity,SystemMessageActivity::class.java)
                    startActivity(intent)
                }
            }
            "TOPIC" -> {             //活动邀请消息
                EventTracker.trackEvent("click_xiaoxilist_huodong","xiaoxilist")
                val intent = Intent().putExtra("bundleData","TOPIC").putExtra("bundleDataExt1", "活动邀请")
                if (intent == null) {
                    startActivity(Intent(this,SystemMessageActivity::class.java))
                } else {
                    intent!!.setClass(this@MessageListActivity,SystemMessageActivity::class.java)
                    startActivity(intent)
                }
            }
            "FANS_AND_CONCERN" -> {                     //粉丝或关注消息
                // Fans messages open the attention screen through its createIntent, preset with
                // AttentionType.FANS.
                startActivity(MyAttentionActivity.createIntent(this, AttentionType.FANS))
            }
            "CLASS_REMIND" -> {                    //上课提醒
                EventTracker.trackEvent("click_xiaoxilist_ke","xiaoxilist")
                // Class reminders go to CourseTipActivity with the same two extras.
                val intent = Intent().putExtra("bundleData","CLASS_REMIND").putExtra("bundleDataExt1", "上课提醒")
                if (intent == null) {
                    startActivity(Intent(this,CourseTipActivity::class.java))
                } else {
                    intent!!.setClass(this@MessageListActivity,CourseTipActivity::class.java)
                    startActivity(intent)
                }
            }
            "COUPON" -> {                          //优惠券消息
                EventTracker.trackEvent("click_coupons_icon","xiaoxi")
                // unReadUpdate is called before the coupon screen opens; this is the only branch
                // that calls the view model.
                viewModel.unReadUpdate()
                startActivity(Intent(this,MyCouponActivity::class.java))
            }
        }
    }
}
