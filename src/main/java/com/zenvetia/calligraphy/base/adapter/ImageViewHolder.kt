/*
 * Holds one full-image binding and loads a URL into its image view with Glide, tying the request
 * to that view.
 */
package com.zenvetia.calligraphy.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.module.core.databinding.ItemFullImageBinding

class ImageViewHolder(private val binding: ItemFullImageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun loadImage(url: String) {
        Glide.with(binding.image).load(url).into(binding.image)
    }
}
