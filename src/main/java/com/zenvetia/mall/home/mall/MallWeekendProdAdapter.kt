package com.zenvetia.mall.home.mall

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean

/** The weekend picks of the mall home, or any list of goods cards ([onAdd] adds one through its SKU dialog). */
class MallWeekendProdAdapter(private val onAdd: ((MallHomeProdBean) -> Unit)? = null) :
    BaseNoHeadRecyclerAdapter<MallHomeProdBean, MallHomeProdHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MallHomeProdHolder.create(parent)

    override fun onBindViewHolder(holder: MallHomeProdHolder, position: Int) = holder.bind(getItem(position), onAdd)
}
