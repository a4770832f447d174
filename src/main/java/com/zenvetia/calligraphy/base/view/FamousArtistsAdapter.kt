/*
 * Feeds a banner carousel with artist cards, each showing a logo, a name, an introduction and up
 * to two product images from a FamousArtistsBean. onCreateHolder inflates a card and applies the
 * background and horizontal margin set through the setters, so those setters affect only holders
 * created after they are called. onBindView fetches the item for the position, fills the card and
 * sends taps on the card or on either product image to the single OnItemClickListener. A tap on
 * the second product falls back to the first product when there is no second, matching the image
 * that the card shows.
 */
package com.zenvetia.calligraphy.base.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.bbs.databinding.FamousArtistsItemBinding
import com.youth.banner.adapter.BannerAdapter

//名家，老师banner
class FamousArtistsAdapter(onItemClickListener: OnItemClickListener) :
    BannerAdapter<FamousArtistsBean, FamousArtistsAdapter.ArtistItemHolder>(null) {

    private var listener: OnItemClickListener = onItemClickListener

    /**
     * While unset, 0 is passed to setBackgroundResource, which clears the background instead of
     * applying a drawable.
     */
    private var backgroundResId: Int = 0

    // 左右边距
    private var horizontalMargin: Int = 0

    class ArtistItemHolder(
        val binding: FamousArtistsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object Factory {
            fun create(parent: ViewGroup) = ArtistItemHolder(
                FamousArtistsItemBinding.inflate(LayoutInflaterUtils.getLayoutInflater(parent), parent, false)
            )
        }

        fun bind(item: FamousArtistsBean) {
            binding.ivAuthorLogo.apply {
                setImageURI(item.authorLogo)
            }
            binding.tvAuthorName.text = item.authorName
            binding.tvAuthorIntroduction.text = item.authorIntroduction

            val products = item.infoList
            // With no products, both images are hidden; with exactly one, the second slot repeats
            // the first image, so two images show whenever any product exists.
            if (products.isNullOrEmpty()) {
                binding.ivFirstProduct.visibility = View.GONE
                binding.ivSecondProduct.visibility = View.GONE
            } else {
                binding.ivFirstProduct.visibility = View.VISIBLE
                binding.ivSecondProduct.visibility = View.VISIBLE
                binding.ivFirstProduct.setImageURI(products[0].imageUrl)
                binding.ivSecondProduct.setImageURI(if (products.size > 1) products[1].imageUrl else products[0].imageUrl)
            }
        }
    }

    override fun onBindView(
        holder: ArtistItemHolder?,
        bean: FamousArtistsBean?,
        position: Int,
        size: Int
    ) {
        // The item comes from getRealData(position) and not from the bean argument. The click
        // lambdas capture this item and are set again on every bind, so a reused view reports the
        // item it currently shows.
        val realData = getRealData(position)
        holder?.bind(realData)

        // 设置整个item的点击事件
        holder?.itemView?.setOnClickListener { listener.onArtistClick(realData) }

        // 设置第一个商品的点击事件
        holder?.binding?.ivFirstProduct?.setOnClickListener {
            // 获取第一个商品
            val firstProduct = realData.infoList?.getOrNull(0)
            // firstProduct is null only when infoList is null or empty, and in that case the image
            // is hidden by bind.
            listener.onFirstProductClick(realData, firstProduct)
        }

        // 设置第二个商品的点击事件
        holder?.binding?.ivSecondProduct?.setOnClickListener {
            // 获取第二个商品，如果没有则使用第一个商品
            val secondProduct = realData.infoList?.getOrNull(1) ?: realData.infoList?.getOrNull(0)
            listener.onSecondProductClick(realData, secondProduct)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ArtistItemHolder {
        val holder = ArtistItemHolder.create(parent)

        // The root's background is set only here, at creation, so it is not reapplied on later
        // binds.
        holder.binding.root.setBackgroundResource(backgroundResId)
        // 应用左右边距
        if (horizontalMargin > 0) {
            // If the root's params are not MarginLayoutParams, the cast yields null and the margin
            // is skipped. The params are assigned back to the root so that the view applies the
            // changed margins.
            val layoutParams = holder.binding.root.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                MarginLayoutParamsCompat.setMarginStart(it, horizontalMargin)
                MarginLayoutParamsCompat.setMarginEnd(it, horizontalMargin)
                holder.binding.root.layoutParams = it
            }
        }

        return holder
    }

    interface OnItemClickListener {
        // 点击作者卡片项（除了商品区域）
        fun onArtistClick(artist: FamousArtistsBean): Boolean
        // 点击第一个商品
        fun onFirstProductClick(artist: FamousArtistsBean, product: ArtistProduct?): Boolean
        // 点击第二个商品
        fun onSecondProductClick(artist: FamousArtistsBean, product: ArtistProduct?): Boolean
    }


    /**
     * The value goes straight into margin params, so it is in pixels, and a value of 0 or less
     * leaves the layout's own margins unchanged.
     */
    fun setHorizontalMargin(horizontalMargin: Int) {
        this.horizontalMargin = horizontalMargin
    }

    fun setBackgroundResId(backgroundResId: Int) {
        this.backgroundResId = backgroundResId
    }
}
