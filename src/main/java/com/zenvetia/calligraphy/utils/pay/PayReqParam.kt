/*
 * Holds a payment request and its nested business content, both passable through a Parcel. Each
 * class writes its fields in a fixed order in writeToParcel and reads them back in the same order
 * in its Parcel constructor, with CREATOR rebuilding instances from that data; the outer class
 * nests PayBizContent through writeParcelable and readParcelable.
 */
package com.zenvetia.calligraphy.utils.pay

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

/***
 * PayReqParam.kt
 */
data class PayReqParam(
    var orderNumber: String? = null,
    var payMethodCode: String? = null,
    var payAmountInput: String? = null,
    var termType: String? = null,
    var payBizContent: PayBizContent? = null,
    var newLoanCouponCode: String? = null
) : IKeepEntity, Parcelable {

    data class PayBizContent(
        var userIp: String? = null,
        var appId: String? = "",
        val loanCode: String? = null,
        val epayDivideCount: Int? = null,
        val callBackUrl: String? = null
    ) : IKeepEntity, Parcelable {
        /**
         * Reads must follow the write order below; a null appId written out comes back as an empty
         * string, not null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userIp)
            parcel.writeString(appId)
            parcel.writeString(loanCode)
            // writeValue and readValue carry the nullable Int, so a null divide count stays null
            // instead of becoming 0.
            parcel.writeValue(epayDivideCount)
            parcel.writeString(callBackUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PayBizContent> {
                override fun createFromParcel(parcel: Parcel): PayBizContent {
                    return PayBizContent(parcel)
                }

                override fun newArray(size: Int): Array<PayBizContent?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    /**
     * Field order matches writeToParcel; the nested content is read with PayBizContent's class
     * loader and may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PayBizContent::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNumber)
        parcel.writeString(payMethodCode)
        parcel.writeString(payAmountInput)
        parcel.writeString(termType)
        // A null payBizContent is written as a marker that readParcelable turns back into null.
        parcel.writeParcelable(payBizContent, 0)
        parcel.writeString(newLoanCouponCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * create ignores its context and sets only the pay method code, so every other field stays
     * null.
     */
    companion object {
        /** A request to pay through [payMethodCode]; the order and amount are set by the caller. */
        fun create(context: Context, payMethodCode: String) = PayReqParam(payMethodCode = payMethodCode)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayReqParam> {
            override fun createFromParcel(parcel: Parcel): PayReqParam {
                return PayReqParam(parcel)
            }

            override fun newArray(size: Int): Array<PayReqParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
