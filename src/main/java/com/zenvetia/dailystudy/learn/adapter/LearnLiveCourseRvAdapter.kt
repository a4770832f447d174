/*
 * Binds LivePlay items into LearnLiveCourseHolder rows and turns taps into host item clicks.
 * Before forwarding a tap, it stamps itemView.tag with a click tag for the control that was hit.
 * This lets a single onItemClick callback tell row, homework, material and download taps apart. A
 * partial rebind with a LivePlay payload redraws the row without replacing its listeners.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.ViewGroup
import clicktag.BuildVersion
import com.zenvetia.appblogic.databinding.LearnLiveCourseItemBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.dailystudy.learn.entity.LivePlay

open class LearnLiveCourseRvAdapter : BaseNoHeadRecyclerAdapter<LivePlay, LearnLiveCourseHolder>() {

    override fun onBindViewHolder(holder: LearnLiveCourseHolder, position: Int) {
        // Listeners are set again on every full bind, and each captures the position of this call.
        holder.bindData(getItem(position), position)
        holder.mViewBinding.zuoyeTv.setOnClickListener {
            // A button bound with the hidden tag ignores taps even if it still receives them.
            if (holder.mViewBinding.zuoyeTv.tag == BuildVersion.taskTag()) {
                holder.itemView.tag = BuildVersion.taskClickTag()
                getHost()?.onItemClick(holder.itemView, position)
            }

        }
        holder.mViewBinding.dataTv.setOnClickListener {
            if (holder.mViewBinding.dataTv.tag == BuildVersion.dataTag()) {
                holder.itemView.tag = BuildVersion.dataClickTag()
                getHost()?.onItemClick(holder.itemView, position)
            }

        }
        holder.mViewBinding.downloadTv.setOnClickListener {
            if (holder.mViewBinding.downloadTv.tag == BuildVersion.downloadTag()) {
                holder.itemView.tag = BuildVersion.downloadClickTag()
                getHost()?.onItemClick(holder.itemView, position)
            }
        }
        // Whole-row taps are forwarded with no tag check. The null-safe call drops the click when
        // there is no host.
        holder.mViewBinding.root.setOnClickListener {
            holder.itemView.tag = BuildVersion.itemClickTag()
            getHost()?.onItemClick(holder.itemView, position)
        }
    }

    override fun onBindViewHolder(holder: LearnLiveCourseHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise only the first payload is used, and
        // one that is not a LivePlay leaves the row unchanged.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else {
            val msg = payloads[0]
            if (msg is LivePlay)
                holder.bindData(msg, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnLiveCourseHolder {
        val viewBinding = LearnLiveCourseItemBinding.inflate(parent.getLayoutInflate(), parent, false)
        return LearnLiveCourseHolder(viewBinding)
    }
}
