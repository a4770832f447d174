/*
 * The screen gets all its data from ImViewModel through three observers. The group list fills the
 * adapter and toggles the empty view, the IM sessions supply unread counts per group, and the mini
 * program parameters launch WeChat. A tap on any row asks the view model for the mini program
 * info, and the launch happens only once that result reaches its observer. The loads start at the
 * end of onCreate, after every observer is registered, so no first result is missed.
 */
package com.zenvetia.dailystudy.im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.WeChatHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.im.entity.GroupListEntity
import com.zenvetia.dailystudy.im.vm.ImViewModel
import com.zenvetia.module.dailylogic.R
import util.AppEnvUtils

/**
 * 画友群: the painting groups with their member counts; a joined group shows its unread count from
 * the IM conversations. A tap opens the groups' WeChat mini program, where groups are joined.
 */
@Route(path = "/applogic/ImGroupListActivity")
class ImGroupListActivity : BaseActivity() {
    private val viewModel by viewModels<ImViewModel>()
    /**
     * The tapped group is not passed on: every row asks for the same mini program info.
     */
    private val adapter = GroupAdapter { viewModel.loadMiniProgramInfo() }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_im_group_list)
        super.onCreate(savedInstanceState)
        setToolbarTitle("画友群")
        val list = findViewById<RecyclerView>(R.id.rv_im_group)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each new list replaces the old one whole; the empty view shows only when the list has no
        // group.
        viewModel.groupListLiveData.observe(this) { groups ->
            adapter.groups = groups
            adapter.notifyDataSetChanged()
            findViewById<View>(R.id.tv_im_group_empty).visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        }
        // Only group sessions count. They are keyed by session id, which the rows match against
        // imGroupId; if two sessions share an id, the last one wins.
        viewModel.sessionsLiveData.observe(this) { sessions ->
            adapter.unread = sessions.filter { it.isGroup }.associate { it.id to it.unRead }
            adapter.notifyDataSetChanged()
        }
        // Nothing is launched unless an original id came back. A missing path becomes an empty
        // string, and the last argument is chosen by AppEnvUtils.isPreviewEnv.
        viewModel.miniProgramLiveData.observe(this) { param ->
            if (param?.originalId != null) {
                WeChatHelper.launchMiniProgram(this, param.originalId, param.path ?: "", if (AppEnvUtils.isPreviewEnv(this)) 2 else 0)
            }
        }
        viewModel.loadGroupList()
        viewModel.initLoadSessions()
    }

    private class GroupAdapter(private val onPick: (GroupListEntity) -> Unit) : RecyclerView.Adapter<GroupAdapter.Holder>() {
        var groups: List<GroupListEntity> = emptyList()
        /**
         * Unread counts keyed by group id, filled from the sessions observer.
         */
        var unread: Map<String?, Int> = emptyMap()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tv_im_group_name)
            val desc: TextView = view.findViewById(R.id.tv_im_group_desc)
            val unread: TextView = view.findViewById(R.id.tv_im_group_unread)
        }

        override fun getItemCount() = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_im_group, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = groups[position]
            val joined = group.inGroupFlag == 1
            holder.name.text = group.imGroupName
            // A missing member count shows as 0. For example, a joined group of 12 reads "12人 ·
            // 已加入".
            holder.desc.text = "${group.imGroupUserNum ?: 0}人" + if (joined) " · 已加入" else " · 去加入"
            // Groups the user has not joined never show a badge; a joined group with 3 unread
            // shows "3", and with 0 the badge is hidden.
            val count = if (joined) unread[group.imGroupId] ?: 0 else 0
            holder.unread.text = count.toString()
            holder.unread.visibility = if (count > 0) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { onPick(group) }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ImGroupListActivity::class.java))
        }
    }
}
