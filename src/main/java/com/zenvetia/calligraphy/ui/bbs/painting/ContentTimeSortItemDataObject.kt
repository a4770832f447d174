/*
 * Describes one item of a sort group by name, cover and an optional Int type. It is readable by
 * Moshi and passable through an Android Parcel, where its parent list writes and reads each item
 * in sequence.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
public data class ContentTimeSortItemDataObject(
    var name: String?,
    var cover: String?,
    var type: Int?
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeString(name)
            writeString(cover)

            // The 0/1 flag lets a null type survive the parcel: type 5 writes 1 and then 5, null
            // writes only 0, and createFromParcel reads the second int only after a 1.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentTimeSortItemDataObject> {
            override fun createFromParcel(parcel: Parcel): ContentTimeSortItemDataObject {
                val name = parcel.readString()
                val cover = parcel.readString()

                val hasType = parcel.readInt()
                val type = if (hasType == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                return ContentTimeSortItemDataObject(name, cover, type)
            }

            override fun newArray(size: Int): Array<ContentTimeSortItemDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
