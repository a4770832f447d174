/*
 * Feeds a post detail list that shows either comments or praises, chosen by contentType. Each
 * setter calls notifyDataSetChanged, on the main thread, and an empty list still yields one row so
 * that a placeholder holder appears. The row kind is an ordinal of the private ViewType enum:
 * getRealItemViewType produces it and onCreateHolder decodes it. Binding then reads the list for
 * the active tab by position.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.module.bbs.databinding.AdapterPostCommentBinding
import com.zenvetia.module.bbs.databinding.AdapterPostDetailPraiseBinding

class PostDetailAdapter constructor(private val context: Context, private val viewModel: PostDetailViewModel)
    : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Only a real change of tab redraws the list, so setting the same type again does no work.
     */
    var contentType: PostDetailType = PostDetailType.TYPE_COMMENT
        @MainThread
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * A new comment list redraws only while comments are shown; if praises are on screen, the list
     * is stored and appears once contentType switches back and triggers its own refresh.
     */
    var comments: ArrayList<PostDetailCommentListViewObject> = ArrayList()
        @MainThread
        set(value) {
            field = value
            if (contentType == PostDetailType.TYPE_COMMENT) {
                notifyDataSetChanged()
            }
        }

    var praises: List<PostPraiseListViewObject> = emptyList()
        @MainThread
        set(value) {
            field = value
            if (contentType == PostDetailType.TYPE_PRAISE) {
                notifyDataSetChanged()
            }
        }

    private val inflater = LayoutInflater.from(context)
    private var currentUserId: String? = null

    /**
     * An empty list counts as one row, the placeholder; for example, zero comments gives a count
     * of 1 rather than 0.
     */
    override fun getCount(): Int {
        return when (contentType) {
            PostDetailType.TYPE_COMMENT -> {
                if (comments.isEmpty()) 1 else comments.size
            }
            PostDetailType.TYPE_PRAISE -> {
                if (praises.isEmpty()) 1 else praises.size
            }
        }
    }

    /**
     * An empty list maps to the matching EMPTY type regardless of position, so the single
     * placeholder row never indexes the list.
     */
    override fun getRealItemViewType(position: Int): Int {
        return when (contentType) {
            PostDetailType.TYPE_COMMENT -> {
                return if (comments.isEmpty()) {
                    ViewType.VIEWTYPE_COMMENT_EMPTY.ordinal
                } else {
                    ViewType.VIEWTYPE_COMMENT_CONTENT.ordinal
                }
            }
            PostDetailType.TYPE_PRAISE -> {
                return if (praises.isEmpty()) {
                    ViewType.VIEWTYPE_PRAISE_EMPTY.ordinal
                } else {
                    ViewType.VIEWTYPE_PRAISE_CONTENT.ordinal
                }
            }
            else -> {
                if (comments.isEmpty()) {
                    ViewType.VIEWTYPE_COMMENT_EMPTY.ordinal
                } else {
                    ViewType.VIEWTYPE_COMMENT_CONTENT.ordinal
                }
            }
        }
    }

    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PostDetailCommentViewHolder -> {
                // The comment is captured here, not just its index, so the callback below acts on
                // this item even if earlier rows have been removed since binding.
                val boundComment = comments[position]
                // The context must be a BaseActivity or this cast throws.
                holder.bind(context as BaseActivity, viewModel, boundComment, currentUserId) {
                    comments.let {
                        val commentToRemove = boundComment
                        // remove drops the first equal element and returns false if it is already
                        // gone, so a repeated callback neither publishes the comment again nor
                        // redraws.
                        if (comments.remove(commentToRemove)) {
                            viewModel.clickedComment.value = commentToRemove
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is PostDetailPraiseViewHolder -> holder.bind(praises[position], currentUserId)
            is PostDetailEmptyViewHolder -> {
                when (contentType) {
                    PostDetailType.TYPE_COMMENT -> {
                        // For a QAA post the empty comment text invites an answer; any other post
                        // type, or no post loaded yet, gets the plain empty text.
                        if (viewModel.postLive.value?.postType == PostTypeEnum.QAA) {
                            holder.setEmptyText("成为第一个帮助TA的人吧")
                        } else {
                            holder.setEmptyText("暂无评论")
                        }
                    }
                    PostDetailType.TYPE_PRAISE -> holder.setEmptyText("暂无数据")
                }
            }
        }
    }

    private enum class ViewType {
        VIEWTYPE_COMMENT_CONTENT,
        VIEWTYPE_COMMENT_EMPTY,
        VIEWTYPE_PRAISE_CONTENT,
        VIEWTYPE_PRAISE_EMPTY,
    }

    /**
     * Ordinals follow the enum order, 0 to 3; for example, a comments tab with no comments reports
     * 1, COMMENT_EMPTY, and gets an empty holder whose text onBindHolder then sets.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ViewType.VIEWTYPE_PRAISE_CONTENT.ordinal -> {
                AdapterPostDetailPraiseBinding.inflate(inflater, parent, false).let {
                    PostDetailPraiseViewHolder(it)
                }
            }
            viewType == ViewType.VIEWTYPE_PRAISE_EMPTY.ordinal -> {
                PostDetailEmptyViewHolder(inflater, parent, "暂无数据")
            }
            viewType == ViewType.VIEWTYPE_COMMENT_CONTENT.ordinal -> {
                val binding = AdapterPostCommentBinding.inflate(inflater, parent, false)
                // The comment holder needs the activity's fragment manager, so this also requires
                // the context to be a BaseActivity.
                val fm = (context as BaseActivity).supportFragmentManager
                PostDetailCommentViewHolder(binding, viewModel, fm = fm)
            }
            viewType == ViewType.VIEWTYPE_COMMENT_EMPTY.ordinal -> {
                PostDetailEmptyViewHolder(inflater, parent)
            }
            else -> {
                PostDetailEmptyViewHolder(inflater, parent)
            }
        }
    }


}
