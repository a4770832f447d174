/*
 * Builds the publish menu's entry views in code, without layout files. SendTypeItemViews is one
 * icon above a name, and SendTypeRowViews lines up two or three of them across the width. The
 * three holders wrap one entry or a row of two or three. Each holder's create makes its views for
 * a parent, and bind fills them from SendTypeBeans in the order given.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The views of one publish menu entry: its icon above its name. */
class SendTypeItemViews(context: Context) {
    val icon = ImageView(context)
    val name = TextView(context).apply { gravity = Gravity.CENTER; setTextColor(Color.parseColor("#333333")) }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, 30, 0, 30)
        // The icon is 120 by 120 pixels, not scaled by density.
        addView(icon, LinearLayout.LayoutParams(120, 120))
        addView(name)
    }

    fun bind(bean: SendTypeBean) {
        name.text = bean.name
        // An iconRes of 0 sets no image.
        if (bean.iconRes != 0) icon.setImageResource(bean.iconRes)
    }
}

/** A row of up to three publish menu entries. */
class SendTypeRowViews(context: Context, count: Int) {
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Width 0 with weight 1 splits the row equally, e.g. three entries each get a third.
     */
    private val items = List(count) { SendTypeItemViews(context).also { root.addView(it.root, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) } }
    /**
     * These index the list built above, so itemThird exists only when count is 3 and itemSecond
     * only when it is at least 2; otherwise they throw.
     */
    val itemFirst get() = items[0]
    val itemSecond get() = items[1]
    val itemThird get() = items[2]
}

class SendTypeViewOneHolder(val binding: SendTypeItemViews) : RecyclerView.ViewHolder(binding.root) {
    fun bind(first: SendTypeBean) = binding.bind(first)

    companion object {
        // The single entry's root gets RecyclerView layout params filling the width, as a row's
        // root does.
        fun create(parent: ViewGroup) = SendTypeViewOneHolder(SendTypeItemViews(parent.context).apply {
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}

class SendTypeViewTwoHolder(val binding: SendTypeRowViews) : RecyclerView.ViewHolder(binding.root) {
    fun bind(first: SendTypeBean, second: SendTypeBean) {
        binding.itemFirst.bind(first)
        binding.itemSecond.bind(second)
    }

    companion object {
        fun create(parent: ViewGroup) = SendTypeViewTwoHolder(SendTypeRowViews(parent.context, 2))
    }
}

class SendTypeViewThreeHolder(val binding: SendTypeRowViews) : RecyclerView.ViewHolder(binding.root) {
    fun bind(first: SendTypeBean, second: SendTypeBean, third: SendTypeBean) {
        binding.itemFirst.bind(first)
        binding.itemSecond.bind(second)
        binding.itemThird.bind(third)
    }

    companion object {
        fun create(parent: ViewGroup) = SendTypeViewThreeHolder(SendTypeRowViews(parent.context, 3))
    }
}
