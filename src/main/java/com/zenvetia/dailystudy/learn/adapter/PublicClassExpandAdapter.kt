/*
 * Turns a list of course groups, each holding an optional list of lessons, into the two levels of
 * an expandable list. update replaces the backing list. The list widget then calls getGroupView
 * and getChildView, which inflate a row layout once and reuse it through a holder kept in the
 * row's tag. Both view methods read the stored last-studied key from preferences on every bind.
 * They compare it with keys built from listType, the course id and a lesson's liveId to decide
 * whether the "last study" marker shows.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import app.res.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.dailystudy.learn.entity.PublicClassBean
import com.zenvetia.dailystudy.learn.entity.PublicClassSubBean
import prefs.PreferenceHelper

/**
 * listType is the first part of every last-study key, so a stored key only matches rows in an
 * adapter built with the same listType.
 */
class PublicClassExpandAdapter(
    val mContext: Context,
    private val listType: Int,
) : BaseExpandableListAdapter() {
    /**
     * Only update changes this list, and group positions index straight into it.
     */
    private val publicClassList = ArrayList<PublicClassBean>()

    /**
     * When a group's lesson list is null this returns an empty PublicClassSubBean, so the cast in
     * getChildView still succeeds.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return publicClassList[groupPosition].detailVoList?.get(childPosition)
            ?: PublicClassSubBean()
    }

    /**
     * Child ids are positions within their own group, so the same id appears in different groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        val viewHolderItem: ViewHolderItem
        // The key is read on every bind, so a newly stored key shows up on the next redraw without
        // rebuilding the adapter.
        val lastStudyString = PreferenceHelper.getString(
            "publicClassLastStudyKey", ""
        )
        val courseGroup = getGroup(groupPosition) as PublicClassBean
        val courseChild = getChild(groupPosition, childPosition) as PublicClassSubBean
        // The key is plain string concatenation, for example listType 2, courseId 15 and liveId 7
        // give "2157", and it must equal the stored string exactly.
        val selected = (listType.toString() + courseGroup.courseId + courseChild.liveId) == lastStudyString
        // A new row is inflated only when no recycled row is offered; attachToRoot is false
        // because the list widget adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                LayoutIds.public_class_second_item,
                parent,
                false
            )
            viewHolderItem = ViewHolderItem()

            viewHolderItem.courseNameView = view?.findViewById<TextView>(ViewIds.tv_course_name) as TextView
            viewHolderItem.durationView = view?.findViewById<TextView>(ViewIds.tv_duration) as TextView
            viewHolderItem.lastStudyView = view?.findViewById<TextView>(ViewIds.last_study) as TextView
            viewHolderItem.lineView = view?.findViewById<View>(ViewIds.line) as View

            // The holder is stored in the tag so recycled rows skip the findViewById lookups.
            view?.tag = viewHolderItem
        } else {
            viewHolderItem = view.tag as ViewHolderItem
        }

        viewHolderItem.courseNameView?.let {
            // Lesson numbers are one-based: childPosition 0 shows as 第1课 followed by the lesson
            // title, or by "null" when the title is null.
            it.text =
                "第" + (childPosition + 1) + "课 " + publicClassList[groupPosition].detailVoList?.get(childPosition)?.title
        }
        viewHolderItem.durationView?.let {
            it.text = publicClassList[groupPosition].detailVoList?.get(childPosition)?.videoTimeStr
        }

        viewHolderItem.lastStudyView?.let { it.visibility = if (selected) View.VISIBLE else View.GONE }
        // Together with the group divider, which hides while the group is expanded, this puts one
        // divider under the group when it is collapsed and one under its last lesson when it is
        // open.
        viewHolderItem.lineView?.let { it.visibility = if (isLastChild) View.VISIBLE else View.GONE }
        return view
    }

    /**
     * A null lesson list counts as zero children, which keeps this count consistent with the
     * fallback in getChild.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        publicClassList[groupPosition].detailVoList?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = publicClassList[groupPosition]

    override fun getGroupCount(): Int = publicClassList.size

    override fun getGroupId(groupPosition: Int): Long =  groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        val viewHolderGroup: ViewHolderGroup
        val lastStudyString = PreferenceHelper.getString(
            "publicClassLastStudyKey", ""
        )
        val courseGroup = getGroup(groupPosition) as PublicClassBean
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                LayoutIds.public_class_first_item,
                parent,
                false
            )
            viewHolderGroup = ViewHolderGroup()

            viewHolderGroup.headImage = view?.findViewById<ImageView>(ViewIds.iv_img) as ImageView
            viewHolderGroup.titleView = view?.findViewById<TextView>(ViewIds.tv_title) as TextView
            viewHolderGroup.totalNumView = view?.findViewById<TextView>(ViewIds.tv_totle_num) as TextView
            viewHolderGroup.lastStudyView = view?.findViewById<TextView>(ViewIds.last_study) as TextView
            viewHolderGroup.lineView = view?.findViewById<View>(ViewIds.line) as View
            viewHolderGroup.arrowView = view?.findViewById<ImageView>(ViewIds.iv_arrow) as ImageView

            view?.tag = viewHolderGroup
        } else {
            viewHolderGroup = view.tag as ViewHolderGroup
        }

        // RoundedCorners takes its radius in pixels, so the corners are 6 px regardless of screen
        // density, and the image crossfades in when it loads.
        viewHolderGroup.headImage?.let {
            val roundedCorners = RoundedCorners(6)
            val options = RequestOptions.bitmapTransform(roundedCorners)
            Glide.with(mContext)
                .load(courseGroup.headImg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(it)
        }

        viewHolderGroup.titleView?.let {
            it.text = courseGroup.totalTitle
        }

        viewHolderGroup.totalNumView?.let {
            // The count comes from the lesson list size: 12 lessons show 共12节, and a null list
            // shows 共0节.
            val totalNum = courseGroup.detailVoList?.size ?: 0
            it.text = "共" + totalNum + "节"
        }

        viewHolderGroup.lastStudyView?.let {
            // Exact match against the key of each lesson in this course, so any lesson of this
            // course stored as last studied marks the group.
            if (courseGroup.detailVoList?.any { sub ->
                    (listType.toString() + courseGroup.courseId + sub.liveId) == lastStudyString
                } == true) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        viewHolderGroup.lineView?.let { it.visibility = if (isExpanded) View.GONE else View.VISIBLE }
        // The arrow image follows the expanded state on every bind, so recycled rows never keep a
        // previous group's arrow.
        viewHolderGroup.arrowView?.let { it.setImageResource( if (isExpanded) DrawableIds.public_class_list_expand else DrawableIds.public_class_list_unexpand) }

        return view
    }

    /**
     * Ids are positions, so they stay tied to an item only as long as update keeps the same order.
     */
    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Null or empty input returns early and leaves the current groups in place. Nothing in this
     * method calls notifyDataSetChanged.
     */
    fun update(courseGroupList: List<PublicClassBean>?) {
        if (courseGroupList.isNullOrEmpty()) return
        publicClassList.clear()
        publicClassList.addAll(courseGroupList)
    }

    /**
     * Caches the child row's views looked up at inflation.
     */
    private class ViewHolderItem {
        var courseNameView: TextView? = null
        var durationView: TextView? = null
        var lastStudyView: TextView? = null
        var lineView: View? = null
    }

    /**
     * Caches the group row's views looked up at inflation.
     */
    class ViewHolderGroup {
        var headImage: ImageView? = null
        var titleView: TextView? = null
        var totalNumView: TextView? = null
        var lastStudyView: TextView? = null
        var lineView: View? = null
        var arrowView: ImageView? = null
    }
}
