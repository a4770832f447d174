/*
 * Binds a fixed list of label strings into a recycler, one item per label. Each bind shows the
 * label text and sends a tracking event carrying that label.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.RecommendCourseLabelItemBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter

class CourseLabelFlexAdapter(
    private val labels: List<String>
) : BaseRecyclerAdapter<CourseLabelFlexAdapter.ViewHolder>() {

    override fun getCount(): Int {
        return labels.size
    }


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommendCourseLabelItemBinding.inflate(
            LayoutInflater.from(parent!!.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        // Binding runs again whenever an item is rebound, such as after scrolling back into view,
        // so the same label can be tracked many times.
        holder?.bind(labels[position])
    }

    class ViewHolder(private val binding: RecommendCourseLabelItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: String) {
            binding.tvLabel.text = label
            EventTracker.track("app83","homepage",label)
        }
    }
}
