package com.zenvetia.calligraphy.net.retrofit.bean

/**
 * A request that did not reach the server, or whose answer could not be read: never a success.
 */
open class RespDataJavaBeanError<T>(
    msg: String = "",
    val exception: Throwable? = null,
) : RespDataJavaBean<T>(ERROR_CODE, msg, null, msg)
