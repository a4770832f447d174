package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of a painting post (showType 1) in a post list; the adapter hands it a bare view, so it
 * shows nothing of its own and only keeps the post it is bound to.
 */
class PaintingListViewHolder(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {

    var post: PostListViewObject? = null
        private set

    fun bind(post: PostListViewObject) {
        this.post = post
    }
}
