/*
 * Shows one row per MasterpieceItemEntity with an image, a formatted name-and-author line and a
 * synopsis. Taps on the row's tvMore view go to onClick; this adapter sets no listener on the rest
 * of the row.
 */
package com.zenvetia.dailystudy.dynasty

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.appblogic.databinding.MainPaintingItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.dynasty.entity.MasterpieceItemEntity

import app.res.ResStrings

class DynastyMainPaintingAdapter(
    private val list: List<MasterpieceItemEntity>,
    private val onClick: (MasterpieceItemEntity) -> Unit,
) : BaseRecyclerAdapter<DynastyMainPaintingAdapter.ViewHolder>() {

    class ViewHolder(val binding: MainPaintingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: MasterpieceItemEntity) {
            binding.ivPainting.setImageURI(entity.imageUrl)
            // A null name or author becomes an empty string, so the format string still receives
            // both arguments.
            binding.tvNameAuthor.text =
                binding.root.context.getString(ResStrings.painting_name_and_author,
                    entity.opusName ?: "", entity.opusAuthor ?: "")
            binding.tvSynopsis.text = entity.opusSynopsis
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MainPaintingItemBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(list[position])
        // Setting the listener on each bind replaces the one left from a recycled row.
        holder?.binding?.tvMore?.setOnClickListener {
            onClick(list[position])
        }
    }
}
