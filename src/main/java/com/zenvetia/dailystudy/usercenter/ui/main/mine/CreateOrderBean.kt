/*
 * Carries an order number and its receivable amount between components as a Parcelable:
 * writeToParcel writes the string, then the double, and CREATOR reads them back in that same
 * order.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity

data class CreateOrderBean(
    var orderNo: String,
    var receivableAmount: Double
) : IKeepEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderNo)
        out.writeDouble(receivableAmount)
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderBean> {
        override fun createFromParcel(parcel: Parcel): CreateOrderBean {
            // Reads must stay in write order; the !! throws if readString returns null.
            return CreateOrderBean(parcel.readString()!!,parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CreateOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
