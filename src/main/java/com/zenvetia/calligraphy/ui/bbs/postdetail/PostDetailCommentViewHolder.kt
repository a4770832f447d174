package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.AdapterPostCommentBinding
import user.UserManager

/**
 * One comment of a post: author, text, time and praise count. A tap on the text replies to the
 * comment, a tap on the count praises it, a long press on one's own comment deletes it (with its
 * sub-comments) and then runs onDeleted.
 */
class PostDetailCommentViewHolder(
    private val binding: AdapterPostCommentBinding,
    private val viewModel: PostDetailViewModel,
    private val fm: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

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
        val praise = itemView.findViewById<TextView>(R.id.tv_praise_num)
        praise.text = (comment.praiseNum.value ?: 0).toString()
        praise.isSelected = comment.isPraise.value == true
        praise.setOnClickListener { viewModel.onPraiseCommentClick(comment) }
        content.setOnClickListener { viewModel.replyComment.value = comment }
        content.setOnLongClickListener {
            val me = currentUserId ?: UserManager.userId().read().toString()
            if (me != comment.userId.toString()) return@setOnLongClickListener false
            viewModel.deleteComment(comment.commentId, 1 + comment.childCommentNum, onDeleted)
            true
        }
    }
}
