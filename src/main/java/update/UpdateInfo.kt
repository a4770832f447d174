package update

import android.app.Activity
import android.content.Context

/**
 * A newer version the server offers, as the profile and mine screens read it; the check and the dialog are
 * UpdateChecker's.
 */
class UpdateInfo(private val offer: UpdateChecker.UpdateInfo) {
    /** 1 a forced update, 0 an optional one; 2 (up to date) is never handed on, checkUpdate answers only a newer version. */
    fun getUpdateType(): Int = if (offer.force) 1 else 0

    companion object {
        @JvmStatic
        fun checkUpdate(context: Context, onNewVersion: (UpdateInfo) -> Unit) {
            (context as? Activity)?.let { activity -> UpdateChecker.checkUpdate(activity) { onNewVersion(UpdateInfo(it)) } }
        }

        @JvmStatic
        fun showUpdateDialog(activity: Activity, info: UpdateInfo?) {
            info?.let { UpdateChecker.showUpdate(activity, it.offer) }
        }
    }
}
