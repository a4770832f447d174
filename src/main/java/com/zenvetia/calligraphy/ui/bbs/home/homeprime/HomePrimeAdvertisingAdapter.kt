/*
 * Lists featured ad images in a RecyclerView. Each row loads the item's imageUrl into its image
 * view and passes taps to the listener along with the tapped item. The adapter does nothing more
 * on a click.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.AdapterHomePrimeAdvisorBinding

/**
 * 精选广告
 */
class HomePrimeAdvertisingAdapter(
    private val inflater:LayoutInflater,
    private val items: List<AdvertisingViewObject>?
) : RecyclerView.Adapter<HomePrimeAdvertisingAdapter.ViewHolder>() {

    var context:Context? = null
    /**
     * The listener is read when a tap happens, so it can be assigned after rows are bound. While
     * it is null, taps do nothing.
     */
    var listener:AdvertisingClickListener? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHomePrimeAdvisorBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null list means there are no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class ViewHolder(private val binding: AdapterHomePrimeAdvisorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdvertisingViewObject) {

            binding.ivAdvertising.setImageURI(item.imageUrl)
            binding.ivAdvertising.setOnClickListener {
                listener?.onClick(item)
            }
        }
    }

    interface AdvertisingClickListener{
        fun onClick(item:AdvertisingViewObject)
    }

}
