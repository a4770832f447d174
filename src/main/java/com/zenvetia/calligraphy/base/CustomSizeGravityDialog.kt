package com.zenvetia.calligraphy.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose window takes the given size and gravity on a transparent background, so
 * the content layout draws the whole dialog. A style of 0 keeps the default dialog theme.
 */
open class CustomSizeGravityDialog(
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    private val gravity: Int = Gravity.CENTER,
    private val isCanceledOnTouchOutside: Boolean = true,
    @StyleRes private val style: Int = 0
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, style)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(width, height)
        window.setGravity(gravity)
    }
}
