/*
 * The server's reply envelope. Success is judged only by code; data, where needed, is checked on
 * top of that.
 */
package com.zenvetia.calligraphy.net.retrofit.bean

/**
 * The server's answer: {"code": 20000, "msg": "...", "msgDetail": "...", "data": ...}.
 * Only code 20000 is a success.
 */
open class RespBase<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null,
    var msgDetail: String? = null,
) {
    /**
     * Another name for data.
     */
    val value: T?
        get() = data

    /**
     * The detail message is preferred, with msg as the fallback.
     */
    val rsdesp: String?
        get() = msgDetail ?: msg

    /**
     * The property getter and the isSuccess() function would both compile to isSuccess() on the
     * JVM, so the getter gets a different name.
     */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    fun isSuccess(): Boolean = code == SUCCESS_CODE

    @get:JvmName("isSuccessDataNotNullValue")
    val isSuccessDataNotNull: Boolean
        get() = isSuccess && data != null

    fun isSuccessDataNotNull(): Boolean = isSuccess && data != null

    /**
     * False when data is not a Collection, even on success.
     */
    fun isSuccessDataNotEmpty(): Boolean = isSuccess && (data as? Collection<*>)?.isNotEmpty() == true

    override fun toString(): String = "code=$code msg=$msg data=$data"

    companion object {
        const val SUCCESS_CODE = 20000
        const val ERROR_CODE = -1
    }
}
