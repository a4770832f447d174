/*
 * Feeds a list of QualityCourseBannerEntity into a BannerV carousel. getCount reports the list
 * size, and onCreateItem inflates one BannerItemBinding per holder. onBindItem hands the entity at
 * each position to BannerHolder.bind, which loads the entity's picUrl with Fresco and routes
 * clicks to the optional callback. The list and the callback are fixed at construction, and this
 * class offers no way to replace them.
 */
package com.zenvetia.dailystudy.quality

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvetia.appblogic.databinding.BannerItemBinding
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.dailystudy.quality.entity.QualityCourseBannerEntity

class QualityCourseBannerAdapter(
    context: Context,
    onItemClickListener: ((QualityCourseBannerEntity) -> Unit)?,
    banners: List<QualityCourseBannerEntity>
) : BannerV.BaseBannerAdapter<QualityCourseBannerAdapter.BannerHolder>() {

    var context: Context = context
        private set
    private var onItemClickListener: ((QualityCourseBannerEntity) -> Unit)? = onItemClickListener
    private var banners: List<QualityCourseBannerEntity> = banners

    /**
     * 获取轮播图数量
     * @return 轮播图数量
     */
    override fun getCount(): Int {
        return banners.size
    }

    /**
     * 绑定ViewHolder
     * @param holder ViewHolder
     * @param position 位置
     */
    override fun onBindItem(holder: BannerHolder?, position: Int) {
        // position must lie in 0 until getCount(); a null holder skips binding.
        holder?.bind(banners[position])
    }

    /**
     * 创建ViewHolder
     * @param parent 父布局
     * @param viewType 视图类型
     * @return ViewHolder
     */
    override fun onCreateItem(parent: ViewGroup, viewType: Int): BannerHolder {
        // attachToRoot is false, so the parent's layout params apply while the banner container
        // adds the view itself.
        val binding = BannerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BannerHolder(binding)
    }

    inner class BannerHolder(
        val binding: BannerItemBinding
    ) : BannerV.BaseBannerHolder(binding.root) {
        fun bind(banner: QualityCourseBannerEntity?) {
            banner?.let {
                // A null picUrl becomes an empty URI string. Auto-play starts animated images as
                // soon as they load.
                binding.ivImg.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(it.picUrl?:"")
                    .setAutoPlayAnimations(true)
                    .build()
                // Passes the bound entity to the callback; with a null callback, clicks are
                // ignored.
                binding.root.setOnClickListener {
                    onItemClickListener?.invoke(banner)
                }
            }
        }
    }

}
