package com.zenvetia.calligraphy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens system settings pages: the app's own details page, where the user grants a permission denied for good.
 */
class SettingsUtils private constructor() {
    fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    companion object {
        @JvmStatic
        val instance = SettingsUtils()
    }
}
