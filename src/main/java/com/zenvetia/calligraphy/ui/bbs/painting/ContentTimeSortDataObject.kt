/*
 * Holds a named sort group with a search key and an optional list of items, readable by Moshi and
 * passable through an Android Parcel. writeToParcel and CREATOR must handle the same fields in the
 * same order, because the parcel carries no field names.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
public data class ContentTimeSortDataObject(
    var name: String?,
    var searchKey: String?,
    var list: List<ContentTimeSortItemDataObject>?
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeString(name)
            writeString(searchKey)

            // A leading 0 or 1 keeps null and empty apart: null writes only 0, while an empty list
            // writes 1 and then size 0 and reads back as an empty list.
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list!!.size)
                list!!.forEach {
                    it.writeToParcel(parcel, p1)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentTimeSortDataObject> {
            override fun createFromParcel(parcel: Parcel): ContentTimeSortDataObject {
                val name = parcel.readString()
                val searchKey = parcel.readString()

                val hasList = parcel.readInt()
                val list = if (hasList == 0) {
                    null
                } else {
                    val listSize = parcel.readInt()
                    // Each item reads itself from the shared parcel in turn, so items must have
                    // been written by the matching item writeToParcel.
                    List(listSize) {
                        ContentTimeSortItemDataObject.CREATOR.createFromParcel(parcel)
                    }
                }
                return ContentTimeSortDataObject(name, searchKey, list)
            }

            override fun newArray(size: Int): Array<ContentTimeSortDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
