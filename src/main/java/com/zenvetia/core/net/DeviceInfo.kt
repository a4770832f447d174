package com.zenvetia.core.net

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** Identifiers of this device sent when it registers. The IMEI and serial need privileges an app lacks. */
object DeviceInfo {
    @JvmStatic
    fun getImei(context: Context): String = ""

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getSerialNumber(context: Context): String = Build.UNKNOWN

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""
}
