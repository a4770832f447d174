/*
 * Builds each cell in code, not from a layout: a vertical LinearLayout holding a square avatar
 * over a one-line name. setData swaps in the whole list and redraws every row, so callers pass the
 * full recommendation list each time. setListener can be called before or after the data arrives,
 * because each tap looks up the listener only when it fires.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.utils.DisplayUtils

/**
 * The users recommended for following, in a row: avatar and name; a tap opens the user's page.
 */
class HomeFocusAdapter(private val context: Context) : RecyclerView.Adapter<HomeFocusAdapter.ViewHolder>() {

    private var items: List<FocusItemObj> = emptyList()
    private var listener: HomeFocusListener? = null

    fun setListener(listener: HomeFocusListener?) {
        this.listener = listener
    }

    fun setData(list: List<FocusItemObj>?) {
        // A null list counts as empty, so the row shows no cells instead of failing.
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // dpToPx gives a float, cut to whole pixels here; the same value is used for width and
        // height, so the avatar box is square.
        val size = DisplayUtils.dpToPx(context, 50f).toInt()
        val avatar = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(size, size) }
        val name = TextView(context).apply { gravity = Gravity.CENTER; maxLines = 1 }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(avatar)
            addView(name)
        }
        return ViewHolder(root, avatar, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.nickName
        Glide.with(holder.avatar).load(item.avatarUrl).apply(RequestOptions.circleCropTransform()).into(holder.avatar)
        // The listener is read at tap time, so a listener set later still takes effect, and a null
        // listener makes the tap do nothing; the tapped user's id goes out through onPageChanged.
        holder.itemView.setOnClickListener { listener?.onPageChanged(item.userId) }
    }

    class ViewHolder(view: LinearLayout, val avatar: ImageView, val name: TextView) : RecyclerView.ViewHolder(view)
}
