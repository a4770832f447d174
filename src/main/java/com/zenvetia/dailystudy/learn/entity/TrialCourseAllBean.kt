/*
 * Carries a trial-course payload (a type, an optional list of order packages, public live courses
 * and an ad block) and writes it to a Parcel by hand. The fields go out in a fixed order: the type
 * string, then a presence flag with a count and items for the nullable list, then a count and
 * items for the courses, then the ad bean. createFromParcel reads them back in that same order, so
 * any change to writeToParcel must be mirrored there.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity

data class TrialCourseAllBean(
        val type: String,
        val validOrderList: List<SignUpTrialPackageBean>?,
        val publicCourse: List<LiveCourseEntity>,
        val adv: AdTrialInfoBean
) : IKeepEntity, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A 0 marks a null list and a 1 marks a present one, so an empty list (flag 1, size 0)
        // comes back as an empty list rather than null.
        if (validOrderList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(validOrderList.size)
            validOrderList.forEach { it.writeToParcel(out, flags) }
        }
        // The course list has no presence flag because it is non-null; only its size precedes its
        // items.
        out.writeInt(publicCourse.size)
        publicCourse.forEach { it.writeToParcel(out, flags) }
        adv.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrialCourseAllBean> = object : Parcelable.Creator<TrialCourseAllBean> {
            override fun createFromParcel(parcel: Parcel): TrialCourseAllBean {
                val type = parcel.readString()!!
                // A flag of 0 yields null. Otherwise the next int is the item count, and exactly
                // that many packages are read.
                val validOrderList = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SignUpTrialPackageBean>(size).apply {
                        repeat(size) { add(SignUpTrialPackageBean.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val publicCourseSize = parcel.readInt()
                val publicCourse = ArrayList<LiveCourseEntity>(publicCourseSize).apply {
                    repeat(publicCourseSize) { add(LiveCourseEntity.CREATOR.createFromParcel(parcel)) }
                }
                // The ad bean is read last because writeToParcel appended it after both lists.
                val adv = AdTrialInfoBean.CREATOR.createFromParcel(parcel)
                return TrialCourseAllBean(type, validOrderList, publicCourse, adv)
            }

            override fun newArray(size: Int) = arrayOfNulls<TrialCourseAllBean>(size)
        }
    }
}
