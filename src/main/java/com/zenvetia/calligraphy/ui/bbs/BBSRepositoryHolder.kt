/*
 * Keeps one shared BbsApiService: obtainRepository creates it on the first call while holding a
 * lock and returns the same instance afterwards, while getRepository returns whatever exists so
 * far, possibly null.
 */
package com.zenvetia.calligraphy.ui.bbs

import android.content.Context

object BBSRepositoryHolder {
    @Volatile
    private var repository: BbsApiService? = null

    private fun createRepository(context: Context) =
        BbsApiService().apply { repository = this }

    fun obtainRepository(context: Context): BbsApiService =
        synchronized(this) {
            repository ?: repository ?: createRepository(context)
        }

    fun getRepository() = repository
}
