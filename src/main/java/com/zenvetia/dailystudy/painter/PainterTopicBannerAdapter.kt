/*
 * Feeds a list of public class entities to a BannerV banner, creating each page with
 * PainterTopicViewHolder.create and binding it by position. A tap on a page's root goes to onItem,
 * and a tap on its tvFree view goes to onFreeClick. Both look the entity up in items at the
 * captured position.
 */
package com.zenvetia.dailystudy.painter

import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity

class PainterTopicBannerAdapter(
    private val onItem: (PublicClassEntity) -> Unit,
    private val onFreeClick: (PublicClassEntity) -> Unit
) : BannerV.BaseBannerAdapter<PainterTopicViewHolder>() {

    private var items: List<PublicClassEntity>? = null

    override fun onBindItem(holder: PainterTopicViewHolder?, position: Int) {
        holder?.bind(items!![position])
        holder?.binding?.root?.setOnClickListener { view -> handleItemClick(position, view) }
        holder?.binding?.tvFree?.setOnClickListener { view -> handleFreeClick(position, view) }
    }

    override fun getCount(): Int = items?.size ?: 0

    private fun handleItemClick(position: Int, view: View) {
        onItem.invoke(items!![position])
    }

    private fun handleFreeClick(position: Int, view: View) {
        onFreeClick.invoke(items!![position])
    }

    override fun onCreateItem(container: ViewGroup, position: Int): PainterTopicViewHolder {
        return PainterTopicViewHolder.create(container)
    }

    /**
     * A null or empty list is ignored and the previous items stay in place, so getCount reports 0
     * until a non-empty list arrives.
     */
    fun setItems(list: List<PublicClassEntity>?) {
        if (list.isNullOrEmpty()) return
        items = list
    }
}
