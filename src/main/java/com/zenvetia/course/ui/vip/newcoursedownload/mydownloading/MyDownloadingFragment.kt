/*
 * Shows one tab of the in-progress download list. The tab index comes from the fragment arguments.
 * The view model is scoped to the activity, so this fragment observes all five tab lists but
 * renders only the list whose index matches its own. Delete callbacks from the row adapter go
 * straight to the view model, and a true refresh event reloads this tab's list. In onViewCreated
 * the index must be read and the view model obtained before the observers are registered, because
 * the observers use both.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingDelegate
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.course.databinding.LayoutMyDownlingBinding
import app.res2.LayoutIds

class MyDownloadingFragment : Fragment(LayoutIds.layout_my_downling),
    MyDownloadingItemAdapter.OnVodDeleteListener,
    MyDownloadingItemAdapter.OnCoursewareDeleteListener {

    private lateinit var viewModel: MyDownloadingViewModel
    /**
     * Tab index, 0 to 4, matching one of the five observed lists; any other value means no
     * observer ever renders a list.
     */
    private var position: Int = 0
    /**
     * Created with the fragment and wired to the RecyclerView and to this fragment's delete
     * callbacks in initRecyclerView.
     */
    private var adapter = MyDownloadingItemAdapter()
    private val binding: LayoutMyDownlingBinding by ViewBindingDelegate(LayoutMyDownlingBinding::class.java, this)

    private fun initRecyclerView() {
        binding.rvDownloadingCourse.layoutManager = LinearLayoutManager(context)
        adapter.setOnDeleteListeners(this, this)
        binding.rvDownloadingCourse.adapter = adapter
    }

    // The view model is shared with the host activity.
    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(MyDownloadingViewModel::class.java)
    }

    private fun observeViewModel() {
        // Every observer checks position, so an update to another tab's list leaves this tab's
        // rows untouched; for example, with position 2 only thirdTabList reaches showListOrEmpty.
        viewModel.firstTabList.observe(viewLifecycleOwner) {
            if (position == 0) {
                showListOrEmpty(it)
            }
        }
        viewModel.secondTabList.observe(viewLifecycleOwner) {
            if (position == 1) {
                showListOrEmpty(it)
            }
        }
        viewModel.thirdTabList.observe(viewLifecycleOwner) {
            if (position == 2) {
                showListOrEmpty(it)
            }
        }
        viewModel.fourthTabList.observe(viewLifecycleOwner) {
            if (position == 3) {
                showListOrEmpty(it)
            }
        }
        viewModel.fifthTabList.observe(viewLifecycleOwner) {
            if (position == 4) {
                showListOrEmpty(it)
            }
        }
    }

    /**
     * 显示列表或空白
     */
    private fun showListOrEmpty(data: ArrayList<DownloadingVideoAndPdfEntity>?) {
        // A null or empty list shows the empty view and gives the adapter an empty list.
        if (data == null || data.size == 0) {
            binding.rlDownloadEmptyViewIng.visibility = View.VISIBLE
            adapter.setData(ArrayList())
        } else {
            binding.rlDownloadEmptyViewIng.visibility = View.GONE
            adapter.setData(data)
        }
    }

    override fun deleteCoursewareEntity(entity: DownloadCoursewareEntity?) {
        viewModel.deleteCourseware(entity)
    }

    override fun deleteVodEntity(entity: VodDownLoadMyEntity?) {
        viewModel.deleteVod(entity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that position already holds the real index when the observers and the
        // refresh handler compare or pass it.
        readPositionArgument()
        initViewModel()
        initView()
        initListener()
        initData()
    }

    private fun readPositionArgument(){
        // With no arguments, or no "position" key, this gives 0 and the fragment acts as the first
        // tab.
        position = arguments?.getInt("position") ?: 0
    }

    private fun initData() {
        // A false event is ignored; a true one asks the view model to reload the list for this
        // fragment's index only.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.refreshList(position)
            }
        }
    }

    private fun initView() {
        initRecyclerView()
        observeViewModel()
    }

    private fun initListener() {}
}
