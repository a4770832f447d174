/*
 * Base dialog for the video screen that keeps an isPortrait flag and derives both the theme and
 * the window placement from it. onCreate sets the flag from the current resources and applies the
 * theme. onActivityCreated then applies the window style to the created dialog, and
 * onConfigurationChanged recomputes the flag and reapplies both. Subclasses read listener and
 * isPortrait, and the close action on the common title view is wired for them.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common.DensityUtils
import res.ColorResources
import res.DrawableResources
import res.ResourceIds
import res.StyleResources

/**
 * 视频弹窗基类：按横竖屏切换主题与窗口样式
 */
open class VideoBaseDialog : DialogFragment() {
    /**
     * Set only through setListener, which subclasses may override.
     */
    protected var listener: VideoMoreListener? = null
        private set
    /**
     * Stays true until onCreate reads the current orientation.
     */
    protected var isPortrait = true
        private set


    open fun setListener(listener: VideoMoreListener?) {
        this.listener = listener
    }

    /**
     * 窗口样式
     */
    fun applyWindowStyle(dialog: Dialog) {
        dialog.window?.apply {
            attributes.apply {
                if (isPortrait) {
                    setGravity(Gravity.BOTTOM) // 竖屏
                    setBackgroundDrawableResource(DrawableResources.white_4_up)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                } else {
                    setGravity(Gravity.END) // 横屏
                    setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                this@VideoBaseDialog.context!!,
                                ColorResources.color_value_b3000000
                            )
                        )
                    )
                    width = DensityUtils.dpToPx(this@VideoBaseDialog.context, 375f).toInt()
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }.also { attribute ->
                setAttributes(attribute)
            }
        }
    }

    /**
     * setStyle does not affect a dialog that already exists. After rotation, the existing window
     * is restyled through applyWindowStyle instead.
     */
    fun applyTheme() {
        setStyle(
            STYLE_NORMAL,
            if (isPortrait) StyleResources.videoDialogPortraitTheme else StyleResources.videoDialogLandscapeTheme
        )
    }

    /**
     * The window style is first applied here. Rotation applies it again in onConfigurationChanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let { dialog ->
            applyWindowStyle(dialog)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait, including undefined, is treated as landscape.
        isPortrait = (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation)
        applyTheme()
        dialog?.let { dialog ->
            applyWindowStyle(dialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPortrait = Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation
        applyTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every subclass layout must contain a ViewDialogCommonTitle with this id. If it is
        // missing, findViewById returns null and this call throws.
        view.findViewById<ViewDialogCommonTitle>(ResourceIds.common_title).setCloseListener {
            dismissAllowingStateLoss()
        }
    }
}
