/*
 * Holds the text and icon views of a list's empty row, and bind sets both each time the row is
 * shown.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R

/**
 * The row a list shows while it has no items: a notice, and an icon when one is given.
 */
class ListEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvEmpty: TextView = view.findViewById(R.id.tv_empty)
    private val ivEmpty: ImageView = view.findViewById(R.id.iv_empty)

    /**
     * A null notice shows empty text. An iconRes of 0 means no icon and hides it with GONE, so it
     * takes no space. Both branches set the visibility, so a reused row never keeps the previous
     * state.
     */
    fun bind(notice: String?, iconRes: Int = 0) {
        tvEmpty.text = notice ?: ""
        if (iconRes != 0) {
            ivEmpty.setImageResource(iconRes)
            ivEmpty.visibility = View.VISIBLE
        } else {
            ivEmpty.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false, because RecyclerView adds the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup?): ListEmptyViewHolder =
            ListEmptyViewHolder(inflater.inflate(R.layout.adapter_list_empty, parent, false))
    }
}
