/*
 * Each check passes its varargs straight to PermissionsDispatcher's PermissionUtils and returns
 * its answer.
 */
package permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionUtils

/** Runtime permission checks over PermissionsDispatcher's PermissionUtils. */
object PermissionUtil {
    /**
     * Takes the grantResults from onRequestPermissionsResult and is true when they are all
     * granted.
     */
    @JvmStatic
    fun verifyResults(vararg grantResults: Int): Boolean = PermissionUtils.verifyPermissions(*grantResults)

    /**
     * True when the app already holds every permission listed.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        PermissionUtils.hasSelfPermissions(context, *permissions)

    /**
     * Tells whether the activity should explain a permission before asking for it again.
     */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, vararg permissions: String): Boolean =
        PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions)

    @JvmStatic
    fun shouldShowRationale(fragment: Fragment, vararg permissions: String): Boolean =
        PermissionUtils.shouldShowRequestPermissionRationale(fragment, *permissions)
}
