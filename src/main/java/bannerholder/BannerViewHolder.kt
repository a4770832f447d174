/*
 * Holds one banner page and loads a url into its image with Glide, which cancels any earlier load
 * into that view.
 */
package bannerholder

import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.module.core.databinding.ItemFullImageBinding

/**
 * One full-width image page of a banner.
 */
class BannerViewHolder(private val binding: ItemFullImageBinding) : BannerV.BaseBannerHolder(binding.root) {

    fun loadImage(url: String) {
        Glide.with(binding.image).load(url).into(binding.image)
    }
}
