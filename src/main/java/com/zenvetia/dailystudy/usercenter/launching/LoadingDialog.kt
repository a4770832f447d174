/*
 * Full-screen, transparent loading dialog that plays an animation while it is showing. show and
 * dismiss are guarded, so they do nothing when the dialog is already in the wanted state or when
 * the host Activity is gone. The binding is inflated in onCreate, which Dialog runs on the first
 * show, before any focus change can reach onWindowFocusChanged.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zenvetia.module.dailylogic.databinding.LoadingLoginLayoutBinding
import res.R

class LoadingDialog(mContext: Context) : Dialog(mContext, R.style.loadingLoginTheme) {

    private lateinit var binding: LoadingLoginLayoutBinding
    /**
     * Kept so show and dismiss can check the host Activity state, and to load the background
     * drawable.
     */
    private val hostContext = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingLoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWindow()
    }

    /**
     * Replays the animation on every focus change, whether gained or lost; it relies on the
     * binding set in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        binding.loadingView.playAnimation()
    }

    private fun initWindow() {
        (window ?: return).apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(hostContext.resources.getDrawable(R.color.transparent))
            val params: WindowManager.LayoutParams = attributes
            // MATCH_PARENT in both directions, with a transparent background, lets the centered
            // layout cover the whole screen.
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        // A dismiss when not showing, or after the host Activity is destroyed and the dialog
        // window is already detached, is a no-op.
        if (!isShowing) return
        if (hostContext is Activity) {
            if (hostContext.isDestroyed && window?.peekDecorView()?.isAttachedToWindow != true) return
        }
        super.dismiss()
    }

    override fun show() {
        if (isShowing) return
        if (hostContext is Activity) {
            // Skipping show for a finishing or destroyed Activity avoids adding a window to a host
            // that is going away.
            if (hostContext.isFinishing || hostContext.isDestroyed) return
        }
        super.show()
    }
}
