package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.zenvetia.calligraphy.utils.ActivityUtil

/**
 * The app's name and version, and the click reports of click handlers (kept by
 * ActivityUtil.ClickTracker).
 */
object AppNameUtils {

    @JvmStatic
    fun getAppName(context: Context): String = ActivityUtil.getAppName(context)

    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    @JvmStatic
    fun isSdkAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun handleClick(view: View?) = ActivityUtil.ClickTracker.track(view)

    @JvmStatic
    fun onViewClicked(view: View?) = ActivityUtil.ClickTracker.track(view)

    object ClickTracker {
        @JvmStatic
        fun track(view: View?) = ActivityUtil.ClickTracker.track(view)

        @JvmStatic
        fun trackClick(view: View?) = ActivityUtil.ClickTracker.track(view)
    }

    object Views {
        @JvmStatic
        fun onViewClicked(view: View?) = ActivityUtil.ClickTracker.track(view)
    }

    object AntiDebounce {
        @JvmStatic
        fun onClick(view: View?) = ActivityUtil.ClickTracker.track(view)
    }
}
