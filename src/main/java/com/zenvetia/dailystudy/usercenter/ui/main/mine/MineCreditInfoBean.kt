/*
 * Holds two integer fields, integralAmount and enableFlag, that can be read from JSON and carried
 * between Android components as a Parcel.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class MineCreditInfoBean(
    val integralAmount: Int,
    val enableFlag: Int
) : IKeepEntity,Parcelable {

    /**
     * Returns 0 because the object holds only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the two values swap
     * on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.integralAmount)
        dest.writeInt(this.enableFlag)
    }

    /**
     * The companion object is named CREATOR because Android looks up a Parcelable's creator by
     * that field name.
     */
    companion object CREATOR : Parcelable.Creator<MineCreditInfoBean> {
        override fun createFromParcel(parcel: Parcel): MineCreditInfoBean {
            return MineCreditInfoBean(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MineCreditInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
