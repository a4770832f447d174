/*
 * Holds a teacher's chat code and chat id as nullable strings. It is read from JSON through the
 * adapter that Moshi generates for @JsonClass, and it is passed between components as a
 * Parcelable. writeToParcel writes the two strings in field order, and createFromParcel reads them
 * back in that same order.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class TeacherQrCodeBean(val wxChatCode:String?,
                             val wxChatId:String?):
    IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wxChatCode)
        dest.writeString(wxChatId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherQrCodeBean> = TeacherQrCodeBeanCreator()
    }

    private class TeacherQrCodeBeanCreator : Parcelable.Creator<TeacherQrCodeBean> {

        override fun createFromParcel(p0: Parcel): TeacherQrCodeBean {
            // Kotlin evaluates arguments left to right, so the first readString fills wxChatCode
            // and the second fills wxChatId; changing the order in only one of the two methods
            // would swap the fields.
            return TeacherQrCodeBean(
                    p0.readString(),
                    p0.readString()
            )
        }

        override fun newArray(p0: Int): Array<TeacherQrCodeBean?> {
            return arrayOfNulls(p0)
        }

    }

}
