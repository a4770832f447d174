/*
 * Dialog that shows a given view centered in its window and guards show and dismiss against a host
 * Activity that is finishing or destroyed. The init block sets the content view and gravity; show
 * is skipped unless the Activity is alive, and dismiss only runs while showing.
 */
package app.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

/**
 * 自定义的 Center 类型的 Dialog， 内部已处理 Activity 生命周期状态，
 * 避免了 dismiss 和 show 时的 Window already destroyed 等问题。
 */
class CenteredDialog(context: Context, private val layout: View, private val theme: Int) :
    Dialog(context, theme) {
    /**
     * Kept to check the host Activity's state; any other context skips those checks.
     */
    private val context: Context? = context
    override fun dismiss() {
        context ?: return
        if (isShowing) {
            if (context is Activity) {
                // Dismisses while the Activity lives, or when destroyed but the decor view is
                // still attached.
                if (!context.isDestroyed || window?.peekDecorView()?.isAttachedToWindow == true) {
                    super.dismiss()
                }
            } else {
                super.dismiss()
            }
        }
    }

    override fun show() {
        context ?: return
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                super.show()
            }
        } else {
            super.show()
        }
    }

    init {
        setContentView(layout)
        val window = window
        val params = window?.attributes
        params?.run {
            gravity = Gravity.CENTER
        }
        // Writes the modified attributes back so the centered gravity takes effect.
        window?.attributes = params
    }
}
