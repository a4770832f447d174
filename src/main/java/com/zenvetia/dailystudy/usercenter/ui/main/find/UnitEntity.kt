package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** The units of a food's nutrients (its unitList): "千卡", "克", "毫克"... */
@Parcelize
data class UnitEntity(
    var alcohol: String? = null,
    var biotin: String? = null,
    var calcium: String? = null,
    var calory: String? = null,
    var carbohydrate: String? = null,
    var carotene: String? = null,
    var cholesterol: String? = null,
    var choline: String? = null,
    var copper: String? = null,
    var fat: String? = null,
    var fattyAcid: String? = null,
    var fiberDietary: String? = null,
    var fluorine: String? = null,
    var folacin: String? = null,
    var gi: String? = null,
    var gl: String? = null,
    var iodine: String? = null,
    var iron: String? = null,
    var kalium: String? = null,
    var lactoflavin: String? = null,
    var magnesium: String? = null,
    var manganese: String? = null,
    var mufa: String? = null,
    var natrium: String? = null,
    var niacin: String? = null,
    var pantothenic: String? = null,
    var phosphor: String? = null,
    var protein: String? = null,
    var pufa: String? = null,
    var saturatedFat: String? = null,
    var selenium: String? = null,
    var sugar: String? = null,
    var thiamine: String? = null,
    var vitaminA: String? = null,
    var vitaminB: String? = null,
    var vitaminB6: String? = null,
    var vitaminB12: String? = null,
    var vitaminC: String? = null,
    var vitaminD: String? = null,
    var vitaminE: String? = null,
    var vitaminK: String? = null,
    var zinc: String? = null,
) : Parcelable, Serializable
