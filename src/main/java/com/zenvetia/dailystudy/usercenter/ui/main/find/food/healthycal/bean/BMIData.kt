package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean

import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity

/**
 * The input and result of a BMI or BMR calculation for a family member: height cm, weight kg,
 * gender 0 woman / 1 man, birth epoch millis; save 1 keeps the result in the member's history.
 */
data class BMIData(
    var memberId: Int? = null,
    var nickName: String? = null,
    var height: Float? = null,
    var weight: Float? = null,
    var gender: Int? = null,
    var birth: Long? = null,
    var save: Int? = null,
    var bmi: String? = null,
    var bmr: Double? = null,
    var createTime: String? = null,
) {
    /** Takes the member's identity and body data. */
    fun refreshData(member: FamilyMemberEntity) {
        memberId = member.id
        nickName = member.name
        height = member.height
        weight = member.weight
        gender = member.gender
        birth = member.birth
    }

    /** Empties the body data; the member stays. */
    fun clearData() {
        height = null
        weight = null
        gender = null
        birth = null
        bmi = null
        bmr = null
    }
}
