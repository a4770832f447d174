/*
 * Shows a paged list of question-and-answer records for the course playing in the host activity,
 * and lets the user open a record's post or send a new question. initViews first fixes playId,
 * then builds the list, attaches the view model observers and wires the refresh, load-more and ask
 * actions. Each page from the view model goes into the shared records list that the adapter
 * renders, and page 1 clears that list first. Opening a record stores it in currentRecord and
 * launches the post page; an OK result with extras makes the next onResume fetch only that
 * record's reply instead of reloading the list.
 */
package com.zenvetia.bf.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.bf.R
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.adapter.ClassRoomQaAdapter
import com.zenvetia.bf.databinding.FragmentClassRoomQaBinding
import com.zenvetia.bf.entity.RecordItemEntity
import com.zenvetia.bf.entity.SendQuestionCacheEntity
import com.zenvetia.bf.view.ClassRoomQaSendDialog
import com.zenvetia.bf.vm.ClassRoomRecordViewModel
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseBindingFragment
import app.common.DensityUtils
import app.common.isCourseFinished

class ClassRoomQaFragment :
    BaseBindingFragment<FragmentClassRoomQaBinding>(R.layout.fragment_class_room_qa) {

    /**
     * Set once in initData from the host activity's course entity and sent with every request; it
     * stays 0 if the host is not BFFragmentVideoLandActivity.
     */
    private var playId: Int = 0
    private val viewModel: ClassRoomRecordViewModel by viewModels()
    private lateinit var adapter: ClassRoomQaAdapter

    /**
     * Filled by the send dialog's first callback and passed into the next dialog instance when the
     * ask button is tapped again.
     */
    private var pendingQuestion: SendQuestionCacheEntity? = null
    /**
     * The one list the adapter shows: observers append pages to it and change its items in place,
     * so it must not be replaced.
     */
    private val records: ArrayList<RecordItemEntity> = ArrayList()
    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the fragment is started. An OK result with extras only sets a flag, and onResume acts
     * on that flag.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data?.extras != null) {
                returnedFromPost = true
            }
        }
    }

    override fun createBinding(view: View): FragmentClassRoomQaBinding {
        return FragmentClassRoomQaBinding.bind(view)
    }

    override fun initViews() {
        // Order matters: playId must be set before any request, and the adapter must exist before
        // the observers call it.
        initData()
        initView()
        bindObserver()
        bindAction()
    }

    private var currentRecord: RecordItemEntity? = null
    /**
     * Set by the launcher callback and cleared in onResume, so it normally affects only one
     * resume.
     */
    private var returnedFromPost = false

    override fun onResume() {
        super.onResume()
        "${ClassRoomQaFragment::class.java.canonicalName} onResume"
        EventTracker.track("bofang_wendaicon_click", "bofang")

        // A normal resume reloads the whole list from page 1.
        if (!returnedFromPost) {
            getData()
        } else {
            // Back from the post detail page: only reload the reply of the opened record
            if (currentRecord?.replyList.isNullOrEmpty()) {
                // The fetch is skipped if the opened record already has replies; a null record or
                // a missing id ends onResume here.
                val authorId = currentRecord?.authorId ?: return
                val taskId = currentRecord?.taskId ?: return
                viewModel.fetchReply(authorId, taskId)
            }
            returnedFromPost = false
        }
    }

    private fun initData() {
        val activity = activity as? BFFragmentVideoLandActivity ?: return
        val finished = activity.courseEntity.isCourseFinished()
        // A finished course uses playWebcastId, otherwise courseOnShowId; parseInt throws
        // NumberFormatException if the chosen id is not a decimal integer string.
        val courseOnShowId = if (finished) {
            activity.courseEntity.playWebcastId
        } else {
            activity.courseEntity.courseOnShowId
        }
        playId = Integer.parseInt(courseOnShowId)
    }

    private fun initView() {
        mBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The clicked record is stored before launching, so the reply handling after return
            // knows which record to update.
            adapter = ClassRoomQaAdapter(records) {
                currentRecord = it
                launcher.launch(
                    PostDetailActivity.createIntent(
                        requireContext(),
                        it.taskId,
                        6
                    )
                )
                EventTracker.track("bofang_wendatie_click", "bofang")
            }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                SimpleItemDecoration.Builder().setColor(Color.parseColor("#F5F5F5")).setIncludeEdge(false)
                    .setSpace(DensityUtils.dpToPx(requireContext(), 10F).toInt()).build()
            )
        }
    }

    private fun bindObserver() {
        viewModel.apply {
            // Only true hides the list; the list becomes visible again only when the recordList
            // observer gets a non-empty page.
            emptyState.observe(viewLifecycleOwner) {
                if (it) {
                    mBinding.refreshLayout.setVisibility(View.GONE)
                    mBinding.empty.setVisibility(View.VISIBLE)
                }
            }
            loadFailed.observe(viewLifecycleOwner) {
                // The empty view is shown only if the list is already hidden, so a failure after
                // data has loaded keeps the existing records visible.
                if (it && mBinding.refreshLayout.visibility == View.GONE) {
                    mBinding.empty.setVisibility(View.VISIBLE)
                }
            }
            loadFinished.observe(viewLifecycleOwner) {
                if (it) {
                    finishRefreshOrLoad()
                }
            }
            noMoreData.observe(viewLifecycleOwner) {
                if (it) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            recordList.observe(viewLifecycleOwner) {
                // A null or empty page leaves records and both views unchanged.
                if (it.isNullOrEmpty().not()) {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE)
                    mBinding.empty.setVisibility(View.GONE)
                    // Page 1 means a refresh, so old items are dropped first; for example, 20
                    // loaded items plus a 20-item page 2 give 40.
                    if (viewModel.page == 1) {
                        records.clear()
                    }
                    records.addAll(it)
                    adapter.updateData(records)
                }
            }
            replyResult.observe(viewLifecycleOwner) { reply ->
                reply?.let {
                    // Only the first record matching the opened one gets the reply
                    val record = records.firstOrNull { it.taskId == currentRecord?.taskId }
                    if (record != null) {
                        // Overwrites the record's count and replies with this single reply, then
                        // redraws the same list.
                        record.commentNum = 1
                        record.replyList = listOf(reply)
                        adapter.updateData(records)
                    }
                }
            }
        }
    }

    private fun bindAction() {
        mBinding.refreshLayout.setOnRefreshListener {
            getData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        mBinding.qa.setOnClickListener {
            EventTracker.track("bofang_tiwen_click", "bofang")
            // The dialog opens filled with pendingQuestion. showNow shows it at once, and the
            // callbacks are attached afterwards: the first keeps the returned question, the second
            // reloads the list from page 1.
            ClassRoomQaSendDialog.newInstance(pendingQuestion)
                .apply {
                    showNow(this@ClassRoomQaFragment.childFragmentManager, "qa")
                }
                .setCallbacks({
                    pendingQuestion = it
                }, {
                    getData()
                })
        }
    }

    private fun getData() {
        // Clears any earlier no-more-data state, so load-more works again after a refresh.
        mBinding.refreshLayout.resetNoMoreData()
        viewModel.refreshRecords("QAA", playId)
    }

    private fun loadMore() {
        viewModel.loadMoreRecords("QAA", playId)
    }

    /**
     * Closes whichever indicator is running; if neither is running, nothing happens.
     */
    private fun finishRefreshOrLoad() {
        when {
            mBinding.refreshLayout.isRefreshing() -> {
                mBinding.refreshLayout.finishRefresh()
            }
            mBinding.refreshLayout.isLoading() -> {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }
}
