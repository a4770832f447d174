/*
 * Converts dp and sp into pixels using the display metrics of a context, or of the system
 * resources when the context is null. It also reads screen size, status bar height, network type,
 * package facts, build fields and data-partition space. Every dp name leads to the Float dpToPx,
 * and the Int forms round its result, so all converters give the same numbers for the same input.
 * Several methods take a context they never read; the memory readers, for example, go straight to
 * the data directory.
 */
package app.common

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/**
 * Unit conversion, screen and device facts. A Float dp gives Float pixels; an Int dp gives whole
 * pixels.
 */
object DensityUtils {

    /**
     * Resources.getSystem() describes the whole device display and carries no configuration of the
     * app, so a null context can give other numbers than an activity would.
     */
    private fun metricsOf(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metricsOf(context))

    /**
     * Adds 0.5 and truncates, which rounds half up for positive values: at density 2.75, 10 dp is
     * 27.5 and becomes 28, and 3 dp is 8.25 and becomes 8; negative values truncate toward zero.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dpToPx(context, dp.toFloat()) + 0.5f).toInt()

    /**
     * From here to dp() are aliases: the Float forms return unrounded pixels, and the Int forms
     * reach the same rounding as dpToPx(Int).
     */
    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = (dpToPx(context, dp.toFloat()) + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Int): Int = dp2px(context, dp)

    @JvmStatic
    fun spToPx(context: Context?, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metricsOf(context))

    /**
     * Ignores any context and reads the system density.
     */
    @JvmStatic
    fun getDensity(): Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metricsOf(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metricsOf(context).heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        // Looks up the framework's own dimen by name; an id of 0 means it was not found, and the
        // height then reads as 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The view's window token names the window whose keyboard is closed; flag 0 sets no extra
        // conditions.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isWifi(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Only the active network counts, so a device joined to Wi-Fi while traffic goes over
        // another transport reads false, and no active network also reads false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @JvmStatic
    fun getAppVersion(context: Context?): String {
        if (context == null) return ""
        return try {
            // A missing versionName and an unknown package both read as an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @JvmStatic
    fun isDebuggable(context: Context?): Boolean =
        context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Whether the test screen switched the server environment (kept in the "core_env" preferences).
     */
    @JvmStatic
    fun isEnvSwitched(context: Context?): Boolean =
        context?.getSharedPreferences("core_env", Context.MODE_PRIVATE)?.getBoolean("env_switched", false) ?: false

    /**
     * The site id from the manifest meta-data "appSiteId", 0 without it.
     */
    @JvmStatic
    fun getAppSiteId(context: Context?): Int {
        if (context == null) return 0
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest has no meta-data at all, and Bundle.getInt falls
            // back to 0 when the key is absent or holds a non-int value.
            info.metaData?.getInt("appSiteId", 0) ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    @JvmStatic
    fun getOsType(): String = "android"

    @JvmStatic
    fun getOsName(): String = "Android"

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun getVendor(): String = Build.MANUFACTURER ?: ""

    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""

    /**
     * Truncates toward zero, so 1999 ms gives 1.
     */
    @JvmStatic
    fun toSeconds(millis: Long): Int = (millis / 1000).toInt()

    /**
     * Size of the data partition, as "12.34GB" or "100MB".
     */
    @JvmStatic
    fun getTotalMemory(context: Context?): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Total blocks times block size gives the partition size in bytes; the free-space reader
        // below counts only blocks available to the app.
        return formatSize(stat.blockCountLong * stat.blockSizeLong)
    }

    @JvmStatic
    fun getAvailableMemory(context: Context?): String {
        val stat = StatFs(Environment.getDataDirectory().path)
        return formatSize(stat.availableBlocksLong * stat.blockSizeLong)
    }

    private fun formatSize(bytes: Long): String {
        // Integer division drops anything below one MB before the GB check: 12800 MB shows as
        // 12.50GB, while 1023 MB stays 1023MB.
        val mb = bytes / (1024 * 1024)
        return if (mb >= 1024) String.format(Locale.US, "%.2fGB", mb / 1024f) else "${mb}MB"
    }

    /**
     * Inserts the bitmap into the gallery as a JPEG; true when it was written.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        // The gallery row is inserted first and the bytes are written after; a null stream or a
        // failed compress returns false while the row stays inserted.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }

    @JvmStatic
    fun saveBitmapToGallery(activity: Activity?, bitmap: Bitmap?): Boolean = saveImageToGallery(activity, bitmap)
}
