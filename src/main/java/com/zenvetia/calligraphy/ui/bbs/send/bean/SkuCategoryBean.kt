/*
 * Describes a task type id and name with an optional list of int student types, and writes them to
 * a Parcel. SkuBean's Parcel code writes and reads this class inline, so the field order here is
 * part of SkuBean's layout too.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * studentTypeArray defaults to null, which the Parcel format encodes as a single 0 flag.
 */
@JsonClass(generateAdapter = true)
data class SkuCategoryBean(
    val taskTypeId: Int, val taskTypeName: String, val studentTypeArray: List<Int>? = null
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order is id, name, flag, then count and raw ints; e.g. id 4, "A", [3, 7] writes 4, "A",
        // 1, 2, 3, 7.
        out.writeInt(taskTypeId)
        out.writeString(taskTypeName)
        if (studentTypeArray == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(studentTypeArray.size)
            studentTypeArray.forEach { out.writeInt(it) }
        }
    }

    private constructor(source: Parcel) : this(
        taskTypeId = source.readInt(),
        taskTypeName = source.readString()!!,
        studentTypeArray = source.readInt().let { listNoNull ->
            if (listNoNull == 0) {
                null
            } else {
                // Count ints follow the flag and are read one per loop step in written order.
                val count = source.readInt()
                ArrayList<Int>(count).apply {
                    for (index in 0 until count) {
                        this.add(source.readInt())
                    }
                }
            }
        }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuCategoryBean> =
            object : Parcelable.Creator<SkuCategoryBean> {
                // SkuBean's reader also calls this directly for each nested category.
                override fun createFromParcel(source: Parcel): SkuCategoryBean =
                    SkuCategoryBean(source)

                override fun newArray(size: Int): Array<SkuCategoryBean?> = arrayOfNulls(size)
            }
    }
}
