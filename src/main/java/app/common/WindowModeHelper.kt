/*
 * Checks picture-in-picture support, toggles the window fullscreen flag, and stores an enabled
 * flag and an integer mode value set through setters.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Window
import android.view.WindowManager

object WindowModeHelper {
    fun isPipSupported(context: Context): Boolean {
        // True only when the SDK level is at least O and the device reports the picture-in-picture
        // feature.
        return AppNameUtils.isSdkAtLeast(
            Build.VERSION_CODES.O
        ) && context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_PICTURE_IN_PICTURE
        )
    }

    fun setEnabled(enabled: Boolean) {
        // The object qualifier is needed because the parameter shadows the property.
        WindowModeHelper.enabled = enabled
    }

    fun setFullScreen(window: Window, fullScreen: Boolean) {
        var layoutParams = window.attributes
        if (fullScreen) {
            // OR sets only the fullscreen bit. The AND with inv() below clears only that bit, so
            // flags 0x480 become 0x080.
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        } else {
            layoutParams.flags = layoutParams.flags and
                WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        // Reassigning the attributes makes the window apply the changed flags.
        window.attributes = layoutParams
    }

    fun setModeValue(modeVal: Int) {
        modeValue = modeVal
    }

    private var enabled = false

    private var modeValue = 0
}
