package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import res.ResourceIds

/** The plain body the small video dialogs build: the common title, then [rows] one under another. */
internal fun dialogBody(context: Context, title: String, vararg rows: View) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    addView(ViewDialogCommonTitle(context).apply { id = ResourceIds.common_title; setTitle(title) })
    rows.forEach { addView(it) }
}

internal fun dialogRow(context: Context, text: String, onClick: (() -> Unit)? = null) = TextView(context).apply {
    this.text = text
    setPadding(32, 24, 32, 24)
    onClick?.let { click -> setOnClickListener { click() } }
}
