package com.zenvetia.calligraphy.utils

import android.content.Context
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.zenvetia.calligraphy.base.CommonDialog2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object ConfirmDialogUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float = DensityUtil.dpToPx(null, dp)

    @JvmStatic
    fun dpIntToPx(dp: Int): Float = DensityUtil.dpToPx(null, dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Float = DensityUtil.dpToPx(null, dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = DensityUtil.dpToPx(null, dp)

    /**
     * Shows the message with confirm and cancel buttons and waits for the answer: true for
     * confirm, false for cancel or any other close.
     */
    suspend fun showConfirmDialog(context: Context, confirmText: String, cancelText: String, message: String): Boolean =
        suspendCancellableCoroutine { cont ->
            val dialog = CommonDialog2.Builder(context)
                .setMessage(message)
                .setPositiveText(confirmText)
                .setNegativeText(cancelText)
                .setPositiveListener { if (cont.isActive) cont.resume(true) }
                .create()
            dialog.setOnDismissListener { if (cont.isActive) cont.resume(false) }
            cont.invokeOnCancellation { dialog.dismiss() }
            dialog.show()
        }

    /**
     * Widens the view's touch area by px on every side, through its parent's TouchDelegate.
     */
    @JvmStatic
    fun expandTouchArea(view: View, px: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-px, -px)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}

/** Asks [message] with confirm and cancel buttons; true when confirmed (ConfirmDialogUtils.showConfirmDialog). */
suspend fun confirm(context: Context, confirmText: String, cancelText: String, message: String): Boolean =
    ConfirmDialogUtils.showConfirmDialog(context, confirmText, cancelText, message)

/** Shows the dialog fragment, also after the state is saved. */
fun androidx.fragment.app.DialogFragment.showIn(manager: androidx.fragment.app.FragmentManager, tag: String? = null) {
    manager.beginTransaction().add(this, tag ?: javaClass.simpleName).commitAllowingStateLoss()
}

/** Widens this view's touch area by [px] on every side (ConfirmDialogUtils.expandTouchArea). */
fun View.expandTouchArea(px: Int) = ConfirmDialogUtils.expandTouchArea(this, px)

/** Rounds this view's corners to [radius] px (clips it to a rounded outline). */
fun View.setRadius(radius: Int) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
    clipToOutline = true
}
