/*
 * Holds a course summary cover, a default cover and a course duration. Moshi builds it from JSON
 * through a generated adapter, and every field is nullable with a default of null. The Parcelable
 * methods encode the nullable duration with a presence flag, so the read and write sides must stay
 * in step.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class AfterClassInfoEntity(
    //课程总结封面图
    var courseSummaryPic: String? = null,

    //课程时长
    var courseDuration: Long? = null,

    //默认封面
    var defaultCourseSummaryPic: String? = null
) : IKeepEntity, Parcelable {

    /**
     * The int before the duration is a presence flag. A value of 0 means null and nothing follows
     * it. Any other value means a long follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.courseSummaryPic)
        // For example, a duration of 3600 is written as 1 followed by 3600, and a null duration is
        // written as a single 0.
        if (this.courseDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeLong(this.courseDuration!!)
        }
        parcel.writeString(this.defaultCourseSummaryPic)
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<AfterClassInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AfterClassInfoEntity {
            return AfterClassInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<AfterClassInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
