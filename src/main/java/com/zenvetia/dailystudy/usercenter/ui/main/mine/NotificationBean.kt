/*
 * Holds one notification setting: a message type string, an enabled flag, a sort value and an id.
 * It is written to a Parcel in a fixed order of one string and three ints. The CREATOR reads the
 * fields back in the same order, so any change to the field order must be made in both places.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 通知权限
 *
 */
data class NotificationBean(
    var msgType: String = "",
    var enabled: Int,
    var sort: Int = 0,
    var id: Int
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // msgType is non-null by its type, so the string written here is non-null when read back.
        out.writeString(msgType)
        out.writeInt(enabled)
        out.writeInt(sort)
        out.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationBean> {
            override fun createFromParcel(parcel: Parcel): NotificationBean {
                // Arguments are read in write order: msgType, enabled, sort, id. If the Parcel
                // holds a null string, the !! makes createFromParcel throw.
                return NotificationBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NotificationBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
