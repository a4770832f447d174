/*
 * Contract for an ad source: it suspends to load ad items, shows one chosen item, and exposes an
 * AdManager.
 */
package com.zenvetia.calligraphy.base.ad

import androidx.fragment.app.Fragment

interface AdProvider {
    /**
     * 获取对应的 fragment ，默认为 null。
     */
    fun getFragment(): Fragment? = null
    suspend fun loadAds(): List<AdDialogItem>
    fun showAd(item: AdDialogItem)
    fun getDefaults(): AdManager
}
