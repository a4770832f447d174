/*
 * Shows each string from labels as one row of a RecyclerView: onCreateViewHolder inflates a label
 * item with a LayoutInflater built once from context, and onBindViewHolder writes the string at
 * that position into the row.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.AdapterPaintingPageLabelBinding

//作品详情页面--标签条目
class PaintingDetailLabelAdapter(
    private val context: Context,
    private val labels: ArrayList<String>
) : RecyclerView.Adapter<PaintingDetailLabelAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: AdapterPaintingPageLabelBinding) : RecyclerView.ViewHolder(itemBinding.root){

        fun bindLabel(label: String){
            // The binding's root view is itself the text view, so the label is written straight
            // onto it.
            itemBinding.root.text = label
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindLabel(labels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterPaintingPageLabelBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return labels.size
    }


}
