package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A goods card of a course video: the item, its price and deposit, the user's order for it.
 * saleType 1 pays the deposit, 2 the full price.
 */
@Parcelize
data class CourseGoodsEntity(
    var itemNo: String = "",
    var itemName: String? = null,
    var classId: Int = 0,
    var spu: Int = 0,
    var sku: Int = 0,
    var price: Double = 0.0,
    var linePrice: Double = 0.0,
    var deposit: Double = 0.0,
    var quota: Int = 0,
    var saleType: Int = 2,
    var orderNumber: String = "",
    var orderStatus: String = "",
) : Parcelable

/** The detail of a goods card, shown in the goods detail dialog. */
@Parcelize
data class CourseGoodsDetailEntity(
    var itemNo: String = "",
    var itemName: String? = null,
    var itemDesc: String? = null,
    var price: Double = 0.0,
    var deposit: Double = 0.0,
    var saleType: Int = 2,
    var orderNumber: String = "",
    var orderStatus: String = "",
    var videoScreenMode: Int = 0,
) : Parcelable

/** The answer to creating an order. */
data class CreateOrderEntity(
    var orderNumber: String? = null,
    var errorMsg: String? = null,
)
