/*
 * Lists VipProd items with one highlighted row at selectedPosition, which gets its own view type,
 * so selected and unselected rows use different holder classes over the same layout. setItems
 * takes the initial selection from the items' isSelect flag. A tap moves the selection and redraws
 * every row, and binding the selected row reports its position to the host's onItemClick.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.ui.VipProd
import com.zenvetia.calligraphy.utils.layoutInflater
import com.zenvetia.dailystudy.usercenter.ui.vip.viewholder.VipProdSelectHolder
import com.zenvetia.dailystudy.usercenter.ui.vip.viewholder.VipProdUnselectHolder
import com.zenvetia.module.dailylogic.databinding.ItemVipProdSelectBinding

class VipProdAdapter : BaseNoHeadRecyclerAdapter<VipProd, VipProdSelectHolder>() {

    var selectedPosition = 0

    private val unselectedViewType = 0
    private val selectedViewType = 1

    override fun getItemViewType(position: Int): Int {
        return if (position == selectedPosition) selectedViewType else unselectedViewType
    }

    override fun setItems(list: List<VipProd>?) {
        super.setItems(list)
        // Runs after the list is stored, and the last item with isSelect == 1 wins; flags [0, 1,
        // 1] give 2, and with no flagged item the previous value is kept.
        list?.forEachIndexed { index, vipProd ->
            if (vipProd.isSelect == 1) {
                selectedPosition = index
            }
        }
    }

    override fun onBindViewHolder(holder: VipProdSelectHolder, position: Int) {
        holder.bind(getItem(position))
        if (position == selectedPosition) {
            // Fires on every bind of the selected row, including the rebind after a tap, so the
            // host hears about both the initial and the changed selection.
            getHost()?.onItemClick(holder.itemView, selectedPosition)
        }
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // A full refresh is needed because the old and the new selected rows both change view
            // type and need new holders.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipProdSelectHolder {
        return if (viewType == selectedViewType) {
            VipProdSelectHolder(
                ItemVipProdSelectBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            // Returned as VipProdSelectHolder, so VipProdUnselectHolder is a subtype of it; only
            // the holder class differs from the selected branch.
            VipProdUnselectHolder(
                ItemVipProdSelectBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

}
