package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.user.MenuSelectBuilder
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.AdapterPostCommentBinding
import com.zenvetia.module.bbs.databinding.ItemPostSubCommentBinding
import kotlinx.coroutines.launch
import user.UserManager

/**
 * One comment of a post: author, text, time, praise count and its replies. A tap on the text replies
 * to the comment, a tap on the count praises it (the count follows the comment's praise); a reply's
 * text answers the reply, its count praises it, and 展开 fetches the rest of the thread. A long
 * press on one's own comment deletes it (with its sub-comments) and then runs onDeleted; on another
 * user's comment it offers 举报 with the post's report reasons.
 */
class PostDetailCommentViewHolder(
    private val binding: AdapterPostCommentBinding,
    private val viewModel: PostDetailViewModel,
    private val fm: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    private val praise = itemView.findViewById<TextView>(R.id.tv_praise_num)
    private val praiseNumObserver = Observer<Int> { praise.text = (it ?: 0).toString() }
    private val praisedObserver = Observer<Boolean> { praise.isSelected = it == true }
    private var shown: PostDetailCommentListViewObject? = null

    fun bind(
        activity: BaseActivity,
        viewModel: PostDetailViewModel,
        comment: PostDetailCommentListViewObject,
        currentUserId: String?,
        onDeleted: () -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.tv_nickname).text = comment.userName
        val content = itemView.findViewById<TextView>(R.id.tv_comment)
        content.text = comment.commentContent
        itemView.findViewById<TextView>(R.id.tv_comment_time).text = comment.commentTime
        // A recycled row stops following the comment it showed before.
        shown?.praiseNum?.removeObserver(praiseNumObserver)
        shown?.isPraise?.removeObserver(praisedObserver)
        shown = comment
        comment.praiseNum.observe(activity, praiseNumObserver)
        comment.isPraise.observe(activity, praisedObserver)
        praise.setOnClickListener { viewModel.onPraiseCommentClick(comment) }
        showReplies(activity, viewModel, comment)
        content.setOnClickListener { viewModel.replyComment.value = comment }
        content.setOnLongClickListener {
            val me = currentUserId ?: UserManager.userId().read().toString()
            if (me != comment.userId.toString()) {
                MenuSelectBuilder().setMenus(listOf("举报")) { dialog, _, _ ->
                    dialog.dismiss()
                    showReportReasons(activity, viewModel, comment.commentId)
                }.show(fm)
                return@setOnLongClickListener true
            }
            viewModel.deleteComment(comment.commentId, 1 + comment.childCommentNum, onDeleted)
            true
        }
    }

    /** The comment's replies as the server sent them, and 展开 for those it left out (fetched on a tap). */
    private fun showReplies(activity: BaseActivity, viewModel: PostDetailViewModel, comment: PostDetailCommentListViewObject) {
        val replies = itemView.findViewById<LinearLayout>(R.id.layout_sub_comments)
        replies.removeAllViews()
        comment.childCommentList.forEach { reply ->
            val row = ItemPostSubCommentBinding.inflate(LayoutInflater.from(activity), replies, true).root
            row.findViewById<TextView>(R.id.tv_reply).apply {
                text = "${reply.replyNickName}：${reply.replyContent}"
                setOnClickListener {
                    viewModel.clickedSubComment.value = reply
                    viewModel.replySubComment.value = comment to reply
                }
            }
            val praise = row.findViewById<TextView>(R.id.tv_praise)
            praise.setOnClickListener { viewModel.onPraiseSubCommentClick(reply) }
            reply.thumbsUpCommentNum.removeObservers(activity)
            reply.thumbsUpCommentNum.observe(activity) { praise.text = "赞 ${it ?: 0}" }
            reply.isLikeIt.removeObservers(activity)
            reply.isLikeIt.observe(activity) { praise.isSelected = it == true }
        }
        replies.visibility = if (comment.childCommentList.isEmpty()) View.GONE else View.VISIBLE
        val more = itemView.findViewById<TextView>(R.id.tv_more)
        val left = comment.childCommentNum - comment.childCommentList.size
        more.text = "展开${left}条回复"
        more.visibility = if (left > 0) View.VISIBLE else View.GONE
        more.setOnClickListener {
            activity.lifecycleScope.launch {
                val resp = viewModel.fetchSubComments(comment.commentId)
                if (resp.isSuccessDataNotNull()) {
                    comment.childCommentList = ArrayList(resp.value!!)
                    if (shown === comment) showReplies(activity, viewModel, comment)
                }
            }
        }
    }

    /** The post's report reasons in a picker, as the post's own 举报 shows them; none loaded, none shown. */
    private fun showReportReasons(activity: BaseActivity, viewModel: PostDetailViewModel, commentId: Int) {
        val reasons = viewModel.reportReasons
        if (reasons.isEmpty()) return
        val picker = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
            val reasonId = reasons[options1].reasonId ?: return@OnOptionsSelectListener
            viewModel.reportComment(commentId, reasonId)
        }).build<String>()
        picker.setTitleText("举报")
        picker.setPicker(reasons.map { it.reasonName })
        picker.show()
    }
}
