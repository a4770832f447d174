/*
 * Holds a teacher's group id, chat id and QR image URL, all nullable, and parcels them in a fixed
 * order. writeToParcel puts a flag in front of groupId, then the two strings; createFromParcel
 * reads the flag, reads the int only when the flag is non-zero, and then reads the strings in
 * constructor order.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

data class TeacherWxBean (
    val groupId:Int?,
    val teacherWxId:String?,
    val teacherWxQrUrl:String?
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether groupId is present
        if (groupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Here groupId is smart-cast to non-null; for example, groupId 7 writes 1 and then 7,
            // while a null groupId writes only 0.
            dest.writeInt(groupId)
        }
        dest.writeString(teacherWxId)
        dest.writeString(teacherWxQrUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherWxBean> = TeacherWxBeanCreator()
    }

    private class TeacherWxBeanCreator : Parcelable.Creator<TeacherWxBean> {

        override fun createFromParcel(p0: Parcel): TeacherWxBean {
            // The flag has to be read before the strings, because a missing int leaves the first
            // string directly after the 0 flag.
            val groupId = if (p0.readInt() == 0) null else p0.readInt()
            return TeacherWxBean(
                    groupId,
                    p0.readString(),
                    p0.readString()
            )
        }

        override fun newArray(p0: Int): Array<TeacherWxBean?> {
            return arrayOfNulls(p0)
        }

    }
}
