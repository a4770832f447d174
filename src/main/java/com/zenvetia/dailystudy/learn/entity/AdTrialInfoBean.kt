/*
 * Carries the advertisement and class details of a recommended trial lesson. It implements
 * Parcelable so it can travel in an Intent or Bundle. The constructor that takes a Parcel and
 * writeToParcel must handle the fields in the same order.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

data class AdTrialInfoBean(
    //推荐试听的广告图
    val adPic: String,

    val adQrCode: String,

    val position: String,

    val itemNo: String,

    //对应试听课班级id
    val groupId: Int,

    //对应试听课sku
    val skuId: Int,

    //试听课所属group的老师微信
    val teacherWxId: String,

    //试听课绑定老师的ID
    val groupMemberTeacherId: Int
) : IKeepEntity, Parcelable {
    /**
     * The fields are read in the order writeToParcel writes them. The !! throws if a string in the
     * parcel is null, so all four string fields have to be non-null when they are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    /**
     * The write order here has to match the read order in the Parcel constructor field for field,
     * or the values end up in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adPic)
        parcel.writeString(adQrCode)
        parcel.writeString(position)
        parcel.writeString(itemNo)
        parcel.writeInt(groupId)
        parcel.writeInt(skuId)
        parcel.writeString(teacherWxId)
        parcel.writeInt(groupMemberTeacherId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AdTrialInfoBean> {
        override fun createFromParcel(parcel: Parcel): AdTrialInfoBean {
            return AdTrialInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AdTrialInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
