/*
 * A Parcelable, Moshi-serialized pair of an optional task type id and an optional task type name.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PostSkuDataObject(
    var taskTypeId: Int?,
    var taskTypeName: String?
) : IKeepEntity, Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one order
     * without the other mismatches the data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null id is written as 0 and a null name as an empty string, so parceled objects come
        // back with those values instead of null.
        parcel?.writeInt(taskTypeId ?: 0)
        parcel?.writeString(taskTypeName ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostSkuDataObject> {
        override fun createFromParcel(parcel: Parcel): PostSkuDataObject {
            return PostSkuDataObject(parcel)
        }

        override fun newArray(size: Int): Array<PostSkuDataObject?> {
            return arrayOfNulls(size)
        }
    }
}
