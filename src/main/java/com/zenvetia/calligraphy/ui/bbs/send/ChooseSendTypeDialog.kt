/*
 * Builds the publish menu in code. The layout is a vertical root with bottom gravity, the cached
 * page snapshot as its background, a white list of four entries and a 取消 row at the bottom. The
 * showing screen registers one handler per entry through the four setters before the dialog is
 * shown. A tap on an entry closes the dialog first and then runs the handler matched to the
 * entry's SendType.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.ImageCache

/**
 * The publish menu of the discover page over a snapshot of the page ("back_pic_key"): article,
 * formal class homework, trial class homework, topic post. An entry without a handler only closes
 * the menu.
 */
class ChooseSendTypeDialog : DialogFragment() {

    /**
     * One handler per menu entry, each null until its setter is called; calling the same setter
     * again replaces the earlier handler.
     */
    private var onSendInfo: (() -> Unit)? = null
    private var onFormalCourse: (() -> Unit)? = null
    private var onTrialCourse: (() -> Unit)? = null
    private var onSendTopic: (() -> Unit)? = null

    fun setOnSendInfoClick(action: () -> Unit) { onSendInfo = action }
    fun setOnFormalCourseClick(action: () -> Unit) { onFormalCourse = action }
    fun setOnTrialCourseClick(action: () -> Unit) { onTrialCourse = action }
    fun setOnSendTopicClick(action: () -> Unit) { onSendTopic = action }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.BOTTOM }
        // The snapshot is optional: when the cache holds no bitmap under the key, the root keeps
        // its default background.
        ImageCache.getInstance().get("back_pic_key")?.let { snapshot ->
            root.background = android.graphics.drawable.BitmapDrawable(resources, snapshot)
        }
        val adapter = ChooseSendTypeAdapter()
        adapter.setItems(listOf(
            SendTypeBean(SendType.INFO_TYPE, "发文章"),
            SendTypeBean(SendType.NORMAL_CLASS_TYPE, "正式课作业"),
            SendTypeBean(SendType.TRIAL_CLASS_TYPE, "体验课作业"),
            SendTypeBean(SendType.TOPIC_TYPE, "发话题")
        ))
        // dismissAllowingStateLoss lets the close go through even after the host's state was
        // saved; the handler runs after it, so any screen it opens starts with the menu already
        // closing.
        adapter.setOnSendTypeListener { bean ->
            dismissAllowingStateLoss()
            // NOTE_TYPE and ASK_TYPE have no entry in this list and fall to the empty branch.
            when (bean.type) {
                SendType.INFO_TYPE -> onSendInfo?.invoke()
                SendType.NORMAL_CLASS_TYPE -> onFormalCourse?.invoke()
                SendType.TRIAL_CLASS_TYPE -> onTrialCourse?.invoke()
                SendType.TOPIC_TYPE -> onSendTopic?.invoke()
                else -> {}
            }
        }
        // The list is added before the cancel row, so with the root's bottom gravity the entries
        // sit just above 取消.
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setBackgroundColor(android.graphics.Color.WHITE)
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(TextView(context).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setPadding(0, 30, 0, 30)
            setBackgroundColor(android.graphics.Color.WHITE)
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return root
    }
}
