/*
 * Binds one tool category row: its title, header widgets, nested ToolAdapter grid and drag
 * support. Visibility depends on whether the row's tabId is 0 and on the shared
 * ToolServiceAdapter.isEditMode flag. Each bind builds a new ToolAdapter and ItemTouchHelper,
 * detaching the previous helper first. Remove and add actions pass through ItemActionListener to
 * the outer adapter's callbacks, and drag starts only when edit mode is on.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.appblogic.databinding.ItemToolServiceBinding
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.mmkv.bean.ToolServiceEntity
import com.zenvetia.calligraphy.ui.bbs.send.ItemTouchCallBack

class ToolServiceHolder(val mViewBinding: ItemToolServiceBinding) : RecyclerView.ViewHolder(mViewBinding.root) {

    /**
     * Kept so the helper from the previous bind can be detached when the holder is reused.
     */
    private var mTouchHelper: ItemTouchHelper? = null

    /**
     * Only tabId 0 shows the tip and dividers. On that row, tvEdit shows when not editing, while
     * tvDragTip and rlEditActions show only when editing. Every other tab hides all of them.
     */
    private fun updateVisibility(entity: ToolServiceEntity) {
        if (entity.tabId == 0) {
            mViewBinding.myToolsTip.setVisibility(View.VISIBLE)
            mViewBinding.myToolsDividerTop.setVisibility(View.VISIBLE)
            mViewBinding.myToolsDividerBottom.setVisibility(View.VISIBLE)
        } else {
            mViewBinding.myToolsTip.setVisibility(View.GONE)
            mViewBinding.myToolsDividerTop.setVisibility(View.GONE)
            mViewBinding.myToolsDividerBottom.setVisibility(View.GONE)

        }
        mViewBinding.tvEdit.setVisibility(
            if (!ToolServiceAdapter.isEditMode && entity.tabId == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        mViewBinding.tvDragTip.setVisibility(
            if (ToolServiceAdapter.isEditMode && entity.tabId == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        mViewBinding.rlEditActions.setVisibility(
            if (ToolServiceAdapter.isEditMode && entity.tabId == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun bind(entity: ToolServiceEntity, listener: ToolItemListener?, tools: ArrayList<ToolEntity>?) {
        mViewBinding.tvTabName.text = entity.tabName
        updateVisibility(entity)
        // editMode follows tabId 0 alone, not the global flag, and selectedTools is the outer
        // adapter's own list.
        val adapter = ToolAdapter(editMode = entity.tabId == 0, selectedTools = tools)
        mViewBinding.rvTools.adapter = adapter
        adapter.setItems(entity.tabList)
        adapter.notifyDataSetChanged()
        // 初始化ItemTouchHelper
        val callback = ItemTouchCallBack(adapter)
        val helper = ItemTouchHelper(callback)
        // Detaching the old helper stops a reused holder from keeping two touch helpers on
        // rvTools.
        mTouchHelper?.attachToRecyclerView(null)
        helper.attachToRecyclerView(mViewBinding.rvTools)
        mTouchHelper = helper
        adapter.setItemListener(ItemActionListener(entity, helper, listener))
    }

    class ItemActionListener(
        private val entity: ToolServiceEntity,
        private val helper: ItemTouchHelper,
        private val listener: ToolItemListener?,
    ) : ToolItemListener {
        override fun onDragStart(vh: RecyclerView.ViewHolder) {
            // Outside edit mode, or on any tab other than 0, drag requests are ignored.
            if (ToolServiceAdapter.isEditMode && entity.tabId == 0) {
                helper.startDrag(vh)
            }
        }

        /**
         * With a null listener, remove and add actions are dropped.
         */
        override fun onRemove(view: View, position: Int) {
            listener?.onRemove(view, position)
        }

        override fun onAdd(view: View, position: Int, startX: Int, startY: Int) {
            listener?.onAdd(view, position, startX, startY)
        }
    }
}
