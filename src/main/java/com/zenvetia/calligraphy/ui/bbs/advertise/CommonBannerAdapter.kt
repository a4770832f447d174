/*
 * Feeds advertisement items to a banner carousel that shows either one ad per page or two side by
 * side. setDataList picks the layout from the first item's style and keeps the full list in datas.
 * It hands the banner only a page list, so getItemViewType returns one view type for every page
 * and onCreateHolder inflates the matching holder. onBindView then maps each page position back to
 * one or two entries of datas and sends image clicks to itemClickListener. setDataList must run
 * before pages bind, since datas starts empty.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.core.databinding.ItemAdBannerOneBinding
import com.zenvetia.module.core.databinding.ItemAdBannerTwoBinding
import com.youth.banner.adapter.BannerAdapter

class CommonBannerAdapter(
    private var itemClickListener: ((item: AdvertiseDataObject) -> Unit)? = null
) :
    BannerAdapter<AdvertiseDataObject, RecyclerView.ViewHolder>(null) {
    /**
     * Ads indexed by onBindView. In two-column mode this is the padded copy of even length, so
     * page p uses entries 2p and 2p+1.
     */
    private var datas = emptyList<AdvertiseDataObject>()
    /**
     * The list exactly as last passed to setDataList, without the padding added for two-column
     * mode.
     */
    private var rawDatas: List<AdvertiseDataObject> = emptyList<AdvertiseDataObject>()
    /**
     * Layout used for every page: 2 means two ads per page and any other value means one. Only
     * setDataList changes it.
     */
    private var viewType = 1

    fun getRawDatas(): List<AdvertiseDataObject> {
        return rawDatas
    }

    /**
     * True only when the first ad has style 2. Later items' styles are never checked, so one list
     * always uses a single layout.
     */
    fun isAdTowStyle(): Boolean {
        if (datas.isEmpty()) {
            return false
        }
        if (datas[0].style == 2) {
            return true
        }
        return false

    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: AdvertiseDataObject,
        position: Int,
        size: Int
    ) {
        holder?.run {
            // The banner's own data argument is ignored; the page position selects ads from datas
            // instead.
            if (holder is TwoAdViewHolder) {
                holder.bind(
                    datas[position * 2],
                    datas[position * 2 + 1]
                )
                holder.binding.ivAdOne.setOnClickListener {
                    itemClickListener?.let { it(datas[position * 2]) }
                }
                holder.binding.ivAdTwo.setOnClickListener {
                    itemClickListener?.let { it(datas[position * 2 + 1]) }
                }
            } else if (holder is OneAdViewHolder) {
                holder.bind(datas[position])
                holder.binding.ivAd.setOnClickListener {
                    itemClickListener?.let { it(datas[position]) }
                }
            }
        }
    }


    /**
     * viewType 2 builds the two-image holder, and any other value falls back to the single-image
     * holder.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            TwoAdViewHolder(
                ItemAdBannerTwoBinding.inflate(
                    LayoutInflaterUtils.getInflater(
                        parent
                    ), parent, false
                )
            )
        } else {
            OneAdViewHolder(
                ItemAdBannerOneBinding.inflate(
                    LayoutInflaterUtils.getInflater(
                        parent
                    ), parent, false
                )
            )
        }
    }


    /**
     * A null or empty list returns early, leaving the previous ads and layout in place.
     */
    fun setDataList(datas: List<AdvertiseDataObject>?) {
        if (datas == null || datas.isEmpty()) {
            return
        }
        this.datas = datas
        rawDatas = datas
        val isTowColumn = isAdTowStyle()
        viewType = if (isTowColumn) {
            2
        } else {
            1
        }
        if (isTowColumn) {
            // 两列样式每页展示两条，数量为奇数时补上第一条
            val realItems = datas.toMutableList()
            if (realItems.size % 2 == 1) {
                realItems.add(realItems[0])
            }
            this.datas = realItems
            // The banner gets one item per page. For example, 5 ads are padded to 6 by repeating
            // the first, giving 3 pages whose images come from datas[0] to datas[5].
            setDatas(realItems.subList(0, realItems.size / 2))
        } else {
            setDatas(this.datas)
        }
    }

    fun setItemClickListener(listener: ((item: AdvertiseDataObject) -> Unit)?) {
        itemClickListener = listener
    }

    class TwoAdViewHolder(val binding: ItemAdBannerTwoBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(
            adOne: AdvertiseDataObject,
            adTwo: AdvertiseDataObject
        ) {
            binding.ivAdOne.setImageURI(adOne.positionPic)
            binding.ivAdTwo.setImageURI(adTwo.positionPic)
        }
    }

    class OneAdViewHolder(val binding: ItemAdBannerOneBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(
            ad: AdvertiseDataObject
        ) {
            binding.ivAd.setImageURI(ad.positionPic)
        }
    }
}
