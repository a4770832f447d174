/*
 * Lists the user's collected paintings from the view model's paintings LiveData and redraws the
 * whole list whenever it changes. A null or empty list shows an empty view with its own text and
 * icon. Each row sizes its image from w and h query values in the image URL and loads it with
 * Glide. The collect icon toggles through the view model, which calls back to update the icon and
 * show a toast, and tapping a row opens the painting detail screen by infoId.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.calligraphy.video.adapter.ListEmptyView
import com.zenvetia.module.bbs.databinding.AdapterPaintingCollectionBinding

class PaintingCollectionAdapter(
    private val context: Context,
    private val viewModel: PaintingCollectionViewModel,
) : BaseRecyclerAdapter<PaintingCollectionAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * itemSize is 7dp converted to pixels.
     */
    private val itemSize: Int = (DisplayUtils.density() * 7).toInt()
    private val spacing: Int

    init {
        showEmptyView = true
        val width = DisplayUtils.screenWidth(context)
        // Half of the screen width left after six itemSize gaps; e.g. 1080px at density 3 gives
        // itemSize 21 and spacing (1080 - 126) / 2 = 477. Rows use it as the image width when
        // computing height.
        spacing = (width - itemSize * 6) / 2

        // The context must be a LifecycleOwner or this cast throws; the observer lives as long as
        // that owner's lifecycle.
        viewModel.paintings.observe(context as LifecycleOwner) {
            onDataChanged(it)
        }
    }

    private fun onDataChanged(values: List<HomePaintingListDataObject?>?) {
        // The values argument is ignored; rows read viewModel.paintings.value directly.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as zero rows.
        return viewModel.paintings.value?.size ?: 0
    }

    override fun onCreateEmptyView(parent: ViewGroup?): View {
        // parent!! throws if no parent is passed.
        return ListEmptyView.Builder(parent!!.context)
            .attachTo(parent)
            .setEmptyText("您还没有收藏作品")
            .setIcon(app.res2.R.drawable.fragment_collection_icon_empty)
            .build()
    }

    override fun onBindHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel.paintings.value?.get(position))
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPaintingCollectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AdapterPaintingCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: HomePaintingListDataObject?) {
            binding.painting = item
            try {
                // The image height follows the w/h ratio given in the image URL's query.
                val uri = Uri.parse(item?.imageUrl)
                // Missing parameters default to 1; e.g. w=600, h=900 with spacing 477 gives 477 *
                // 900 / 600 = 715px, multiplying first to keep integer precision. Non-numeric
                // values or w=0 throw and fall to the catch.
                val w = uri.getQueryParameter("w")?.toInt() ?: 1
                val h = uri.getQueryParameter("h")?.toInt() ?: 1
                binding.paintingImage.layoutParams.height = spacing * h / w
                Glide.with(binding.paintingImage)
                    .load(item?.imageUrl)
                    .centerCrop()
                    .into(binding.paintingImage)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure in parsing, sizing or starting the load shows the placeholder
                // instead.
                binding.paintingImage.setImageResource(app.res2.R.drawable.icon_placeholder)
            }
            // Listeners are re-set on each bind so a recycled holder acts on its current item.
            binding.collectIcon.setOnClickListener { onCollectClick(item, this@ViewHolder, it) }
            binding.root.setOnClickListener { onItemClick(item, it) }
        }


        private fun onCollectClick(
            item: HomePaintingListDataObject?,
            viewHolder: ViewHolder,
            view: View,
        ) {
            // Repeated taps in quick succession are dropped.
            if (FastClickUtils.isFastClick(context))
                return
            item?.let {
                // The callback receives the updated item, and the icon and toast are chosen from
                // its isCollect.
                viewModel.collectPainting(it) {
                    viewHolder.updateCollectIcon(it)
                }
            }
        }

        private fun onItemClick(item: HomePaintingListDataObject?, it: View) {
            context.startActivity(
                NewPaintingDetailActivity.createIntent(
                    context,
                    item?.infoId ?: 0
                )
            )
        }

        private fun updateCollectIcon(item: HomePaintingListDataObject) {
            // Only isCollect == 1 counts as collected; null or any other value shows the
            // uncollected icon and the cancel message.
            if (item.isCollect == null || item.isCollect != 1) {
                binding.collectIcon.setImageResource(app.res2.R.drawable.adapter_painting_collection_icon_uncollect)
                ToastUtils.show("取消收藏成功")
            } else {
                binding.collectIcon.setImageResource(app.res2.R.drawable.adapter_painting_collection_icon_collected)
                ToastUtils.show("收藏成功")
            }
        }

    }
}
