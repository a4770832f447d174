/*
 * A side panel that does not take focus and does not dim the screen behind it. It slides in from
 * the right while its title, line, button and close button fade in, and it slides back out before
 * dismissing when closed. Its position depends on the orientation and an isPoint flag read from
 * the arguments. updateWindowLayout sets that position in onStart and again on configuration
 * changes. The travelTo button dismisses at once and notifies the DismissListener, while the close
 * button only animates out. show catches exceptions thrown while showing and prints their stack
 * trace.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.course.databinding.DialogInvitationFinishTestBinding
import app.common.DensityUtils
import res.StyleResources

class InvitationFinishTestDialog : DialogFragment() {
    /**
     * Read once in onCreate. If the arguments or the key are missing, it stays false.
     */
    private var isPoint: Boolean = false
    /**
     * AnimatorSet used by the slide-in; the slide-out builds its own set.
     */
    private val animatorSet = AnimatorSet()
    private lateinit var binding: DialogInvitationFinishTestBinding
    /**
     * Set through setDismissListener and called only from the travelTo click, never from the close
     * animation.
     */
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * The root view slides from 0 to 250dp to the right over 500ms. The four 100ms fades start at
     * 400ms, so they finish at 500ms together with the slide.
     */
    private fun animateOut(anchor: View) {
        val slideOut = ObjectAnimator.ofFloat(
            anchor, "translationX", 0f,
            DensityUtils.dpToPx(context, 250f)
        ).apply { duration = 500 }
        val titleAnim = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 1f, 0f)
            .apply { duration = 100 }
        val flAnim = ObjectAnimator.ofFloat(binding.line, "alpha", 1f, 0f).apply { duration = 100 }
        val buttonAnim = ObjectAnimator.ofFloat(binding.travelTo, "alpha", 1f, 0f)
            .apply { duration = 100 }
        val closeAnim = ObjectAnimator.ofFloat(binding.btnClose, "alpha", 1f, 0f)
            .apply { duration = 100 }
        AnimatorSet().run {
            play(slideOut)
            play(titleAnim).with(flAnim).with(buttonAnim).with(closeAnim).after(400)
            start()
            // The listener is added right after start, but before any frame runs, so
            // onAnimationEnd still fires when the set finishes, about 500ms later.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    try {
                        // Dismissal is tied to the end of the slide-out, so the panel leaves the
                        // screen before the window goes away. Any exception here is ignored.
                        this@InvitationFinishTestDialog.dismissAllowingStateLoss()
                    } catch (e: Exception) {

                    }
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its flags and position can be set here.
        updateWindowLayout()
    }

    private fun updateWindowLayout() {
        dialog?.window?.run {
            // Using FLAG_NOT_FOCUSABLE as both value and mask changes only that bit. The window
            // takes no key focus, and touches outside it reach the windows behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            attributes = attributes?.apply {
                // A dim amount of 0 leaves the content behind the panel undarkened.
                dimAmount = 0f
                // Landscape or point mode places the panel at the right, centred vertically.
                // Otherwise it sits top-right, 70dp down. y is reset to 0 in the first branch.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || isPoint) {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    y = 0
                } else {
                    gravity = Gravity.TOP or Gravity.END
                    // The 70dp offset becomes pixels. At a density of 3.0 that is 210 px.
                    y = DensityUtils.dpToPx(this@InvitationFinishTestDialog.context, 70f).toInt()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation reruns the layout so gravity and offset follow the new orientation. isPoint is
        // not read again here.
        updateWindowLayout()
    }

    /**
     * The slide-in covers 250dp to 0 in 300ms. The fades start at 250ms, so the title, line and
     * button finish at 500ms and the close button finishes at 650ms.
     */
    private fun animateIn(anchor: View) {
        val slideIn = ObjectAnimator.ofFloat(
            anchor, "translationX",
            DensityUtils.dpToPx(context, 250f), 0f
        ).apply { duration = 300 }
        val titleAnim = ObjectAnimator.ofFloat(binding.titleBar, "alpha", 0f, 1f)
            .apply { duration = 250 }
        val flAnim = ObjectAnimator.ofFloat(binding.line, "alpha", 0f, 1f).apply { duration = 250 }
        val buttonAnim = ObjectAnimator.ofFloat(binding.travelTo, "alpha", 0f, 1f)
            .apply { duration = 250 }
        val closeAnim = ObjectAnimator.ofFloat(binding.btnClose, "alpha", 0f, 1f)
            .apply { duration = 400 }
        animatorSet.run {
            play(slideIn)
            play(titleAnim).with(flAnim).with(buttonAnim).with(closeAnim).after(250)
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, StyleResources.InvitationDialog)
        // getBoolean returns false when the key is absent. The elvis covers the case where there
        // are no arguments at all.
        isPoint = arguments?.getBoolean("isPoint") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInvitationFinishTestBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The entry animation starts as soon as the view exists, and the root view is what it
        // moves.
        animateIn(view)
        binding.btnClose.setOnClickListener {
            try {
                // Closing only starts the slide-out; the dismiss comes from the animation's end
                // callback.
                animateOut(view)
            } catch (e: Exception) {

            }
        }
        binding.travelTo.setOnClickListener {
            try {
                this@InvitationFinishTestDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {

            }
            // This runs even when the dismiss above threw, because that exception is caught. It is
            // called after the dismiss request.
            dismissListener?.onDismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A fragment transaction committed after state is saved throws IllegalStateException.
            // Here that is printed instead of crashing.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
