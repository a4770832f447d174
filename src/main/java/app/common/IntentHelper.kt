/*
 * Builds intents and content URIs so other apps can open this app's files or show its system
 * settings page. getFileUri asks FileProvider for a URI under the authority
 * "<packageName>.fileprovider", and grantUriPermissions then grants read and write access on an
 * intent's data URI. The helpers keep no state, and each takes a nullable context.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intent相关
 */
object IntentHelper {
    /**
     * 获取设置界面intent
     *
     * @param context
     * @return intent
     */
    fun getSettingsIntent(context: Context?): Intent {
        val localIntent = Intent()
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package scheme with this app's package name points the settings action at this app's
        // own details screen.
        val uri = Uri.fromParts("package", context?.packageName, null)
        localIntent.data = uri
        return localIntent
    }

    /**
     * 获取FileProvider的authority
     */
    fun getFileProviderAuthority(context: Context?): String {
        if (context == null) {
            return ""
        }
        val authority = "${context.packageName}.fileprovider"
        return authority
    }

    /**
     * 根据file获取uri
     */
    fun getFileUri(context: Context?, file: File?): Uri? {
        // Returns null unless both the file and the context are present, so
        // getFileProviderAuthority is only reached here with a non-null context.
        if (file != null && context != null) {
            return FileProvider.getUriForFile(
                context,
                getFileProviderAuthority(context),
                file
            )
        }
        return null
    }

    /**
     * 授予URI读写权限
     */
    fun grantUriPermissions(context: Context?, mIntent: Intent): Intent {
        // The flags are added before the null check, so even a null context returns the same
        // intent, now flagged.
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (context == null) {
            return mIntent
        }
        // Each package with an activity that resolves the intent by default is granted read and
        // write access on the data URI; nothing is granted when the data is null or nothing
        // resolves.
        val resInfoList = context.packageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY)
        val uri = mIntent.data
        if (resInfoList.isNotEmpty() && uri != null) {
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
        return mIntent
    }
}
