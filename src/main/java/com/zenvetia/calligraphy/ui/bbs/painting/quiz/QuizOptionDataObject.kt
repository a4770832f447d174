/*
 * Holds one quiz option with a nullable id and text, read from JSON through Moshi and passed
 * between components as a Parcelable. writeToParcel and CREATOR must use the same order: a
 * presence flag, the id when present, then the content.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class QuizOptionDataObject(
    var id: Int?,
    var content: String?
): IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 marks a missing id, otherwise 1 is followed by the value
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(content)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuizOptionDataObject> = object : Parcelable.Creator<QuizOptionDataObject> {
            override fun createFromParcel(parcel: Parcel): QuizOptionDataObject {
                // Any non-zero flag reads an id. For example, the ints 1 then 7 give id 7, while 0
                // gives null and consumes no id.
                return QuizOptionDataObject(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuizOptionDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
