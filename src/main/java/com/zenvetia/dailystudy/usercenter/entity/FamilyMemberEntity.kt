package com.zenvetia.dailystudy.usercenter.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A family member whose health data the tools keep: gender 0 woman / 1 man, birth in epoch millis
 * (updateBirthDay is the "yyyy-MM-dd" form sent when saving), height in cm, weight in kg, sport the
 * 1-based activity level.
 */
@Parcelize
data class FamilyMemberEntity(
    var id: Int? = null,
    var name: String? = null,
    var memberType: Int? = null,
    var gender: Int? = null,
    var birth: Long? = null,
    var updateBirthDay: String? = null,
    var height: Float? = null,
    var weight: Float? = null,
    var sport: Int? = null,
    var photo: String? = null,
    var bmi: String? = null,
    /** Whether a member list shows this member as the chosen one. */
    var check: Boolean = false,
) : Parcelable
