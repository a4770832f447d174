/*
 * Shows a list of course notes in data-bound rows, each with its first picture and several tap
 * targets. setNotes swaps in the list the caller passes and redraws every row. bind wires three
 * kinds of taps. The course area asks the view model to look up the class, the picture and text
 * open the post detail screen, and the edit label rebuilds a draft from the note and opens the
 * send screen with it.
 */
package com.zenvetia.calligraphy.ui.bbs.note

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.SendTopicActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuCategoryBean
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.Empty
import com.zenvetia.calligraphy.utils.Success
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.module.bbs.databinding.AdapterCourseNoteListBinding

class CourseNoteListAdapter(
    private val context: Context,
    private val viewModel: CourseNoteListViewModel
) : BaseRecyclerAdapter<CourseNoteListAdapter.ViewHolder>() {
    private val mInflater = LayoutInflater.from(context)
    /**
     * Worked out once from 3dp for this context's display and reused as the corner radius of every
     * picture.
     */
    private val mRadiusPx = DisplayUtils.dpToPx(context, 3f).toInt()
    /**
     * setNotes replaces this reference with the caller's own list rather than a copy, so later
     * edits to that list show up on the next bind.
     */
    private var mNotes = mutableListOf<PostListViewObject>()

    inner class ViewHolder(private val binding: AdapterCourseNoteListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Rows are recycled, so each call sets the visibility, the bound note and all the
        // listeners again, overwriting whatever an earlier note left behind.
        fun bind(note: PostListViewObject) {
            binding.note = note
            // Show the first image with rounded corners, or hide the image view when there is none
            val imageResult = if (note.picUrls.isNullOrEmpty()) {
                Empty
            } else {
                // Set back to visible because a recycled row may still be hidden from a note that
                // had no pictures.
                binding.ivNoteImage.visibility = View.VISIBLE
                Success(
                    Glide.with(binding.ivNoteImage)
                        .load(note.picUrls[0])
                        .format(DecodeFormat.PREFER_RGB_565)
                        .transform(RoundedCorners(mRadiusPx))
                        .into(binding.ivNoteImage)
                )
            }
            // Only the Empty case has an effect, hiding the picture; the Success case just reads
            // the Glide target and discards it.
            when (imageResult) {
                is Empty -> binding.ivNoteImage.visibility = View.GONE
                is Success<*> -> imageResult.data
            }
            val onActionClick = View.OnClickListener {
                viewModel.handleNoteClick(note)
            }
            binding.clCourse.setOnClickListener(onActionClick)
            binding.tvCourse.setOnClickListener(onActionClick)
            val onOpenDetailClick = View.OnClickListener {
                context.startActivity(PostDetailActivity.createIntent(context, note.taskId))
            }
            binding.ivNoteImage.setOnClickListener(onOpenDetailClick)
            binding.tvContent.setOnClickListener(onOpenDetailClick)
            // Applies the bound note to the views now instead of on the next frame, so a recycled
            // row does not briefly show the old note.
            binding.executePendingBindings()
            binding.tvEdit.setOnClickListener {
                // Category entries with a null id become 0 and a null name becomes an empty
                // string.
                val skuBean = SkuBean(
                    note.skuType,
                    note.skuName,
                    note.skuList.map { SkuCategoryBean(it.taskTypeId ?: 0, it.taskTypeName ?: "") }
                )
                // The protected flag is true only when protectedStatus is 1; any other value gives
                // false.
                val draftData = SendCacheBean(
                    note.content,
                    note.picUrls.map { ImageBean(it) },
                    note.title,
                    skuBean,
                    note.protectedStatus == 1
                )
                context.startActivity(SendTopicActivity.noteIntent(context, draftData, note.taskId))
            }
        }
    }

    override fun getCount(): Int = mNotes.size

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterCourseNoteListBinding.inflate(mInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        // A null holder is skipped; position must lie within the list set by setNotes.
        holder?.bind(mNotes[position])
    }

    fun setNotes(value: MutableList<PostListViewObject>) {
        mNotes = value
        // Redraws all rows, since the new list may differ from the old one anywhere.
        notifyDataSetChanged()
    }
}
