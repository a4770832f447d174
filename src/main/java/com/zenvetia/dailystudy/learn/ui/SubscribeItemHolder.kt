/*
 * Banner view holder over the subscribe item binding that shows a drawable resource id in the
 * cover image view.
 */
package com.zenvetia.dailystudy.learn.ui

import com.zenvetia.appblogic.databinding.ItemLearnSubscribeBinding
import com.zenvetia.calligraphy.base.banner.BannerV

class SubscribeItemHolder(v: ItemLearnSubscribeBinding) : BannerV.ViewHolder(v.root) {

    private val binding = v
    fun bindImageRes(it: Int) {
        binding.ivCover.setImageResource(it)
    }

}
