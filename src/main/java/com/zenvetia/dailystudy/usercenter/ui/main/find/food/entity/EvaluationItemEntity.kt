package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An evaluation of a sku: its name, what it tells (subTitle; briefIntroduce on its detail page), how many questions it has, what kind it is
 * (questionType 1: enlightenment ability, 2: psychological health) and whether the user has taken
 * it (evalutionStatus 1); its price and product, whether the user bought it (isBuy: 0 no, 1 paid, 2 through a
 * VIP), whether it is for members only (exclusiveVip 1) and the member it is taken for (selectMemberId).
 */
@Parcelize
data class EvaluationItemEntity(
    var id: Int? = null,
    var skuId: Int? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var briefIntroduce: String? = null,
    var questionType: Int? = null,
    var questionNum: Int? = null,
    var evalutionStatus: Int? = null,
    var price: Double? = null,
    var productId: Int? = null,
    var isBuy: Int? = null,
    var isVipExpire: Boolean? = null,
    var exclusiveVip: Int? = null,
    var orderId: String? = null,
    var selectMemberId: Int? = null,
    var coverUrl: String? = null,
) : Parcelable
