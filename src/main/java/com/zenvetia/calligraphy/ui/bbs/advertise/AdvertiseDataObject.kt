package com.zenvetia.calligraphy.ui.bbs.advertise

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.json.JSONObject

/**
 * One ad of a slot: its picture, layout style, click type (directType) and where a click leads
 * (h5Url, or pagePath with pageParam).
 */
@Parcelize
data class AdvertiseDataObject(
    var id: Int? = null,
    var style: Int? = null,
    var positionPic: String? = null,
    var directType: Int? = null,
    var h5Url: String? = null,
    var pagePath: String? = null,
    var pageParam: @WriteWith<JsonParceler> JSONObject? = null,
    var experienceCourseId: Int? = null,
    var productSkuId: Int? = null,
    var flowBuyPlanId: Long? = null,
    var flowSalePlanId: Long? = null
) : Parcelable {

    object JsonParceler : Parceler<JSONObject?> {
        override fun create(parcel: Parcel): JSONObject? = parcel.readString()?.let { JSONObject(it) }

        override fun JSONObject?.write(parcel: Parcel, flags: Int) {
            parcel.writeString(this?.toString())
        }
    }
}
