/*
 * Holds one painting course entry whose fields may all be null, and lets it pass between Android
 * components as a Parcel. writeToParcel writes the fields in declaration order and CREATOR reads
 * them back in exactly that order, so the two must always change together: adding, removing or
 * reordering a field on one side only shifts every later read. getTitleString gives the title cut
 * to a fixed length.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PaintingCourseDataObject(
        var classifyLabel: Int?,
        var title: String?,
        var lecturerName: String?,
        var saleCount: Int?,
        var salePrice: Double?,
        var marketPrice: Double?,
        var freeTryFlag: Int?,
        var headImg: String?,
        var courseId: Int?,
        var classifyLabelName: String?) : IKeepEntity, Parcelable {

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets Kotlin smart-cast it to non-null, which a mutable
        // var property would not allow between the check and the write.
        val classifyLabel = this.classifyLabel
        if (classifyLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(classifyLabel)
        }
        // Strings need no presence flag, because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(title)
        parcel.writeString(lecturerName)
        val saleCount = this.saleCount
        if (saleCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(saleCount)
        }
        val salePrice = this.salePrice
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(salePrice)
        }
        val marketPrice = this.marketPrice
        if (marketPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(marketPrice)
        }
        val freeTryFlag = this.freeTryFlag
        if (freeTryFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeTryFlag)
        }
        parcel.writeString(headImg)
        val courseId = this.courseId
        if (courseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseId)
        }
        parcel.writeString(classifyLabelName)
    }

    /**
     * Returning 0 reports that no file descriptors or other special objects are written into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Titles longer than five characters are cut to five and end with "..."
    fun getTitleString() : String {
        // A null title counts as length 0 and takes the else branch, which returns an empty
        // string; a seven-character title "ABCDEFG" gives "ABCDE...", while a five-character title
        // comes back unchanged.
        return if((title?.length ?: 0) > 5){
            // The !! holds because the length check above can only exceed 5 when title is
            // non-null.
            title!!.substring(0, 5) + "..."
        }else{
            title ?: ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaintingCourseDataObject> = object : Parcelable.Creator<PaintingCourseDataObject> {
            override fun createFromParcel(parcel: Parcel): PaintingCourseDataObject {
                // Kotlin evaluates these arguments left to right, so each nullable number first
                // consumes its flag and then its value only when the flag is non-zero, matching
                // the order writeToParcel used.
                return PaintingCourseDataObject(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString())
            }

            // Only allocates an array of nulls; filling it is left to the caller.
            override fun newArray(size: Int): Array<PaintingCourseDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
