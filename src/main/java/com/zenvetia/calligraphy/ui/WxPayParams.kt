/*
 * Seven mutable string fields, each starting out empty, which WxPayParamsJsonAdapter reads from
 * JSON and writes back to JSON.
 */
package com.zenvetia.calligraphy.ui

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
open class WxPayParams : IKeepEntity {
    var sign = ""
    var prepayId = ""
    var partnerId = ""
    var appId = ""
    var packageValue = ""
    var timeStamp = ""
    var nonceStr = ""
}
