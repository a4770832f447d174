/*
 * Holds one integer message-reminder value. It is written to a Parcel as a single int and read
 * back from one, so it can be sent inside Bundles and Intents.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 我 -- 消息提醒
 *
 */
data class MsgRemind(
    var msgRemind: Int = 0
) :IKeepEntity,Parcelable {

    override fun describeContents()  = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(msgRemind)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsgRemind> {
            override fun createFromParcel(parcel: Parcel): MsgRemind {
                // Reads back the single int that writeToParcel wrote.
                return MsgRemind(parcel.readInt())
            }

            override fun newArray(size: Int): Array<MsgRemind?> {
                return arrayOfNulls(size)
            }
        }
    }

}
