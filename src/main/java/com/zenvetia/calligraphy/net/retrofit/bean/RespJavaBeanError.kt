/*
 * Another name for RespDataJavaBeanError, taking the same arguments.
 */
package com.zenvetia.calligraphy.net.retrofit.bean

open class RespJavaBeanError<T>(
    msg: String = "",
    exception: Throwable? = null,
) : RespDataJavaBeanError<T>(msg, exception)
