/*
 * Keeps its own copy of the rows: setItems replaces them and addAll appends, but neither calls
 * notify, so the caller must tell the RecyclerView what changed after each call. A row's click,
 * its long click and its button click each pass the bound AttentionBean to the listener, which
 * decides what happens.
 */
package com.zenvetia.calligraphy.ui.bbs.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.dailystudy.R

/** Rows of the attention list: avatar, nickname and a follow button showing attentionStatus. */
class AttentionAdapter : RecyclerView.Adapter<AttentionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.attention_avatar)
        val name: TextView = view.findViewById(R.id.attention_name)
        val button: TextView = view.findViewById(R.id.attention_button)
    }

    private val items = ArrayList<AttentionBean>()
    private var listener: AttentionListener? = null

    fun setItems(list: List<AttentionBean>) {
        items.clear()
        items.addAll(list)
    }

    fun addAll(list: List<AttentionBean>) {
        items.addAll(list)
    }

    fun setListener(listener: AttentionListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_attention, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.nickName
        if (!item.avatar.isNullOrEmpty()) Glide.with(holder.avatar).load(item.avatar).into(holder.avatar)
        // The label comes from attentionStatus; for example 2 means the other user follows this
        // one, so the button offers 回关. Any value outside 1 to 3 falls back to 关注.
        holder.button.text = when (item.attentionStatus) {
            1 -> "已关注"
            2 -> "回关"
            3 -> "互相关注"
            else -> "关注"
        }
        // The selected state, which a selector background can style, is on exactly when this user
        // follows the other: status 1 or 3.
        holder.button.isSelected = item.attentionStatus == 1 || item.attentionStatus == 3
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        // Returning true consumes the long press, so it does not also fire the click.
        holder.itemView.setOnLongClickListener { listener?.onItemLongClick(item); true }
        holder.button.setOnClickListener { listener?.onAttentionClick(item) }
    }
}
