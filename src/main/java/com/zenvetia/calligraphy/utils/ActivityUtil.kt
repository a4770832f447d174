/*
 * Static helpers callable from Java: a click recorder that keeps the last tapped view id and time,
 * a fast-tap check handed to FastClickUtils, app label and version, package and device names, an
 * install check, clipboard copy and hiding the keyboard. Several methods are aliases with the same
 * result; getPackageName, getApplicationId and getAppId all return context.packageName.
 */
package com.zenvetia.calligraphy.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * App and device facts, and the tap guards of click handlers.
 */
object ActivityUtil {

    /**
     * Click handlers report each tap here; the last tapped view and time are kept.
     */
    object ClickTracker {
        var lastViewId: Int = View.NO_ID
            /**
             * Only track writes these fields; callers can only read them.
             */
            private set
        var lastClickTime: Long = 0L
            private set

        @JvmStatic
        fun track(view: View?) {
            // A null view and a view without an id both record NO_ID.
            lastViewId = view?.id ?: View.NO_ID
            lastClickTime = System.currentTimeMillis()
        }

        /**
         * trackClick, recordClick and handleClick all run track.
         */
        @JvmStatic
        fun trackClick(view: View?) = track(view)

        @JvmStatic
        fun recordClick(view: View?) = track(view)

        @JvmStatic
        fun handleClick(view: View?) = track(view)
    }

    @JvmStatic
    fun check(view: View?) = ClickTracker.track(view)

    /**
     * True for a second tap too soon after the last one; the caller then drops the tap.
     */
    @JvmStatic
    fun intercept(context: Context?): Boolean = FastClickUtils.isFastClick(context)

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // A missing package or a null versionName both give "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getAppVersion(context: Context): String = getVersionName(context)

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getApplicationId(context: Context): String = context.packageName

    @JvmStatic
    fun getAppId(context: Context): String = context.packageName

    /**
     * The context is not used; the model comes from Build.
     */
    @JvmStatic
    fun getPhoneModel(context: Context?): String = Build.MODEL ?: ""

    /**
     * trim drops the joining space when either part is empty.
     */
    @JvmStatic
    fun getDeviceName(context: Context?): String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is absent; on Android 11
        // and later, packages hidden by package-visibility rules are reported the same way.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        // Without a clipboard service nothing is copied.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // A null text copies an empty string, under no label.
        cm.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
