/*
 * Every show call ends in showWithDuration. It returns on an empty message, reposts itself to the
 * main looper when called off it, and maps the requested milliseconds onto Toast's two lengths.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zenvetia.calligraphy.base.AppInfo

/**
 * Short and long toasts. Without a context the application is used. An empty message shows
 * nothing. A toast asked for on another thread is shown on the main thread. The icon and title resources some callers pass (lottie files) are not drawn here: the
 * plain toast shows the message alone.
 */
object ToastUtils {

    /**
     * Takes the applicationContext of the given context, or of the app when it is null, so the
     * toast keeps no activity. A null message shows as an empty string, and the toast is returned
     * without being shown.
     */
    @JvmStatic
    fun createToast(context: Context?, msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText((context ?: AppInfo.getInstance().getApplication()).applicationContext, msg ?: "", duration)

    @JvmStatic
    fun showWithDuration(context: Context?, msg: CharSequence?, durationMs: Int) {
        if (msg.isNullOrEmpty()) return
        // Looper.myLooper() is null on a thread without a looper, which also differs from the main
        // looper, so such calls are posted too. The posted call runs this check again and then
        // passes it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showWithDuration(context, msg, durationMs) }
            return
        }
        // Only two lengths exist: 2000 or less gives LENGTH_SHORT, and anything above gives
        // LENGTH_LONG. So show's 2000 is short and showLong's 3500 is long.
        createToast(context, msg, if (durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) = showWithDuration(context, msg, 2000)

    @JvmStatic
    fun show(msg: CharSequence?) = show(null, msg)

    @JvmStatic
    fun show(context: Context?, iconRes: Int, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showToast(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(null, msg)

    @JvmStatic
    fun showToast(context: Context?, iconRes: Int, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) {
        // A null context falls back to the application before the string lookup, so resId resolves
        // from the app's resources.
        val ctx = context ?: AppInfo.getInstance().getApplication()
        show(ctx, ctx.getString(resId))
    }

    @JvmStatic
    fun showTitled(context: Context?, titleRes: Int, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showShort(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showShort(msg: CharSequence?) = show(null, msg)

    @JvmStatic
    fun showLong(context: Context?, msg: CharSequence?) = showWithDuration(context, msg, 3500)

    @JvmStatic
    fun showMessage(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showText(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun toast(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun toastGlobal(msg: CharSequence?) = show(null, msg)

    @JvmStatic
    fun showAppToast(msg: CharSequence?) = show(null, msg)

    /**
     * Success, error and failure toasts look alike; they differ from show only in name.
     */
    @JvmStatic
    fun showSuccess(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showError(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showErrorToast(context: Context?, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showFailure(context: Context?, msg: CharSequence?) = show(context, msg)
}

/** A short toast of the message. */
fun showToast(context: Context?, msg: CharSequence?) = ToastUtils.show(context, msg)
