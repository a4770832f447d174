package com.zenvetia.calligraphy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Intents into the system settings. */
class SettingsUtils private constructor() {

    /** This app's page in the system settings, where its permissions are switched on. */
    fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    companion object {
        @JvmStatic
        val instance = SettingsUtils()
    }
}
