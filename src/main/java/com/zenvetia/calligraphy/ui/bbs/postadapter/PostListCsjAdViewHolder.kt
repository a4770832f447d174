/*
 * Shows an ad inside the post list. A holder is created by inflating the ad layout, and bindAd
 * then pushes the ad code, position and optional extra map into the ad view and asks it to
 * refresh.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.AdapterPostCsjadBinding

/**
 * 广告 ViewHolder
 **/
class PostListCsjAdViewHolder(private val binding: AdapterPostCsjadBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup?,
                   adCodeId: String, adPosition: String,
                   extMap: HashMap<String, String>?): PostListCsjAdViewHolder {
            return PostListCsjAdViewHolder(AdapterPostCsjadBinding.inflate(inflater, parent, false))
        }
    }

    fun bindAd(adCodeId: String, adPosition: String,
                    extMap: HashMap<String, String>?) {
        binding.adView.adCodeId = adCodeId
        binding.adView.adCodePosition = adPosition
        // A null map leaves whatever extMap the view already holds, so a recycled holder can keep
        // the previous map.
        extMap?.let { binding.adView.extMap = it }
        // Called after the fields are set so that the refresh sees the new code and position.
        binding.adView.refresh()
    }
}
