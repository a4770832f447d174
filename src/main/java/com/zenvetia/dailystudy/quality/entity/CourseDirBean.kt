/*
 * Holds one course directory entry in which every field is optional. It can be parsed from JSON by
 * its generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * the CREATOR's createFromParcel form a pair that must stay in step, laying out the seven fields
 * in the same order. Each nullable Int is preceded by an int presence flag.
 */
package com.zenvetia.dailystudy.quality.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class CourseDirBean(
    var sortNum: Int? = null,
    var title: String? = null,
    var videoSecond: Int? = null,
    var freeTryFlag: Int? = null,
    var lecturerName: String? = null,
    var liveId: String? = null,
    var videoType: Int? = null
) : IKeepEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: sortNum = 3 and title = null write the ints 1 and 3, then a null string. A null
     * videoSecond writes a single 0 with no value after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (sortNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortNum!!)
        }

        // Strings take no presence flag because Parcel's writeString and readString carry null
        // themselves.
        out.writeString(title)

        if (videoSecond == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoSecond!!)
        }

        if (freeTryFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(freeTryFlag!!)
        }

        out.writeString(lecturerName)
        out.writeString(liveId)

        if (videoType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoType!!)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDirBean> = CourseDirBeanCreator()

        private class CourseDirBeanCreator : Parcelable.Creator<CourseDirBean> {
            // Kotlin evaluates the named arguments in the order written here, which keeps the
            // reads in step with the write order. Moving an argument would change which values it
            // consumes.
            override fun createFromParcel(parcel: Parcel): CourseDirBean {
                return CourseDirBean(
                    sortNum = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    title = parcel.readString(),
                    videoSecond = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    freeTryFlag = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    lecturerName = parcel.readString(),
                    liveId = parcel.readString(),
                    videoType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            // Parcelable.Creator needs this to unmarshal arrays; every slot starts null.
            override fun newArray(size: Int): Array<CourseDirBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
