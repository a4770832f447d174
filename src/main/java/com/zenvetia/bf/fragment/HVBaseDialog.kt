/*
 * Base dialog that fills the screen and picks a portrait or landscape theme from the orientation.
 * onCreate and onConfigurationChanged both record the orientation in portrait and apply the
 * matching style. onActivityCreated then gives the window a transparent background and sets its
 * width and height to match the parent.
 */
package com.zenvetia.bf.fragment

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvetia.bf.R

open class HVBaseDialog : DialogFragment() {

    /**
     * Subclasses can read this, but only this class writes it.
     */
    protected var portrait = true
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        portrait = Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation
        applyDialogTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        portrait = Configuration.ORIENTATION_PORTRAIT == newConfig.orientation
        applyDialogTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyFullScreenLayout()
    }

    private fun applyDialogTheme() {
        if (portrait) {
            setStyle(STYLE_NORMAL, R.style.bfCommonDialogTheme)
        } else {
            setStyle(STYLE_NORMAL, R.style.bfCommonLandDialogTheme)
        }
    }

    private fun applyFullScreenLayout() {
        val window: Window? = dialog?.window
        // ColorDrawable(0) is fully transparent, so only the content's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Writing the attributes back applies the new size; all these steps are skipped when there
        // is no dialog window.
        window?.attributes = params
    }
}
