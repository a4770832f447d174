/*
 * Shows a list of tool categories, each bound by a ToolServiceHolder with its own nested tool
 * grid. The companion flag isEditMode is shared with the holders, which read it to decide which
 * edit controls to show and whether dragging is allowed. The tools list set through setTools is
 * handed to every holder and changed in place by the remove and add callbacks. Entering edit mode
 * needs a network connection. Cancel and save clear the flag, call the listener, then rebind every
 * row.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.view.View
import android.view.ViewGroup

import com.zenvetia.appblogic.databinding.ItemToolServiceBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.mmkv.bean.ToolServiceEntity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.getLayoutInflate

import app.common.NetworkUtils
import app.common.StatisticsReporter

import navigation.LoginNavigator

class ToolServiceAdapter(vm: ToolServiceViewModel) : BaseNoHeadRecyclerAdapter<ToolServiceEntity, ToolServiceHolder>() {

    private var viewModel: ToolServiceViewModel = vm
    private var tools: ArrayList<ToolEntity>? = null
    private var listener: ToolEditListener? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every adapter instance and is read directly
         * by ToolServiceHolder and ItemActionListener.
         */
        var isEditMode = false

        /** Called when the tool screen is left: its edit mode does not carry over to the next visit. */
        fun setToolsChanged(editing: Boolean) {
            isEditMode = editing
        }
    }

    fun setTools(toolsIn: List<ToolEntity>?) {
        // The cast keeps the caller's list object itself, so later removals and additions in
        // onBindViewHolder change that same list.
        this.tools = toolsIn as ArrayList<ToolEntity>
    }

    fun setListener(listener: ToolEditListener?) {
        this.listener = listener
    }

    fun getTools() = tools

    /**
     * Returns a snapshot, so edits made afterwards do not show up in it; null stays null.
     */
    fun getToolsCopy(): List<ToolEntity>? = tools?.toList()

    fun getListener() = listener

    fun getViewModel() = viewModel

    override fun onBindViewHolder(holder: ToolServiceHolder, position: Int) {
        // The item is looked up through bindingAdapterPosition, and the same lookup is repeated
        // inside onAdd.
        holder.bind(getItem(holder.bindingAdapterPosition), object : ToolItemListener {
            override fun onRemove(view: View, position: Int) {
                // A null list counts as size 0, so it also only shows the toast. Otherwise removal
                // is refused at one tool, keeping at least one.
                if ((getTools()?.size ?: 0) <= 1) {
                    ToastUtils.showToast(holder.itemView.context, "最少保留一个")
                } else {
                    getTools()?.removeAt(position)
                    // Every row is rebound so that all holders receive the changed tools list.
                    notifyDataSetChanged()
                }

            }

            override fun onAdd(view: View, position: Int, startX: Int, startY: Int) {
                // The cap is nine: with 8 tools the add goes ahead and reaches 9, and with 9 it is
                // refused.
                if ((getTools()?.size ?: 0) >= 9) {
                    ToastUtils.showToast(holder.itemView.context, "首页最多添加9个应用，请先移除后再添加")
                } else {
                    // The listener is told about the new tool before it is added to tools. A null
                    // tabList or null entry returns from onAdd without changing anything.
                    getListener()?.onAddTool(getItem(holder.bindingAdapterPosition).tabList?.get(position)
                        ?: return, startX, startY)
                    getTools()?.add(getItem(holder.bindingAdapterPosition).tabList?.get(position)
                        ?: return)
                    notifyDataSetChanged()
                }

            }
        }, tools)
        holder.mViewBinding.tvEdit.setOnClickListener {
            // When offline, tapping edit opens login instead of entering edit mode.
            if (!NetworkUtils.isConnected(holder.itemView.context)) {
                LoginNavigator.navigateToLogin(holder.itemView.context)
                return@setOnClickListener
            }
            isEditMode = true
            StatisticsReporter.report("gongju_bianji_click", "gongju")
            notifyDataSetChanged()
        }
        holder.mViewBinding.cancelButton.setOnClickListener {
            isEditMode = false
            // The flag is cleared before the listener is asked to reload, so the following rebind
            // shows the normal state.
            listener?.onReload()
            StatisticsReporter.report("gongju_quxiao_click", "gongju")
            notifyDataSetChanged()
        }
        holder.mViewBinding.saveButton.setOnClickListener {
            isEditMode = false
            listener?.onSaveTools()
            StatisticsReporter.report("gongju_baocun_click", "gongju")
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolServiceHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val binding: ItemToolServiceBinding = ItemToolServiceBinding.inflate(parent.getLayoutInflate(), parent, false)
        return ToolServiceHolder(binding)
    }
}
