/*
 * Holds a SKU type, its display name and an optional list of SkuCategoryBean, and flattens them
 * into a Parcel. The nested categories are written inline with their own writeToParcel and read
 * back with SkuCategoryBean.CREATOR, so both classes' layouts must stay in step.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class SkuBean(
    val skuType: String, val skuTypeName: String, val list: List<SkuCategoryBean>?
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both strings are non-null, so the reader's !! holds for data this method wrote.
        out.writeString(skuType)
        out.writeString(skuTypeName)
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            // Inline writing stores no class name, which is why the reader calls the category
            // CREATOR directly instead of readParcelable.
            list.forEach { it.writeToParcel(out, flags) }
        }
    }

    private constructor(source: Parcel) : this(
        skuType = source.readString()!!,
        skuTypeName = source.readString()!!,
        list = source.readInt().let { listNoNull ->
            if (listNoNull == 0) {
                null
            } else {
                // The flag was 1, so a count follows; e.g. flag 1 with count 0 gives an empty list
                // rather than null.
                val count = source.readInt()
                ArrayList<SkuCategoryBean>(count).apply {
                    for (index in 0 until count) {
                        this.add(SkuCategoryBean.CREATOR.createFromParcel(source))
                    }
                }
            }
        })

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuBean> = object : Parcelable.Creator<SkuBean> {
            override fun createFromParcel(source: Parcel): SkuBean = SkuBean(source)

            override fun newArray(size: Int): Array<SkuBean?> = arrayOfNulls(size)
        }
    }
}
