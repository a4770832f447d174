/*
 * Holds a pending question (SKU id, typed text and chosen photos) and flattens it to and from a
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package com.zenvetia.bf.entity

import android.os.Parcel
import android.os.Parcelable
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.base.IKeepEntity

data class SendQuestionCacheEntity(val skuId: Int, val inputContent: String, val photoList: ArrayList<Photo>) : IKeepEntity, Parcelable {
    /**
     * Parcelable needs a static CREATOR, which Kotlin generates from a companion object with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<SendQuestionCacheEntity> {
        override fun createFromParcel(parcel: Parcel): SendQuestionCacheEntity {
            val skuId = parcel.readInt()
            // Throws if the string read is null. That can't happen for parcels written below,
            // since inputContent is non-null.
            val question = parcel.readString()!!
            val photoSize = parcel.readInt()
            val photoList = ArrayList<Photo?>(photoSize)
            for (e in 0 until photoSize) {
                // Each photo is read with this class's loader. A null photo can land in the list,
                // which is why it is typed Photo? until the unchecked cast.
                photoList.add(parcel.readParcelable(SendQuestionCacheEntity::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return SendQuestionCacheEntity(skuId, question, photoList as ArrayList<Photo>)
        }

        override fun newArray(size: Int): Array<SendQuestionCacheEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes skuId, text, photo count, then each photo, the exact sequence createFromParcel reads.
     * Reordering either side corrupts every field after the change.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(skuId)
            writeString(inputContent)
            writeInt(photoList.size)
            photoList.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
