/*
 * Binds a fixed list of painter stories into rows that show a cover image, a title and an
 * introduction with HTML tags removed. onCreateHolder inflates the row binding. onBindHolder
 * passes the entity and a last-row flag to ViewHolder.bind. It also attaches a click listener that
 * looks the story up by position and hands it to the onItem callback.
 */
package com.zenvetia.dailystudy.painter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.PainterStoryItemBinding
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.painter.entity.PainterStoryEntity

class PainterStoryAdapter(
    list: List<PainterStoryEntity>,
    private val onItem: (PainterStoryEntity) -> Unit
) : BaseRecyclerAdapter<PainterStoryAdapter.ViewHolder>() {

    private val stories = list

    private fun onItemClick(position: Int, view: View) {
        onItem.invoke(stories[position])
    }

    class ViewHolder(private val binding: PainterStoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val htmlTagRegex = "<[^>]+>"

        fun bind(entity: PainterStoryEntity, isLast: Boolean) {
            // Every row gets 16 dp of top padding, scaled by screen density. Every row but the
            // last gets the same bottom padding; the last gets 0. At density 3, for example, each
            // row gets 48 px on top.
            binding.root.setPadding(
                0,
                (DisplayUtils.density() * 16f).toInt(),
                0,
                if (isLast) 0 else (DisplayUtils.density() * 16f).toInt()
            )

            // A missing URL hides the cover with INVISIBLE rather than GONE, so the cover keeps
            // its space in the layout.
            if (entity.imageUrl.isNullOrEmpty()) {
                binding.ivCover.visibility = View.INVISIBLE
            } else {
                binding.ivCover.visibility = View.VISIBLE
            }
            binding.ivCover.setImageURI(entity.imageUrl ?: "")
            // maxLines is reset to 1 on every bind because a recycled holder may still carry 2
            // from an earlier story.
            binding.tvTitle.maxLines = 1
            binding.tvTitle.text = entity.storyTitle

            // 根据title的文本行数来调整简介显示行数
            binding.tvTitle.post {
                if (binding.tvTitle.layout.getEllipsisCount(binding.tvTitle.lineCount - 1) > 0) {  //用此方法判断标题是否折行,需要在UI绘制完成后执行
                    // The title is set again after maxLines is raised so that it lays out over two
                    // lines. The intro then drops to one line, so title and intro take three lines
                    // together either way.
                    binding.tvTitle.maxLines = 2
                    binding.tvTitle.text = entity.storyTitle
                    binding.tvIntro.maxLines = 1
                } else {
                    binding.tvIntro.maxLines = 2
                }
                // The regex deletes anything between a < and the next >, so "<p>Hi</p>" becomes
                // "Hi". A null introduction leaves the text null.
                binding.tvIntro.text = entity.storyIntroduction?.replace(htmlTagRegex.toRegex(), "")
            }
        }
    }

    override fun getCount(): Int = stories.size

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = PainterStoryItemBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(stories[position], position == stories.size - 1)
        holder?.itemView?.setOnClickListener { onItemClick(position, it) }
    }
}
