/*
 * Carries one product's id and optional image URL through Moshi JSON and through an Android
 * Parcel.
 */
package com.zenvetia.calligraphy.base.view

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

//商品信息
@JsonClass(generateAdapter = true)
data class ArtistProduct(
    val infoId: Int,
    val imageUrl: String?
) : IKeepEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(infoId)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtistProduct> {
        override fun createFromParcel(parcel: Parcel): ArtistProduct {
            // Reads fields in the same order that writeToParcel writes them, the int first and
            // then the nullable string, since a Parcel is read back by position.
            return ArtistProduct(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ArtistProduct?> {
            return arrayOfNulls(size)
        }
    }
}
