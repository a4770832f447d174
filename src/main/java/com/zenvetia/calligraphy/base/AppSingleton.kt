/*
 * Keeps one AppSingleton built from the first Application passed to getOrCreate, and gets the BBS
 * service from BBSRepositoryHolder on every call. getInstance only works after getOrCreate has
 * run.
 */
package com.zenvetia.calligraphy.base

import android.app.Application
import com.zenvetia.calligraphy.ui.bbs.BBSRepositoryHolder
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

class AppSingleton private constructor(private val application: Application) {
    fun getApplication(): Application = application

    fun getBbsService(): BbsApiService {
        return BBSRepositoryHolder.obtainRepository(application)
    }

    companion object {
        private lateinit var instance: AppSingleton

        /**
         * Throws if getOrCreate has never run.
         */
        fun getInstance(): AppSingleton =
            instance

        fun getOrCreate(application: Application): AppSingleton {
            // The fast path skips locking once the instance exists.
            if (::instance.isInitialized) {
                return instance
            }
            synchronized(AppSingleton::class.java) {
                // A second check inside the lock stops two racing threads from both building an
                // instance.
                if (!::instance.isInitialized) {
                    instance = AppSingleton(application)
                }
            }
            return instance
        }
    }

}
