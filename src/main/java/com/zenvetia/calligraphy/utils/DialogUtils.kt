package com.zenvetia.calligraphy.utils

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Showing and dismissing DialogFragments without the IllegalStateExceptions of adding one twice or
 * committing after the state was saved.
 */
object DialogUtils {

    /**
     * True while the dialog is added to a manager (or its add is still to be committed), or its window is up.
     */
    @JvmStatic
    fun isShowing(dialog: DialogFragment?): Boolean {
        if (dialog == null) return false
        return dialog.isAdded || dialog.fragmentManager != null || dialog.dialog?.isShowing == true
    }

    @JvmStatic
    @JvmName("isDialogFragmentShowing")
fun isDialogShowing(dialog: DialogFragment?): Boolean = isShowing(dialog)

    /**
     * Adds the dialog unless it is already showing; commits allowing state loss.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(dialog: DialogFragment?, manager: FragmentManager?, tag: String? = null) {
        if (dialog == null || manager == null || isShowing(dialog)) return
        if (manager.isDestroyed) return
        manager.beginTransaction().add(dialog, tag ?: dialog.javaClass.simpleName).commitAllowingStateLoss()
    }

    @JvmStatic
    @JvmOverloads
    @JvmName("safeShowDialog")
fun safeShow(dialog: DialogFragment?, manager: FragmentManager?, tag: String? = null) = showDialog(dialog, manager, tag)

    @JvmStatic
    @JvmOverloads
    fun showSafely(dialog: DialogFragment?, manager: FragmentManager?, tag: String? = null) = showDialog(dialog, manager, tag)

    @JvmStatic
    fun dismissDialog(dialog: DialogFragment?) {
        if (dialog != null && isShowing(dialog)) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Same size and equal items in the same order.
     */
    @JvmStatic
    fun isSameList(old: List<*>?, new: List<*>?): Boolean = old == new

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The checked one of a group of tabs is drawn bold.
     */
    @JvmStatic
    fun setCheckedState(view: TextView?, checked: Boolean) {
        view?.typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

fun DialogFragment.isShowing(): Boolean = DialogUtils.isShowing(this)

fun DialogFragment.isDialogShowing(): Boolean = DialogUtils.isShowing(this)

@JvmName("isDialogFragmentShowing")
fun isDialogShowing(dialog: DialogFragment?): Boolean = DialogUtils.isShowing(dialog)

fun DialogFragment.safeShow(manager: FragmentManager?, tag: String? = null) = DialogUtils.showDialog(this, manager, tag)

@JvmName("safeShowDialog")
fun safeShow(dialog: DialogFragment?, manager: FragmentManager?, tag: String? = null) = DialogUtils.showDialog(dialog, manager, tag)

fun showDialog(dialog: DialogFragment?, manager: FragmentManager?, tag: String? = null) = DialogUtils.showDialog(dialog, manager, tag)
fun DialogFragment.showSafely(manager: FragmentManager?, tag: String? = null) = DialogUtils.showDialog(this, manager, tag)

/** Shows the dialog under its class name unless it is already showing. */
fun DialogFragment.show(manager: FragmentManager?) = DialogUtils.showDialog(this, manager)
fun DialogFragment.showFragment(manager: FragmentManager?) = DialogUtils.showDialog(this, manager)
fun DialogFragment.showIfAbsent(manager: FragmentManager?) = DialogUtils.showDialog(this, manager)
fun DialogFragment.safeDismiss() = DialogUtils.dismissDialog(this)
/** Shows the dialog unless it is already showing. */
fun DialogFragment.showWithCheck(manager: FragmentManager?, tag: String? = null) {
    if (!DialogUtils.isShowing(this)) DialogUtils.showDialog(this, manager, tag)
}
