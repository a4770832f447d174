package com.zenvetia.mall.order.instalment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the instalment page is opened with: the order, its item and the plans to pick from. */
@Parcelize
data class InstalmentParam(
    var orderId: String? = null,
    var itemNo: String? = null,
    var itemTitle: String? = null,
    var instalmentList: ArrayList<InstalMentEntity>? = null,
) : Parcelable
