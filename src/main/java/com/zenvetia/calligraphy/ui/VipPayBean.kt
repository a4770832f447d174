/*
 * Payment parameters for a VIP order. The class extends WxPayParams with an order number and makes
 * it Parcelable. writeToParcel writes a leading int 1 followed by eight strings. CREATOR reads
 * them back in the same order and replaces any null string with an empty one.
 */
package com.zenvetia.calligraphy.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipPayBean : WxPayParams(), Parcelable {
    var orderNo: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This int is paired with the readInt in createFromParcel, which discards it. Removing or
        // adding a value on only one side shifts every string that follows into the wrong field.
        writeInt(1)
        writeString(orderNo)
        writeString(sign)
        writeString(prepayId)
        writeString(partnerId)
        writeString(appId)
        writeString(packageValue)
        writeString(timeStamp)
        writeString(nonceStr)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipPayBean> {
            // The leading int written by writeToParcel is read and discarded; the strings follow in
            // the order they were written.
            override fun createFromParcel(parcel: Parcel): VipPayBean {
                parcel.readInt()
                return VipPayBean().apply {
                    // Each read falls back to "", so the fields of the rebuilt object are never
                    // null, even if null was written.
                    orderNo = parcel.readString() ?: ""
                    sign = parcel.readString() ?: ""
                    prepayId = parcel.readString() ?: ""
                    partnerId = parcel.readString() ?: ""
                    appId = parcel.readString() ?: ""
                    packageValue = parcel.readString() ?: ""
                    timeStamp = parcel.readString() ?: ""
                    nonceStr = parcel.readString() ?: ""
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<VipPayBean>(size)
        }
    }
}
