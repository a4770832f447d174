/*
 * Shows a paged list of classroom notes for the webcast of the hosting video activity, with a
 * header holding the note count and two buttons that open a note editor. initViews reads the
 * webcast id first, then builds the list, observes the view models and wires listeners, so the
 * observers and listeners find the adapter, header and id already set. Each refresh or load-more
 * asks recordViewModel for "NOTE" records, and its pageData feeds the shared notes list. Notes
 * reload on resume, after a dialog submit and when the video view model reports changed notes.
 */
package com.zenvetia.bf.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.adapter.ClassRoomNotesAdapter
import com.zenvetia.bf.databinding.FragmentClassRoomNotesBinding
import com.zenvetia.bf.entity.RecordItemEntity
import com.zenvetia.bf.view.ClassRoomNotesEditDialog
import com.zenvetia.bf.view.ClassRoomNotesHeaderView
import com.zenvetia.bf.vm.BFFragmentVideoViewModel
import com.zenvetia.bf.vm.ClassRoomRecordViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseBindingFragment
import com.zenvetia.calligraphy.utils.dp2px
import app.common.isCourseFinished
import app.res2.LayoutIds

class ClassRoomNotesFragment :
    BaseBindingFragment<FragmentClassRoomNotesBinding>(LayoutIds.fragment_class_room_notes) {
    private lateinit var adapter: ClassRoomNotesAdapter
    /**
     * Stays 0 when the host is not BFFragmentVideoLandActivity, because initData returns early;
     * requests then go out with 0.
     */
    private var webcastId: Int = 0

    private val recordViewModel by viewModels<ClassRoomRecordViewModel>()
    private val videoViewModel by activityViewModels<BFFragmentVideoViewModel>()
    /**
     * One list instance handed to the adapter; the pageData observer changes it in place and then
     * calls setData.
     */
    private val notes = arrayListOf<RecordItemEntity>()
    private lateinit var headerView: ClassRoomNotesHeaderView
    override fun initViews() {
        initData()
        setupRecyclerView()
        observeViewModels()
        bindListeners()
    }

    override fun createBinding(view: View) = FragmentClassRoomNotesBinding.bind(view)

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Tapping a note opens its post detail by taskId and logs a tracking event.
        adapter = ClassRoomNotesAdapter(notes) {
            startActivity(
                PostDetailActivity.createIntent(
                    requireContext(),
                    it.taskId,
                    6
                )
            )
            EventTracker.track("bofang-notetie_click", "bofang")
        }
        headerView = ClassRoomNotesHeaderView(requireContext())
        // The header must exist before observeViewModels runs, because the noteCount observer
        // writes into it.
        adapter.addHeader(headerView)
        binding.recyclerView.adapter = adapter

        // Draws a 10 dp divider between items but not after the last one.
        val decoration = SimpleItemDecoration.Builder()
            .color(Color.parseColor("#F5F5F5"))
            .includeLast(false)
            .offset(0)
            .size(dp2px(requireContext(), 10f).toInt())
            .build()

        binding.recyclerView.addItemDecoration(decoration)
    }

    private fun observeViewModels() {
        recordViewModel.requestFailed().observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }

        recordViewModel.networkUnavailable().observe(viewLifecycleOwner) {
            if (it) {
                // Shows the empty view only when the list is already hidden, so a list that has
                // loaded stays on screen while offline.
                if (binding.refreshLayout.visibility == View.GONE) {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
        recordViewModel.loadFinished().observe(viewLifecycleOwner) { // 结束加载
            if (it) {
                finishLoading()
            }
        }
        recordViewModel.noMoreData().observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        recordViewModel.noteCount().observe(viewLifecycleOwner) {
            headerView.setNoteNumber(it)
        }
        recordViewModel.pageData().observe(viewLifecycleOwner) { pageData ->
            // 列表为空时仅在第一页清空列表
            if (pageData == null || pageData.isEmpty()) {
                // An empty first page clears the list. An empty later page, such as page 3, keeps
                // what is already shown.
                if (recordViewModel.currentPage() == 1) {
                    notes.clear()
                    adapter.setData(notes)
                }
                return@observe
            }
            // A non-empty page brings the list back over the empty view; empty pages otherwise
            // leave the previous visibility untouched.
            binding.refreshLayout.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // 第一页清除列表，防止数据重复
            if (recordViewModel.currentPage() == 1) notes.clear()
            notes.addAll(pageData)
            adapter.setData(notes)
        }

        videoViewModel.notesChanged().observe(viewLifecycleOwner) {
            if (it) {
                refreshNotes()
            }
        }
    }

    private fun finishLoading() {
        // Ends whichever indicator is active, refresh first; if neither is running, nothing
        // happens.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun initData() {

        val activity = (activity as? BFFragmentVideoLandActivity) ?: return
        // A finished course uses playWebcastId, otherwise courseOnShowId; either value is
        // converted to Int.
        webcastId = if (activity.courseEntity.isCourseFinished()) {
            activity.courseEntity.playWebcastId
        } else {
            activity.courseEntity.courseOnShowId

        }.toInt()
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener {
            refreshNotes()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreNotes()
        }
        binding.firstNoteButton.setOnClickListener {
            showEditDialog(1)
        }
        binding.secondNoteButton.setOnClickListener {
            showEditDialog(2)
        }
    }

    private fun showEditDialog(type: Int) {
        val activity = (activity as? BFFragmentVideoLandActivity)

        // The playback position is read only when the player is prepared and the host is the video
        // activity; otherwise time is 0, while the bitmap is still passed and is null without that
        // activity.
        val isShowBitmap = videoViewModel.playerPrepared().value == true && activity != null
        val time = if (isShowBitmap) {
            activity?.control?.currentPosition ?: 0
        } else 0

        val dialog = ClassRoomNotesEditDialog.newInstance(
            activity?.videoBitmap,
            type,
            time.toLong()
        )
        // The dialog is shown at once, then its submit callback is set so a saved note reloads the
        // list.
        dialog.showNow(childFragmentManager, "classRoomNotesEditDialog")
        dialog.setSubmitDoneCallback {
            refreshNotes()
        }
    }
    private fun refreshNotes() {
        // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so load-more works
        // again after a reload.
        binding.refreshLayout.resetNoMoreData()
        recordViewModel.refresh("NOTE", webcastId)
    }

    private fun loadMoreNotes() {
        recordViewModel.loadMore("NOTE", webcastId)
    }

    override fun onResume() {
        super.onResume()
        "${this::class.java.canonicalName} onResume"
        EventTracker.track("bofang_bijiicon_click", "bofang")
        // Each resume logs an event and reloads the notes.
        refreshNotes()
    }

}
