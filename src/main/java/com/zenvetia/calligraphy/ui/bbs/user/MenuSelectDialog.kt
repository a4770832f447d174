/*
 * Builds a bottom menu in code from menus and callback, which MenuSelectBuilder sets on a single
 * dialog before showing it. Each row is a TextView; the last row, 取消, only dismisses the dialog.
 * The other rows go to callback, which must dismiss the dialog itself. onStart places the window
 * at the bottom at full width.
 */
package com.zenvetia.calligraphy.ui.bbs.user

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A bottom menu of text rows and a 取消 row; a tap on a row hands the dialog, the row and its text
 * to the callback, which closes the dialog itself.
 */
class MenuSelectDialog : DialogFragment() {
    /**
     * Set by MenuSelectBuilder before show and read once, when the view is built.
     */
    internal var menus: List<String> = emptyList()
    internal var callback: ((MenuSelectDialog, TextView, String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            (menus + "取消").forEach { menu ->
                addView(TextView(context).apply {
                    text = menu
                    gravity = Gravity.CENTER
                    setPadding(0, 36, 0, 36)
                    setTextColor(Color.parseColor("#333333"))
                    setOnClickListener {
                        // A row counts as a menu row when its text is in menus, so a menu entry
                        // named 取消 makes the cancel row call callback too.
                        if (menu in menus) callback?.invoke(this@MenuSelectDialog, this, menu) else dismiss()
                    }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * The dialog's window exists by onStart, so its gravity and width are set here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

class MenuSelectBuilder {
    /**
     * Each builder holds a single dialog, so a later setMenus before show replaces the menus, and
     * show returns that dialog for the caller to dismiss.
     */
    private val dialog = MenuSelectDialog()

    fun setMenus(menus: List<String>, callback: (MenuSelectDialog, TextView, String) -> Unit) = apply {
        dialog.menus = menus
        dialog.callback = callback
    }

    fun show(fragmentManager: FragmentManager): MenuSelectDialog {
        dialog.show(fragmentManager, "MenuSelectDialog")
        return dialog
    }
}
