/*
 * Builds its whole view in code: a RecyclerView with an empty-state view laid over it in a
 * FrameLayout. Each time praises emits, the empty view is toggled and a fresh anonymous adapter is
 * set, so the list shows exactly the latest emission. Errors from the view model appear as a
 * toast. load runs on every onCreateView, so coming back to the fragment asks the server again.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.NoDataView
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.ToastUtils

/** 我收到的赞: who praised which of the user's posts, newest first. */
class MyPraiseMeFragment : Fragment() {
    private val viewModel: MyPraiseMeViewModel by viewModels { createFragmentViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val empty = NoDataView(context).apply { setNoDataText("暂无点赞"); visibility = View.GONE }
        viewModel.praises.observe(viewLifecycleOwner) { praises ->
            empty.visibility = if (praises.isEmpty()) View.VISIBLE else View.GONE
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = praises.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    TextView(parent.context).apply { setPadding(40, 30, 40, 30) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val p = praises[position]
                    (holder.itemView as TextView).text = "${p.nickName ?: ""} 赞了你的作品：${p.content ?: ""}"
                }
            }
        }
        viewModel.stringLiveData.observe(viewLifecycleOwner) { ToastUtils.showToast(context, it) }
        viewModel.load()
        return FrameLayout(context).apply { addView(list); addView(empty) }
    }
}
