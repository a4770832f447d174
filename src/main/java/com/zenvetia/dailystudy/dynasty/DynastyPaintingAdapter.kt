/*
 * Displays dynasty paintings as cards whose image height follows the aspect ratio encoded in the
 * image URL, with a like toggle that goes through DynastyTopicViewModel. The like state lives on
 * the entity itself: the view model's callback flips isLike and repaints the icon, so a later
 * rebind reads the updated value. addPaintings appends pages to the same mutable list and notifies
 * only the inserted range.
 */
package com.zenvetia.dailystudy.dynasty

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvetia.appblogic.databinding.DynastyPaintingItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.dynasty.entity.DynastyPaintingItemEntity

import app.res.DrawableIds
import app.res.ResStrings

class DynastyPaintingAdapter(
    private val viewModel: DynastyTopicViewModel,
    private var list: MutableList<DynastyPaintingItemEntity>,
    private val itemWidth: Int,
    private val onItem: (DynastyPaintingItemEntity) -> Unit
) : BaseRecyclerAdapter<DynastyPaintingAdapter.ViewHolder>() {

    /**
     * Declared inner so that the like handler can reach the adapter's viewModel.
     */
    inner class ViewHolder(val binding: DynastyPaintingItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Tracks which entity this recycled holder currently shows, so a late like callback for an
         * earlier item does not repaint the new one.
         */
        private var boundEntity: DynastyPaintingItemEntity? = null

        fun bind(entity: DynastyPaintingItemEntity, itemWidth: Int) {
            boundEntity = entity
            val uri = Uri.parse(entity.imageUrl ?: "")
            val width = uri.getQueryParameter("w")?.toInt() ?: 0
            val height = uri.getQueryParameter("h")?.toInt() ?: 0
            // 按 url 中的宽高比例设置图片高度
            if (width != 0 && height != 0) {
                // With integer math, an itemWidth of 500, w=400 and h=600 gives 500 * 600 / 400 =
                // 750 pixels.
                binding.ivPainting.layoutParams.height = itemWidth * height / width
            } else {
                // A missing or zero width or height falls back to WRAP_CONTENT.
                binding.ivPainting.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            Glide.with(binding.ivPainting).load(entity.imageUrl ?: "").into(binding.ivPainting)
            binding.tvOpusName.text = entity.opusName
            binding.tvAuthorDate.text = binding.root.context.getString(ResStrings.painter_name_and_date,
                entity.opusAuthor ?: "", entity.opusTime ?: "")
            binding.ivLike.setImageResource(
                if (entity.isLike == 1) DrawableIds.dynasty_painting_like_red_icon
                else DrawableIds.dynasty_painting_like_normal_icon)
            binding.ivLike.setOnClickListener {
                if (entity.isLike == 1) {
                    // A null taskId is sent as 0.
                    viewModel.cancelLike(entity.taskId ?: 0) {
                        entity.isLike = 0
                        // This is an identity check against the entity currently bound, not an
                        // equality check.
                        if (boundEntity === entity) binding.ivLike.setImageResource(
                            DrawableIds.dynasty_painting_like_normal_icon)
                    }
                } else {
                    viewModel.like(entity.taskId ?: 0) {
                        entity.isLike = 1
                        if (boundEntity === entity) binding.ivLike.setImageResource(
                            DrawableIds.dynasty_painting_like_red_icon)
                    }
                }
            }
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DynastyPaintingItemBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(list[position], itemWidth)
        holder?.itemView?.setOnClickListener {
            onItem(list[position])
        }
    }

    fun addPaintings(list: List<DynastyPaintingItemEntity>) {
        // The size is read before addAll so that the notified range starts at the first new row;
        // for example, 20 existing rows plus 10 new ones notifies positions 20 to 29.
        val oldSize = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }
}
