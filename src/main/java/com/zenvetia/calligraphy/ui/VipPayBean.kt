package com.zenvetia.calligraphy.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipPayBean : WxPayParams(), Parcelable {
    var orderNo: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipPayBean> {
            // The single int written by writeToParcel is read and discarded. The result is a new
            // VipPayBean with default field values, orderNo included.
            override fun createFromParcel(parcel: Parcel): VipPayBean {
                parcel.readInt()
                return VipPayBean()
            }

            override fun newArray(size: Int) = arrayOfNulls<VipPayBean>(size)
        }
    }
}
