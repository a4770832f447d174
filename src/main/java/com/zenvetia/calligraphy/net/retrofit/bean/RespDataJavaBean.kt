/*
 * The envelope type that the request classes build and return.
 */
package com.zenvetia.calligraphy.net.retrofit.bean

open class RespDataJavaBean<T>(
    code: Int = 0,
    msg: String? = null,
    data: T? = null,
    msgDetail: String? = null,
) : RespBase<T>(code, msg, data, msgDetail)
