/*
 * Lays out send types three to a row, so a list of n entries gives ceil(n/3) rows, and a last row
 * with one or two leftovers uses a narrower holder. getItemCount and getItemViewType work out the
 * rows from originList.size, and onCreateViewHolder picks the holder for each view type.
 * onBindViewHolder maps row position p to list indices 3p onward and sends each cell's click to
 * the listener given to setOnSendTypeListener.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerViewAdapter

//选择贴子类型的适配器
class ChooseSendTypeAdapter: BaseNoHeadRecyclerViewAdapter<SendTypeBean>() {
    /**
     * The values 0 and 1 mark a last row that holds one or two types, and 2 marks a full row.
     */
    private var viewTypeOne = 0
    private val viewTypeTwo = 1
    private val viewTypeThree = 2
    private var listener: OnSendTypeSelectListener? = null

    // Each row holds up to three types
    override fun getItemCount(): Int {
        // For example, 7 types give 7/3 = 2 full rows plus 1 for the leftover, so 3 rows, while 6
        // types give exactly 2 rows.
        return if (originList.size % 3 > 0) originList.size / 3 + 1 else originList.size / 3
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last row can be partial: with 7 types the remainder is 1, so position 2 gets
        // viewTypeOne and positions 0 and 1 get viewTypeThree.
        return when(originList.size % 3) {
            1 ->  {
                if (position == itemCount - 1) {
                    viewTypeOne
                } else {
                    viewTypeThree
                }
            }
            2 ->  {
                if (position == itemCount - 1) {
                    viewTypeTwo
                } else {
                    viewTypeThree
                }
            }
            else -> viewTypeThree
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SendTypeViewThreeHolder -> {
                // Row p covers indices 3p to 3p+2, so row 1 binds items 3, 4 and 5.
                holder.bind(originList[position * 3], originList[position * 3 + 1], originList[position * 3 + 2])
                // Each click listener captures the position at bind time, and binding the row
                // again replaces it.
                holder.binding.itemFirst.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3])
                }
                holder.binding.itemSecond.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3 + 1])
                }
                holder.binding.itemThird.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3 + 2])
                }
            }
            is SendTypeViewTwoHolder -> {
                holder.bind(originList[position * 3], originList[position * 3 + 1])
                holder.binding.itemFirst.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3])
                }
                holder.binding.itemSecond.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3 + 1])
                }
            }
            is SendTypeViewOneHolder -> {
                holder.bind(originList[position * 3])
                holder.binding.root.setOnClickListener {
                    listener?.onSendTypeSelect(originList[position * 3])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeThree) {
            SendTypeViewThreeHolder.create(parent)
        }else if (viewType == viewTypeTwo) {
            SendTypeViewTwoHolder.create(parent)
        }else {
            // Every remaining view type, which is viewTypeOne, gets the single-item holder.
            SendTypeViewOneHolder.create(parent)
        }
    }

    /**
     * With a null listener, clicks on cells do nothing.
     */
    fun setOnSendTypeListener(listener: OnSendTypeSelectListener?) {
        this.listener = listener
    }

}
