/*
 * Turns course-detail data into plain text rows for RecyclerViews. A shared base adapter builds
 * one TextView per item and asks each subclass for the item's text and, optionally, what a tap
 * does. Each subclass swaps its whole list through its own setter, which copies the list and
 * redraws every row.
 */
package com.zenvetia.dailystudy.quality

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.quality.entity.CommentItemEntity
import com.zenvetia.dailystudy.quality.entity.CourseDetailRecommendEntity

/** The rows of a list on the public course detail page, each a line of text made by [text]. */
abstract class CourseDetailTextAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A copy of the given list, so later changes to the caller's list reach the adapter only when
     * passed in again through a setter.
     */
    protected var items: List<T> = items.toList()

    abstract fun text(item: T): CharSequence

    open fun onClick(item: T) {}

    override fun getItemCount() = items.size

    /**
     * Padding is in pixels; every row is the same plain TextView, so there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(12, 8, 12, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = text(item)
        // The listener captures the item bound now, so a recycled holder rebound to another
        // position gets a new listener for its new item.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** The evaluation tags, "tag (count)". */
class CommentTagAdapter(tags: List<String>) : CourseDetailTextAdapter<String>(tags) {
    override fun text(item: String) = item

    fun setData(tags: List<String>) {
        items = tags.toList()
        notifyDataSetChanged()
    }
}

/** The evaluations shown so far. */
class CommentItemAdapter(comments: List<CommentItemEntity>) : CourseDetailTextAdapter<CommentItemEntity>(comments) {
    /**
     * A null nickname or content prints as empty, leaving just the colon.
     */
    override fun text(item: CommentItemEntity) = "${item.nickName ?: ""}：${item.content ?: ""}"

    fun setData(comments: List<CommentItemEntity>) {
        items = comments.toList()
        notifyDataSetChanged()
    }
}

/** Other courses of the same sku; a tap hands the course to [open]. */
class RecommendCourseItemAdapter(
    courses: List<CourseDetailRecommendEntity>,
    private val open: (CourseDetailRecommendEntity) -> Unit
) : CourseDetailTextAdapter<CourseDetailRecommendEntity>(courses) {
    override fun text(item: CourseDetailRecommendEntity) = "${item.courseName}  ${item.number}人已报名  ￥${item.price}"

    override fun onClick(item: CourseDetailRecommendEntity) = open(item)

    fun updateData(courses: List<CourseDetailRecommendEntity>) {
        items = courses.toList()
        notifyDataSetChanged()
    }
}
