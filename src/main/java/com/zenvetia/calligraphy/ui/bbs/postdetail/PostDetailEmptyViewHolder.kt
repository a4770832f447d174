/*
 * Wraps a layout whose root view is a TextView and shows a message in it when a list has nothing
 * to display.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.R

class PostDetailEmptyViewHolder constructor(inflater: LayoutInflater,
                                            group: ViewGroup,
                                            emptyText: String? = "暂无数据")
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.emptyholder_post_detail, group, false)) {
    /**
     * Passing null skips this call, so the text from the layout stays as it is.
     */
    init {
        emptyText?.let { setEmptyText(emptyText) }
    }

    /**
     * A null or empty argument is ignored and the current text is kept; otherwise the root view is
     * cast to TextView, which throws if the layout root is another kind of view.
     */
    fun setEmptyText(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        } else {
            (itemView as TextView).text = text
        }
    }
}
