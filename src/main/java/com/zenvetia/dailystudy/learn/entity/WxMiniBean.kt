/*
 * Holds an id and a path string and writes them to a Parcel in that order.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

data class WxMiniBean(
        val originalId: String,
        val path: String
) : IKeepEntity, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(originalId)
        out.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WxMiniBean> = object : Parcelable.Creator<WxMiniBean> {
            // Reads the two strings in the order writeToParcel wrote them; the non-null assertions
            // throw if either comes back null.
            override fun createFromParcel(parcel: Parcel) = WxMiniBean(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<WxMiniBean>(size)
        }
    }
}
