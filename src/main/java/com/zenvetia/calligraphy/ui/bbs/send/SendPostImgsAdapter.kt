/*
 * Keeps the picked pictures in items and shows each as a cell a quarter of the screen width high.
 * One add cell follows them while items has fewer than maxCount entries. Picture taps, add taps
 * and drag starts go to an ImgsActionListener, while removal and reordering change items here; the
 * screen reads the result back through getItemList or getData. A long press only asks the listener
 * to start a drag; ItemTouchCallBack, with long-press drag off, then calls onMove here as the drag
 * crosses cells.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import java.util.Collections

/**
 * The send screens' picture grid: the pictures picked (up to maxCount), then an add cell while
 * there is room. A tap on a picture opens it, its × removes it, a long press starts a drag that
 * reorders the pictures.
 */
class SendPostImgsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchCallBack.MoveListener {

    /**
     * The setter is renamed because its default JVM name, setItems, would clash with the setItems
     * function below; every change assigns a new list rather than mutating the current one.
     */
    @get:JvmName("itemsValue")
    @set:JvmName("assignItems")
    var items: List<ImageBean> = ArrayList()

    private var maxCount = 9
    private var listener: ImgsActionListener? = null

    fun getItemList(): List<ImageBean> = items

    fun getData(): List<ImageBean> = items

    /**
     * Copies the list, so later changes to the caller's list do not reach the grid; no notify call
     * is made here, so the caller refreshes the view.
     */
    fun setItems(list: List<ImageBean>) {
        items = ArrayList(list)
    }

    fun getMaxCount() = maxCount

    /**
     * Only getItemCount reads it, so a new limit shows at the next refresh; a limit below the
     * current count hides the add cell but keeps all pictures.
     */
    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setActionListener(listener: ImgsActionListener) {
        this.listener = listener
    }

    /**
     * For example, 3 pictures with maxCount 9 give 4 cells, the last one the add cell; 9 pictures
     * give 9 cells and no add cell.
     */
    override fun getItemCount() = items.size + if (items.size < maxCount) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) TYPE_IMAGE else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each cell is a quarter of the screen width high, e.g. a 1080 px wide screen gives 270
        // px.
        val size = parent.resources.displayMetrics.widthPixels / 4
        val cell = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
        if (viewType == TYPE_ADD) {
            cell.addView(TextView(parent.context).apply {
                text = "+"
                textSize = 28f
                gravity = Gravity.CENTER
                contentDescription = "添加图片"
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            // onBindViewHolder finds the picture as child 0 and the × as child 1, so this order
            // must stay.
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            cell.addView(TextView(parent.context).apply { text = "×"; textSize = 18f; contentDescription = "删除图片" },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        }
        return object : RecyclerView.ViewHolder(cell) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as FrameLayout
        if (getItemViewType(position) == TYPE_ADD) {
            cell.setOnClickListener { listener?.onAddImage() }
            return
        }
        val image = cell.getChildAt(0) as ImageView
        Glide.with(image).load(items[position].validPath).into(image)
        // bindingAdapterPosition is read at tap time because drags and removals shift a holder's
        // position after binding.
        cell.setOnClickListener { listener?.onImageClick(holder.bindingAdapterPosition) }
        cell.setOnLongClickListener { listener?.onDragStart(holder); true }
        cell.getChildAt(1).setOnClickListener {
            val at = holder.bindingAdapterPosition
            // Skips taps while the holder has no position (-1) or the index is already gone.
            if (at in items.indices) {
                // Removing a picture can bring the add cell back, which changes the cell count, so
                // the whole grid is rebound.
                items = items.toMutableList().apply { removeAt(at) }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Swaps the two pictures for each cell the drag crosses, e.g. dragging from 0 onto 1 turns
     * order A,B,C into B,A,C; a move onto the add cell is refused.
     */
    override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
        // The add cell stays last.
        if (fromPosition !in items.indices || toPosition !in items.indices) return false
        val list = items.toMutableList()
        Collections.swap(list, fromPosition, toPosition)
        items = list
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * ItemTouchCallBack enables no swipe, so nothing is done.
     */
    override fun onSwiped(position: Int) {}

    private companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_ADD = 1
    }
}
