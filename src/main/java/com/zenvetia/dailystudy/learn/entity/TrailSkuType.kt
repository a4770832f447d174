/*
 * Lists trial course types, each with a numeric typeValue and a display name, and parcels a
 * constant by its enum name. createFromParcel turns that name back into the constant with valueOf,
 * so the name that was written must match a current constant.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

enum class TrailSkuType(val typeValue: Int, val showName: String):IKeepEntity, Parcelable {
    MONEY(2,"理财"),
    HEART(12,"心理"),
    PAINTING(15,"国画"),
    SOUND(16,"播音"),
    Japanese(17,"日语");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // name is the constant's identifier, for example HEART, and not its typeValue 12 or its
        // showName.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailSkuType> = TrailSkuTypeCreator()
    }

    private class TrailSkuTypeCreator : Parcelable.Creator<TrailSkuType> {

        override fun createFromParcel(p0: Parcel): TrailSkuType {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and !!
            // throws if the string read is null.
            return valueOf(p0.readString()!!)
        }

        override fun newArray(p0: Int): Array<TrailSkuType?> {
            return arrayOfNulls(p0)
        }

    }
}
