/*
 * Shows a sku's courses as a RecyclerView of three section rows, trial, public and advanced, each
 * built in code as a title plus one text line per course. The data comes from setData, which
 * doesn't notify the adapter, so the caller has to refresh it after setting. A tapped course opens
 * the course detail route with its id.
 */
package com.zenvetia.dailystudy.quality.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import com.zenvetia.dailystudy.quality.entity.QPublicCourseItemBean
import router.Router

/**
 * The course page of a sku: three rows, the trial, public and advanced courses (the rows the page's tabs
 * point at); a row whose list is empty shows nothing. A course opens its detail page.
 */
class QualityCourseAdapter : RecyclerView.Adapter<QualityCourseAdapter.SectionHolder>() {
    private var data: AllQualityCourseEntity? = null

    fun setData(data: AllQualityCourseEntity?) {
        this.data = data
    }

    /**
     * Any position other than 0 and 1 maps to the advanced list; getItemCount keeps positions to
     * 0..2.
     */
    private fun section(position: Int): Pair<String, List<QPublicCourseItemBean>?> = when (position) {
        0 -> "体验课" to data?.baseExperienceCourseInfoList
        1 -> "公开课" to data?.basePublicCourseInfoList
        else -> "进阶课" to data?.baseAdvancedCourseInfoList
    }

    override fun getItemCount() = if (data == null) 0 else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionHolder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val (title, courses) = section(position)
        val row = holder.itemView as LinearLayout
        // Holders are recycled, so old title and course views are cleared before the row is
        // rebuilt; an empty row stays with no children.
        row.removeAllViews()
        if (courses.isNullOrEmpty()) return
        row.addView(TextView(row.context).apply { text = title; textSize = 16f })
        courses.forEach { course ->
            row.addView(TextView(row.context).apply {
                text = course.itemName
                setPadding(0, 12, 0, 12)
                setOnClickListener { open(it, course) }
            })
        }
    }

    private fun open(view: View, course: QPublicCourseItemBean) {
        // isFreeClass is true only when freeTryFlag is exactly 1, so a null flag counts as not
        // free.
        Router.getInstance().build("/applogic/PCourseDetailActivity")
            .withString("courseId", "${course.id}")
            .withInt("courseType", 5)
            .withBoolean("isFreeClass", course.freeTryFlag == 1)
            .navigation(view.context)
    }

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view)
}
