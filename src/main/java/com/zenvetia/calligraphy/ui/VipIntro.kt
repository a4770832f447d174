/*
 * Holds one intro image entry with an optional target link and target type. It is read from and
 * written to JSON through Moshi, and it can be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.zenvetia.calligraphy.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class VipIntro(
    val imageUrl: String,
    val targetUrl: String?,
    val targetType: String?,
    val imageType: Int
) : IKeepEntity, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(imageUrl)
        writeString(targetUrl)
        writeString(targetType)
        writeInt(imageType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipIntro> {
            // Reads the fields back in the order writeToParcel wrote them. imageUrl is asserted
            // non-null.
            override fun createFromParcel(parcel: Parcel) = VipIntro(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<VipIntro>(size)

        }
    }
}
