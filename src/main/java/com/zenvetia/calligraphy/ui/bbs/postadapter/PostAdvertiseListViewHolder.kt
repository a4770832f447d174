/*
 * Shows one ad slot in the post list. It hides its own row whenever the ad view reports nothing to
 * show, and requests a fresh ad on every bind.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.module.bbs.databinding.AdapterPostAdvertiseBinding
import kotlinx.coroutines.CoroutineScope

class PostAdvertiseListViewHolder(
    private val binding: AdapterPostAdvertiseBinding,
    private val placement: String?,
    private val scope: CoroutineScope?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.tag = 666
        // The ad view reports visibility through this callback; GONE collapses the row so an empty
        // slot takes no space.
        binding.adView.actionVisible = {
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests again on every bind, for the community info-stream position, running in the given
     * coroutine scope.
     */
    fun bindAd() {
        binding.adView.defaultReqAd(
            AdPosition.AD_APP_COMMUNITY_INFO_STREAM,
            placement ?: "",
            scope
        )
    }


    /**
     * Inflates with the parent for layout parameters but without attaching it, because
     * RecyclerView attaches holders itself.
     */
    companion object Factory {
        fun create(
            inflater: LayoutInflater,
            group: ViewGroup?,
            placement: String?,
            scope: CoroutineScope?
        ) =
            PostAdvertiseListViewHolder(AdapterPostAdvertiseBinding.inflate(inflater, group, false), placement, scope)
    }
}
