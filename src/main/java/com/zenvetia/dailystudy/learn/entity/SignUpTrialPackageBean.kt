package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A trial package (class) the user signed up for under one sku tag: its class, round (taskId) and
 * sku. Equal when all fields are, so a copy restored from the stored selection finds its entry.
 */
data class SignUpTrialPackageBean(
    val classId: Int? = null,
    val className: String? = null,
    val taskId: Int? = null,
    val skuId: Int? = null,
) : IKeepEntity, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(classId)
        out.writeString(className)
        out.writeValue(taskId)
        out.writeValue(skuId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpTrialPackageBean> = object : Parcelable.Creator<SignUpTrialPackageBean> {
            override fun createFromParcel(p: Parcel) = SignUpTrialPackageBean(
                p.readValue(null) as Int?, p.readString(), p.readValue(null) as Int?, p.readValue(null) as Int?
            )

            override fun newArray(size: Int) = arrayOfNulls<SignUpTrialPackageBean>(size)
        }
    }
}
