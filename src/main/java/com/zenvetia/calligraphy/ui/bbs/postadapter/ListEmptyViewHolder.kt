package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.video.adapter.ListEmptyView

/** The "nothing here" row of a post or painting list: a notice text, with an icon above it when one is given. */
class ListEmptyViewHolder private constructor(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(notice: CharSequence?, icon: Int = 0) {
        textView.text = notice
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): ListEmptyViewHolder =
            ListEmptyViewHolder(ListEmptyView.Builder(inflater.context).attachTo(parent).build() as TextView)
    }
}
