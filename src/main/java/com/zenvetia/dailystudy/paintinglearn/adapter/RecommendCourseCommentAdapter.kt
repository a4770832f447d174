/*
 * Shows a fixed list of comment strings as an endless list. The count is Int.MAX_VALUE, and each
 * position maps back into the list by modulo, so the comments repeat in order as the user scrolls.
 * The holder only sets the comment text.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.RecommendCourseCommentItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter

class RecommendCourseCommentAdapter(private val comments: List<String>) : BaseRecyclerAdapter<RecommendCourseCommentAdapter.ViewHolder>() {
    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        // The modulo keeps the index in range: position 7 over 3 comments reads index 1.
        holder?.bind(comments[position % comments.size])
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
            ViewHolder(RecommendCourseCommentItemBinding.inflate(LayoutInflater.from(group!!.context), group, false))

    // Endless list: positions wrap around the comments
    override fun getCount(): Int = Int.MAX_VALUE

     class ViewHolder(private val binding: RecommendCourseCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: String) {
            binding.tvComment.text = comment
        }
    }

}
