/*
 * Holds the Application and a debuggable flag in a single instance set up once through init.
 * getInstance, and so every caller, depends on init having run first. The accessors read string
 * resources and the package version name, and return an empty string instead of failing.
 */
package com.zenvetia.calligraphy.base

import android.app.Application
import android.content.pm.PackageManager

class AppInfo private constructor(private val application: Application, private val debuggable: Boolean) {
    fun getApplication(): Application =
        application

    fun getStringRes(resId : Int): String {
        // Returns an empty string if resources is null.
        return application.resources?.getString(resId) ?: ""
    }

    fun getVersionName(): String {
        val pm = application.packageManager
        var versionName: String
        // Any exception, such as the package not being found, makes the version name an empty
        // string.
        versionName = try {
            val packageInfo = pm.getPackageInfo(
                application.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            StringBuilder().append("getVersionName: ").append(packageInfo.versionName)
            packageInfo.versionName
        } catch (e: Exception) {
            ""
        }
        return versionName
    }

    fun isDebuggable(): Boolean = debuggable

    companion object {

        private lateinit var instance: AppInfo

        /**
         * Throws UninitializedPropertyAccessException if init has not been called yet.
         */
        @JvmStatic
        fun getInstance(): AppInfo =
            instance

        fun init(application: Application, debuggable: Boolean) {
            // Only the first call takes effect, and later calls with other arguments are ignored.
            if (::instance.isInitialized) return
            instance = AppInfo(application, debuggable)
        }
    }
}
