/*
 * Carries a task id plus an optional image list across Android Parcels. writeToParcel and the
 * private Parcel constructor must use the same field order, and CREATOR is the entry point that
 * calls that constructor.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * picList is left out of JSON, so it only survives through the Parcel path, and instances read
 * from JSON start with it null.
 */
@JsonClass(generateAdapter = true)
data class SendTaskResp(val taskId: Int, @Json(ignore = true) var picList: List<ImageBean>? = null) :
    IKeepEntity, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(taskId)
        // Layout is taskId, then 0 for a null list, or 1 followed by the size and each image; e.g.
        // two images write taskId, 1, 2, image, image.
        if (picList==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(picList!!.size)
            picList!!.forEach { out.writeParcelable(it,flags) }
        }
    }

    // Reads the null flag, then the element count, then the elements
    private constructor(source: Parcel) : this(source.readInt(), source.readInt().let {
        if (it == 0) {
            null
        } else {
            val count = source.readInt()
            ArrayList<ImageBean>(count).let {
                for (index in 0 until count) {
                    // Each element is read with this class's loader and must come back non-null.
                    it.add(source.readParcelable<ImageBean>(SendTaskResp::class.java.classLoader)!!)
                }
                it
            }
        }
    })

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendTaskResp> = object : Parcelable.Creator<SendTaskResp> {
            override fun createFromParcel(source: Parcel): SendTaskResp = SendTaskResp(source)

            override fun newArray(size: Int): Array<SendTaskResp?> = arrayOfNulls(size)
        }
    }
}
