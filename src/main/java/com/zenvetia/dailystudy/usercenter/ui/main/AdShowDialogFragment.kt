package com.zenvetia.dailystudy.usercenter.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.ad.AdDialogFragment
import com.zenvetia.calligraphy.base.ad.AdDialogItem
import com.zenvetia.calligraphy.base.ad.AdManager
import com.zenvetia.calligraphy.base.ad.AdProvider
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.utils.DialogUtils

/**
 * A home tab that shows its own pop-up ads: the ad of getAdPosition() (none without one), plus
 * whatever a subclass adds in initAdListLogic. The AdManager queues them and shows one at a time.
 */
open class AdShowDialogFragment : BaseFragment, AdProvider {

    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    private val adManager by lazy { AdManager(this, lifecycleScope) }

    protected val dialogManager: AdManager
        get() = adManager

    open fun getAdPosition(): AdPosition? = null

    open suspend fun initAdListLogic(): MutableList<AdDialogItem> {
        val items = mutableListOf<AdDialogItem>()
        val position = getAdPosition() ?: return items
        val ad = adManager.fetchAd(position, "-1") ?: return items
        val dialog = AdDialogFragment.newInstance(ad) { dialogFragment ->
            adManager.onDialogClosed(dialogFragment)
        }
        items.add(AdDialogItem(dialog, 1))
        return items
    }

    override fun getFragment(): Fragment? = this

    override suspend fun loadAds(): List<AdDialogItem> = initAdListLogic()

    override fun showAd(item: AdDialogItem) {
        DialogUtils.showSafely(item.dialog, childFragmentManager)
    }

    override fun getDefaults(): AdManager = adManager
}
