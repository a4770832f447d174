package com.zenvetia.dailystudy.usercenter.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * A request's outcome that doesn't throw: data, or null with the error.
 */
class AwaitResult<T>(val data: T?, val error: Exception?) {
    fun getOrNull(): T? = data
}

suspend fun <T> Deferred<T>.awaitResult(): AwaitResult<T> = try {
    AwaitResult(await(), null)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    AwaitResult(null, e)
}
