/*
 * Supplies four fixed images as banner pages. getCount reports the list size, onCreateItem
 * inflates one holder per page, and onBindItem hands the holder the drawable at its position.
 */
package com.zenvetia.dailystudy.learn.ui

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.ItemLearnSubscribeBinding
import com.zenvetia.calligraphy.utils.layoutInflater
import com.zenvetia.calligraphy.base.banner.BannerV
import app.res.DrawableIds

class LearnSubscribeAdapter : BannerV.BaseBannerAdapter<SubscribeItemHolder>() {

    /**
     * The list order sets the banner page order; positions 0 to 3 index it directly.
     */
    private val itemIds = arrayListOf(
        DrawableIds.learn_subscribe_first,
        DrawableIds.learn_subscribe_second,
        DrawableIds.learn_subscribe_third,
        DrawableIds.learn_subscribe_fourth
    )

    override fun getCount(): Int {
        return itemIds.size
    }

    override fun onBindItem(holder: SubscribeItemHolder, position: Int) {
        holder.bindImageRes(itemIds[position])
    }

    override fun onCreateItem(container: ViewGroup, position: Int): SubscribeItemHolder {
        val binding = ItemLearnSubscribeBinding.inflate(container.layoutInflater, container, false)
        return SubscribeItemHolder(binding)
    }
}
