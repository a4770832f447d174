/*
 * Builds a two-level list in which each group row is a course (PublicClassBean) and each child row
 * is one of its lessons, taken from the course's detailVoList. update replaces the held courses.
 * The count, get and id methods are then answered from publicClassList, and getGroupView and
 * getChildView fill rows from it. Rows are inflated once and later reused through a holder kept in
 * the view's tag. Both view methods read the last-studied key from PreferenceHelper and match it
 * against a key built from courseType, courseId and liveId, so the marker shows on the matching
 * lesson and on the course group that contains it.
 */
package app.course.adapter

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
import prefs.PreferenceHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.dailystudy.learn.entity.PublicClassBean
import com.zenvetia.dailystudy.learn.entity.PublicClassSubBean

class PublicClassExpandableAdapter(mContext: Context, courseType: Int) : BaseExpandableListAdapter() {
    /**
     * Kept so the view methods can inflate layouts and start Glide loads with it.
     */
    var context: Context = mContext
        private set
    private val publicClassList: ArrayList<PublicClassBean> = ArrayList()
    /**
     * Leading part of the last-studied key, so the same course and lesson in another course type
     * never match.
     */
    private var courseType: Int = courseType

    /**
     * A null or empty list returns early and keeps the current courses; otherwise the whole list
     * is replaced, not appended to.
     */
    fun update(list: List<PublicClassBean>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        publicClassList.clear()
        publicClassList.addAll(list)
    }

    override fun getGroupCount(): Int {
        return publicClassList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A course whose detailVoList is null reports 0 lessons instead of failing.
        return publicClassList.get(groupPosition).detailVoList?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return publicClassList.get(groupPosition)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // If detailVoList is null, a fresh empty PublicClassSubBean is returned, so getChildView's
        // cast and field reads still work.
        return publicClassList.get(groupPosition).detailVoList?.get(childPosition) ?: PublicClassSubBean()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        val holder: GroupViewHolder
        // Read on every bind, so a key saved since the last bind shows up the next time rows are
        // drawn; the default is empty.
        val lastStudy = PreferenceHelper.getString("publicClassLastStudyKey", "")
        val publicClassBean: PublicClassBean = getGroup(groupPosition) as PublicClassBean

        // Inflate and look up the child views only for a new row; a reused row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.p_my_course_group_item, parent, false)
            holder = GroupViewHolder()
            holder.headImage = convertView.findViewById(ViewIds.iv_img) as ImageView
            holder.title = convertView.findViewById(ViewIds.tv_title) as TextView
            holder.totalNum = convertView.findViewById(ViewIds.tv_totle_num) as TextView
            holder.lastStudy = convertView.findViewById(ViewIds.last_study) as TextView
            holder.line = convertView.findViewById(ViewIds.line) as View
            holder.arrow = convertView.findViewById(ViewIds.iv_arrow)as ImageView
            convertView.tag = holder
        } else {
            holder = convertView.tag as GroupViewHolder
        }
        if (holder.headImage != null) {
            // Corner radius 6 is applied as a bitmap transform, with a cross-fade when the image
            // arrives.
            val roundedCorners = RequestOptions.bitmapTransform(RoundedCorners(6))
            Glide.with(context)
                .load(
                    publicClassBean.headImg
                ).transition(DrawableTransitionOptions.withCrossFade()).apply(roundedCorners)
                .into(holder.headImage!!)
        }
        if (holder.title != null) {
            holder.title?.setText(publicClassBean.totalTitle)
        }
        if (holder.totalNum != null) {
            // Shows the lesson count between the 共 and 节 characters, with 0 when detailVoList is
            // null.
            holder.totalNum?.text = "共" + (publicClassBean.detailVoList?.size ?: 0) + "节"
        }
        if (holder.lastStudy != null) {
            // Matches the stored key exactly against each lesson of this course, so a last-studied
            // lesson anywhere in this course marks the group.
            holder.lastStudy?.visibility = if (publicClassBean.detailVoList?.any { it != null && ("" + courseType + publicClassBean.courseId + it.liveId) == lastStudy } == true) View.VISIBLE else View.GONE
        }
        if (holder.line != null) {
            // The divider is shown only while the group is collapsed; when expanded, the child
            // rows follow directly.
            holder.line?.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
        if (holder.arrow != null) {
            // The arrow icon follows the expanded state, so it is set again on every bind,
            // including for reused rows.
            holder.arrow?.setImageResource(if (isExpanded) DrawableIds.p_my_course_item_arraw_close else DrawableIds.p_my_course_item_arraw_open)
        }
        return convertView
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View? {
        var convertView = convertView
        val holder: ChildViewHolder
        val lastStudy = PreferenceHelper.getString("publicClassLastStudyKey", "")
        var publicClassBean: PublicClassBean = getGroup(groupPosition) as PublicClassBean
        var courseSubBean: PublicClassSubBean = getChild(groupPosition, childPosition) as PublicClassSubBean

        var isLastStudy = false
        // The leading "" makes each + a string join instead of numeric addition: courseType 1,
        // courseId 23, liveId 4 give "1234", which must equal the stored key.
        if ((""+courseType +publicClassBean.courseId+courseSubBean.liveId) == lastStudy) {
            isLastStudy = true
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.p_my_course_child_item, parent, false)
            holder = ChildViewHolder()
            holder.courseName = convertView.findViewById(ViewIds.tv_course_name) as TextView
            holder.duration = convertView.findViewById(ViewIds.tv_duration) as TextView
            holder.lastStudy = convertView.findViewById(ViewIds.last_study) as TextView
            holder.line = convertView.findViewById(ViewIds.line) as View
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
        }
        if (holder.courseName != null) {
            // Lessons are numbered from 1, so childPosition 0 is shown as 第1课 before its title.
            holder.courseName?.text = ("第" + (childPosition + 1) + "课 "
                    + publicClassList.get(groupPosition).detailVoList?.get(childPosition)?.title)
        }
        if (holder.duration != null) {
            // Duration text comes straight from videoTimeStr; a null list or lesson sets null
            // text.
            holder.duration?.text = publicClassList.get(groupPosition).detailVoList?.get(childPosition)?.videoTimeStr
        }
        if (holder.lastStudy != null) {
            holder.lastStudy?.visibility = if (isLastStudy) View.VISIBLE else View.GONE
        }
        if (holder.line != null) {
            // Only the last lesson of a group shows its bottom line, which closes off the group.
            holder.line?.visibility = if (isLastChild) View.VISIBLE else View.GONE
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    private class ChildViewHolder {
        var lastStudy: TextView? = null
        var courseName: TextView? = null
        var duration: TextView? = null
        var line: View? = null
    }

    internal class GroupViewHolder {
        var headImage: ImageView? = null
        var title: TextView? = null
        var totalNum: TextView? = null
        var lastStudy: TextView? = null
        var line: View? = null
        var arrow: ImageView? = null
    }
}
