/*
 * Lists categories as centered, padded text cells, and a tap does one of two things. When a
 * callback is given, the tapped position is reported to it; the category page uses this to swap
 * its goods. Without a callback, the category page is opened on the tapped category's id.
 */
package com.zenvetia.mall.home.mall

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.mall.home.mall.bean.MallCategoryBean

/** The strip of goods categories; a tap opens the category page on that category. */
class MallSpuCategoryAdapter(private val onPick: ((Int) -> Unit)? = null) :
    BaseNoHeadRecyclerAdapter<MallCategoryBean, MallSpuCategoryAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
        /**
         * Padding is in raw pixels, not dp.
         */
        setPadding(24, 16, 24, 16)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.name
        holder.text.setOnClickListener {
            // The position is the one captured when this row was bound.
            if (onPick != null) onPick.invoke(position)
            else it.context.startActivity(MallCategoryActivity.createIntent(it.context, item.id))
        }
    }
}
