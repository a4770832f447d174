package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** A food of the library: its calories per [weight] [unit] and its nutrients (values and units). */
@Parcelize
data class FoodListEntity(
    var id: Int? = null,
    var name: String? = null,
    var categoryId: Int? = null,
    var thumbImageUrl: String? = null,
    var calory: String? = null,
    var weight: Float = 100f,
    var unit: String? = null,
    /** A word on how healthy it is, e.g. "低热量". */
    var healthLabel: String? = null,
    var valueList: ValueEntity? = null,
    var unitList: UnitEntity? = null,
    /** The meal a recorded food belongs to (BREAKFAST, LUNCH_ADD_MEAL ...) and the library food it is. */
    var dietType: String? = null,
    var foodId: Int? = null,
) : Parcelable, Serializable
