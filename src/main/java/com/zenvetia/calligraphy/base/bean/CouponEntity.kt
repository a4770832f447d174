/*
 * Coupon record with seven nullable fields, built by Moshi from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes each nullable number as a 0 or 1 presence flag,
 * followed by the value only when it is present, and writes the name as a plain string. CREATOR
 * reads that same sequence back in constructor order, so the write order, the read order and the
 * constructor order must change together.
 */
package com.zenvetia.calligraphy.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Every constructor parameter defaults to null, and the JSON adapter relies on those defaults when
 * keys are missing.
 */
@JsonClass(generateAdapter = true)
class CouponEntity(
    var couponAmount:Double? = null,
    var couponId:Int? = null,
    var couponUserId:Int? = null,
    var couponName:String? = null,
    var validStartLongTime:Long? = null,
    var validEndLongTime:Long? = null,
    var productSkuId:Int? = null) : IKeepEntity, Parcelable {
    override fun toString(): String {
        return "CouponEntity(couponAmount=$couponAmount, couponId=$couponId, couponName=$couponName, " +
                "validStartLongTime=$validStartLongTime, validEndLongTime=$validEndLongTime, " +
                "productSkuId=$productSkuId,couponUserId=$couponUserId)"
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, couponAmount 2.5 writes 1 and then 2.5, while null writes only 0 and no
        // value.
        if(couponAmount == null) dest.writeInt(0) else{
            dest.writeInt(1)
            couponAmount?.let { dest.writeDouble(it) }
        }
        if(couponId == null) dest.writeInt(0) else{
            dest.writeInt(1)
            couponId?.let { dest.writeInt(it) }
        }
        if(couponUserId == null) dest.writeInt(0) else{
            dest.writeInt(1)
            couponUserId?.let { dest.writeInt(it) }
        }
        // couponName needs no flag because Parcel.writeString accepts null and readString returns
        // it.
        dest.writeString(couponName)
        if(validStartLongTime == null) dest.writeInt(0) else{
            dest.writeInt(1)
            validStartLongTime?.let { dest.writeLong(it) }
        }
        if(validEndLongTime == null) dest.writeInt(0) else{
            dest.writeInt(1)
            validEndLongTime?.let { dest.writeLong(it) }
        }
        if(productSkuId == null) dest.writeInt(0) else{
            dest.writeInt(1)
            productSkuId?.let { dest.writeInt(it) }
        }
    }
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponEntity>{
            override fun createFromParcel(source: Parcel): CouponEntity {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // value, matching the write order.
                return CouponEntity(
                    if(source.readInt() == 0) null else source.readDouble(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if(source.readInt() == 0) null else source.readLong(),
                    if(source.readInt() == 0) null else source.readLong(),
                    if(source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<CouponEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
