/*
 * Feeds the recommended products into the banner widget, wrapping each product card holder in the
 * banner's holder type. setRecommendList only replaces the list and refreshes nothing itself.
 */
package com.zenvetia.mall.home.mall

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean

/** The recommended goods of the mall home as banner pages; "加购" hands the product to [onAdd]. */
class RecommendBannerAdapter(private val onAdd: (MallHomeProdBean) -> Unit) :
    BannerV.BaseBannerAdapter<RecommendBannerAdapter.Holder>() {
    private var items: List<MallHomeProdBean> = emptyList()

    /**
     * The card's own root view becomes the banner page, so the banner and the goods lists share
     * one card layout.
     */
    class Holder(val prod: MallHomeProdHolder) : BannerV.BaseBannerHolder(prod.itemView)

    fun setRecommendList(list: List<MallHomeProdBean>) {
        items = list
    }

    override fun getCount() = items.size

    override fun onCreateItem(container: ViewGroup, viewType: Int) = Holder(MallHomeProdHolder.create(container))

    /**
     * onAdd is never null here, so every banner card shows its add button.
     */
    override fun onBindItem(holder: Holder, position: Int) = holder.prod.bind(items[position], onAdd)
}
