/*
 * Fills one praise row's nickname and time views from a PostPraiseListViewObject, looking each
 * view up by id in itemView.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.AdapterPostDetailPraiseBinding

/**
 * One row of a post's praise list: who praised it and when.
 */
class PostDetailPraiseViewHolder(private val binding: AdapterPostDetailPraiseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The views are looked up by id on every bind rather than through the binding's fields.
     */
    fun bind(praise: PostPraiseListViewObject, currentUserId: String?) {
        itemView.findViewById<TextView>(R.id.tv_nickname).text = praise.userName
        itemView.findViewById<TextView>(R.id.tv_comment_time).text = praise.praiseTime
    }
}
