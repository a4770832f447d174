/*
 * A JSONObject-typed reply that carries code -1 and no data.
 */
package com.zenvetia.calligraphy.net.retrofit.bean

open class RespDataJsonObjError(
    msg: String = "",
    val exception: Throwable? = null,
) : RespDataJsonObj(RespBase.ERROR_CODE, msg, null)
