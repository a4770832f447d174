/*
 * A bottom sheet dialog configured from a Builder. The init block applies the layout, the
 * outside-touch setting and an optional initializer callback. onCreate then sizes the window width
 * from the screen metrics and clears the status bar colour. The Builder only exposes setLayoutRes,
 * so outside-touch cancelling stays true and the initializer stays null.
 */
package com.zenvetia.calligraphy.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import resources.AppResources
import ue.WindowSizeUtil

/**
 * 底部弹出的 Dialog。
 */
open class BottomDialog(context: Context, builder: Builder) :
    BottomSheetDialog(context, AppResources.shareDialogTheme) {

    init {
        // Runs during construction, before onCreate. layoutRes is still 0 if setLayoutRes was
        // never called.
        setContentView(builder.layoutRes)
        setCanceledOnTouchOutside(builder.isCancelOnTouchOutside())
        // The callback receives the AppCompatDelegate and this dialog, and it is skipped when
        // null.
        builder.getInitializer()?.invoke(delegate, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            val display = windowManager.defaultDisplay
            val metrics = DisplayMetrics()

            // getRealMetrics includes system decoration areas. Below API 17 it is unavailable, so
            // the code falls back to getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealMetrics(metrics)
            } else {
                display.getMetrics(metrics)
            }

            val dialogWidth = WindowSizeUtil.getDialogWidth(
                metrics.widthPixels,
                metrics.heightPixels
            )
            // -1 is the MATCH_PARENT value, so the height fills the window while the width comes
            // from WindowSizeUtil.
            setLayout(dialogWidth, -1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Setting statusBarColor needs API 21, so older devices keep their default colour.
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    class Builder {
        @LayoutRes
        var layoutRes = 0
            private set

        private var cancelOnTouchOutside = true
        private var initializer: ((AppCompatDelegate, Dialog) -> Unit)? = null

        fun getInitializer() = initializer
        fun isCancelOnTouchOutside() = cancelOnTouchOutside

        fun setLayoutRes(@LayoutRes resId: Int): Builder {
            layoutRes = resId
            return this
        }
    }
}
