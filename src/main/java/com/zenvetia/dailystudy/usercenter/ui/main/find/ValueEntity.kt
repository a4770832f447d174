package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** A food's nutrients per its serving (its valueList); a missing one is null. */
@Parcelize
data class ValueEntity(
    var alcohol: Double? = null,
    var biotin: Double? = null,
    var calcium: Double? = null,
    var calory: Double? = null,
    var carbohydrate: Double? = null,
    var carotene: Double? = null,
    var cholesterol: Double? = null,
    var choline: Double? = null,
    var copper: Double? = null,
    var fat: Double? = null,
    var fattyAcid: Double? = null,
    var fiberDietary: Double? = null,
    var fluorine: Double? = null,
    var folacin: Double? = null,
    var gi: Double? = null,
    var gl: Double? = null,
    var iodine: Double? = null,
    var iron: Double? = null,
    var kalium: Double? = null,
    var lactoflavin: Double? = null,
    var magnesium: Double? = null,
    var manganese: Double? = null,
    var mufa: Double? = null,
    var natrium: Double? = null,
    var niacin: Double? = null,
    var pantothenic: Double? = null,
    var phosphor: Double? = null,
    var protein: Double? = null,
    var pufa: Double? = null,
    var saturatedFat: Double? = null,
    var selenium: Double? = null,
    var sugar: Double? = null,
    var thiamine: Double? = null,
    var vitaminA: Double? = null,
    var vitaminB: Double? = null,
    var vitaminB6: Double? = null,
    var vitaminB12: Double? = null,
    var vitaminC: Double? = null,
    var vitaminD: Double? = null,
    var vitaminE: Double? = null,
    var vitaminK: Double? = null,
    var zinc: Double? = null,
) : Parcelable, Serializable
