/*
 * Feeds the grid of NutritionItemType buttons: it inflates a NutritionButtonHolder for each row
 * and passes taps to the listener kept by the base adapter.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.NutritionFoodKcalLayoutBgBinding
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter

class NutritionButtonAdapter : BaseNoHeadRecyclerAdapter<NutritionItemType, NutritionButtonHolder>() {
    override fun onBindViewHolder(holder: NutritionButtonHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // The listener is optional, so with none set a tap does nothing. The position is the
            // one captured when the row was bound.
            getOnItemClickListener()?.onItemClick(holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionButtonHolder {
        return NutritionButtonHolder(
            NutritionFoodKcalLayoutBgBinding.inflate(
                LayoutInflaterUtils.getLayoutInflater(
                    parent
                ), parent, false
            )
        )
    }
}
