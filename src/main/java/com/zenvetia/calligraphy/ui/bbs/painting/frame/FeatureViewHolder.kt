/*
 * A feature list row shows its item's icon from a drawable resource and its title from the item's
 * text.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.ItemImageFeatureBinding

class FeatureViewHolder(val binding: ItemImageFeatureBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeatureItem) {
        binding.icon.setImageResource(item.iconRes)
        binding.title.setText(item.title)
    }



}
