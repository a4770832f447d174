/*
 * Binds a fixed list of main paintings into rows that show a cover image and the painting's name.
 * onCreateHolder inflates the row binding. onBindHolder fills it and sets a click listener that
 * resolves the painting from paintings by position in onItemClick, then passes it to onItem.
 */
package com.zenvetia.dailystudy.painter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.PainterTopicPaintingItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.painter.entity.MainPaintingEntity

class PainterTopicPaintingAdapter(
    list: List<MainPaintingEntity>,
    private val onItem: (MainPaintingEntity) -> Unit
) : BaseRecyclerAdapter<PainterTopicPaintingAdapter.ViewHolder>() {

    private val paintings = list

    class ViewHolder(private val binding: PainterTopicPaintingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: MainPaintingEntity) {
            // A null imageUrl is passed on as an empty string, so setImageURI always receives a
            // non-null string.
            binding.ivCover.setImageURI(entity.imageUrl ?: "")
            binding.tvName.text = entity.opusName
        }
    }

    override fun getCount(): Int = paintings.size

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = PainterTopicPaintingItemBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(paintings[position])
        holder?.itemView?.setOnClickListener { onItemClick(position, it) }
    }

    private fun onItemClick(position: Int, view: View) {
        onItem.invoke(paintings[position])
    }
}
