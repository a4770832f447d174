package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * One sort tab of the discover feed (a sku); checked == 1 marks the tab selected at first.
 */
@Parcelize
data class SortTabDataObject(
    var skuId: Int = 0,
    var skuName: String? = "",
    var checked: Int = 0
) : IKeepEntity, Parcelable
