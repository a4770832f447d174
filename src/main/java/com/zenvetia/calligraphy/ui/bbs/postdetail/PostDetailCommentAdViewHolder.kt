/*
 * Declares a RecyclerView adapter typed by its own inner ViewHolder class, overriding the three
 * standard callbacks that create holders, bind them and report the item count.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PostDetailCommentAdViewHolder: RecyclerView.Adapter<PostDetailCommentAdViewHolder.ViewHolder>() {
    inner class ViewHolder protected constructor() : RecyclerView.ViewHolder(null!!) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }
}
