/*
 * Implements Parcelable by hand so a material can travel in intents and bundles. Its fields are
 * written in a fixed order and read back positionally in that same order.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * One frame (frameId) or scene (sceneId) material. useVipStatus 1 means only painting VIPs (sku 15)
 * may save with it; leftTopCoordinate is the picture's place in a scene, "left,top,right,bottom".
 */
data class PicBeanList(
    var frameId: Int? = null,
    var sceneId: Int? = null,
    var useVipStatus: Int? = null,
    var thumbnailImageUrl: String? = null,
    var originImageUrl: String? = null,
    var leftTopCoordinate: String? = null
) : IKeepEntity, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue keeps a null Int distinct from 0, and readValue restores it. The six writes
        // must stay in the same order as the six reads in createFromParcel.
        out.writeValue(frameId)
        out.writeValue(sceneId)
        out.writeValue(useVipStatus)
        out.writeString(thumbnailImageUrl)
        out.writeString(originImageUrl)
        out.writeString(leftTopCoordinate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicBeanList> = object : Parcelable.Creator<PicBeanList> {
            // Arguments are read positionally into the constructor. Adding, removing or reordering
            // a field means changing writeToParcel and this method together, or values land in the
            // wrong fields.
            override fun createFromParcel(parcel: Parcel) = PicBeanList(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PicBeanList?> = arrayOfNulls(size)
        }
    }
}
