package com.zenvetia.calligraphy.ui.bbs.send

import androidx.recyclerview.widget.RecyclerView

/** What the send screens' picture grid asks of its screen: add pictures, open one, start a drag. */
interface ImgsActionListener {
    fun onAddImage()
    fun onImageClick(position: Int)
    fun onDragStart(vh: RecyclerView.ViewHolder)
}
