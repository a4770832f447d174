/*
 * Wraps an ad view in a full-width banner for the top of the discovery home page. The constructor
 * sets up click tracking, and loadAd stores the SKU id and requests the ad for the discovery top
 * banner position.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.BannerHomePrimeBinding

class HomePrimeBanner (context: Context): FrameLayout(context) {

    private var skuId = ""
    private val binding = BannerHomePrimeBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each of the three click callbacks logs the same "click_adv_banner" event with the ad's
        // id and then returns false.
        binding.adView.actionSign = {ad, _ ->
            EventTracker.trackEvent("click_adv_banner", "discovery_homepage", ad.id.toString())
            false
        }

        binding.adView.actionH5 = {
            EventTracker.trackEvent("click_adv_banner", "discovery_homepage", it.id.toString())
            false
        }

        binding.adView.actionNative = {
            EventTracker.trackEvent("click_adv_banner", "discovery_homepage", it.id.toString())
            false
        }
    }

    fun loadAd(skuId: String) {
        this.skuId = skuId
        // The view's context must be an AppCompatActivity, or this cast throws ClassCastException.
        // The activity's lifecycleScope is passed to the request.
        binding.adView.defaultReqAd(AdPosition.AD_APP_DISCOVERY_TOP_BANNER, skuId, (context as AppCompatActivity).lifecycleScope)
    }

}
