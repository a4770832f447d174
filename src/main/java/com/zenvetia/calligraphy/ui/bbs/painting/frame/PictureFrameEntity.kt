/*
 * Holds one page of list results with paging counters and flags, decoded by Moshi and carried
 * between Android components as a Parcelable. Every field is nullable, so writeToParcel prefixes
 * each one with a presence int, 0 for null and 1 for a value. createFromParcel reads that same
 * sequence back in the same field order, so the two must change together or every later field is
 * misread.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PictureFrameEntity(
    var total: Int? = null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var pages: Int? = null,
    var nextPage: Int? = null,
    var isFirstPage: Boolean? = null,
    var isLastPage: Boolean? = null,
    var list: List<PicBeanList>? = null,
    ):IKeepEntity,Parcelable{

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PictureFrameEntity> = object : Parcelable.Creator<PictureFrameEntity> {
                override fun createFromParcel(parcel: Parcel): PictureFrameEntity {
                     // Kotlin evaluates constructor arguments left to right, so the reads happen
                     // in declaration order, matching writeToParcel; for example total=5 and
                     // pageNum=null arrive as 1, 5 and then 0.
                     return PictureFrameEntity(
                         if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                         if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                         if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                         if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                         if (parcel.readInt() == 0) null else parcel.readInt() as Int?,
                         if (parcel.readInt() == 0) null else (parcel.readInt() != 0) as Boolean?,
                         if (parcel.readInt() == 0) null else (parcel.readInt() != 0) as Boolean?,
                         if (parcel.readInt() == 0) null else mutableListOf<PicBeanList>().apply {
                            // The count is read once, when the range is built, and then that many
                            // elements are read with PicBeanList's CREATOR.
                            for (i in 0 until parcel.readInt())
                                add(PicBeanList.CREATOR.createFromParcel(parcel))
                        }
                     )
                }

                override fun newArray(size: Int): Array<PictureFrameEntity?> {
                    return arrayOfNulls(size)
                }
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(total == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(total as Int)
        }
        if(pageNum == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pageNum as Int)
        }
        if(pageSize == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pageSize as Int)
        }
        if(pages == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pages as Int)
        }
        if(nextPage == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(nextPage as Int)
        }
        if(isFirstPage == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // Written as 1 for true and 0 for false, after the presence flag.
            out.writeInt(if (isFirstPage == true) 1 else 0)
        }
        if(isLastPage == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isLastPage == true) 1 else 0)
        }
        if(list == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The list layout is flag, element count, then each element's own parcel data; an
            // empty list writes 1 and 0 and no elements.
            out.writeInt(list?.size as Int)
            for (i in list!!) {
                i.writeToParcel(out, flags)
            }
        }
    }

}
