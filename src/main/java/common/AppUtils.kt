/*
 * Thin Java-callable wrappers that pass each question to the platform or an app helper: the
 * debuggable flag, a tap throttle, dp to pixels, the install channel and the version name.
 */
package common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.common.DensityUtils
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.utils.FastClickUtils

object AppUtils {

    /**
     * Reads the FLAG_DEBUGGABLE bit of the installed app's flags, so it follows the manifest of
     * the running build.
     */
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isFastClick(): Boolean = FastClickUtils.isFastClick()

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float = DensityUtils.dpToPx(context, dp)

    /**
     * The channel from the manifest meta-data "UMENG_CHANNEL", "default" without it.
     */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        // A missing meta-data bundle or key also ends in "default", just like an unknown package.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString() ?: "default"
    } catch (e: PackageManager.NameNotFoundException) {
        "default"
    }

    @JvmStatic
    fun getVersionName(): String = AppInfo.getInstance().getVersionName()
}
