/*
 * Shows a list of avatar addresses as fixed-size square picture views, one per item, built in
 * code.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView

/** A row of round learner avatars, one picture address an item. */
class FreeLearnVTAvatarAdapter : RecyclerView.Adapter<FreeLearnVTAvatarAdapter.Holder>() {
    private val avatars = ArrayList<String>()

    class Holder(val avatar: SimpleDraweeView) : RecyclerView.ViewHolder(avatar)

    /**
     * Copies the given addresses into its own list, so later changes to the caller's list do not
     * show until setList is called again.
     */
    fun setList(list: List<String>) {
        avatars.clear()
        avatars.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 32 dp in pixels; at density 3 this gives 96 × 96 pixels.
        val size = (32 * parent.resources.displayMetrics.density).toInt()
        val view = SimpleDraweeView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(size, size)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.avatar.setImageURI(avatars[position])
    }

    override fun getItemCount(): Int = avatars.size
}
