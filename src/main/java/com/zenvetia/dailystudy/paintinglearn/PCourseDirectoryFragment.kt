/*
 * Shows a course's lesson directory as a vertical list and turns a tap on a lesson into playback
 * or the purchase flow. The lesson list and course data come from PublicCourseViewModel. One
 * observer keeps three things in step: the empty view, the rows and the one-time auto-play of the
 * first free lesson. The tap handler reads the same list by position.
 */
package com.zenvetia.dailystudy.paintinglearn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.appblogic.databinding.FragmentCourseDirectoryBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.paintinglearn.adapter.PCourseDetailDirectoryItemAdapter
import com.zenvetia.dailystudy.quality.PublicCourseViewModel
import com.zenvetia.dailystudy.quality.entity.CourseDirBean
import viewbinding.ViewBindingDelegate
import navigation.LoginNavigator
import app.res2.LayoutIds

class PCourseDirectoryFragment :
    BaseFragment(LayoutIds.fragment_course_directory) {

    companion object {
        /**
         * The fragment is built through this factory: viewModel is assigned here, and initView
         * reads it as soon as the view exists. A fragment the system rebuilds after a rotation
         * takes the activity's, as PCourseIntroduceFragment does.
         */
        fun newInstance(viewModel: PublicCourseViewModel): PCourseDirectoryFragment =
            PCourseDirectoryFragment().apply { this.viewModel = viewModel }
    }

    val binding: FragmentCourseDirectoryBinding by ViewBindingDelegate(
        FragmentCourseDirectoryBinding::class.java,
        this
    )
    /**
     * Set either by newInstance or in onViewCreated; reading it before either has happened throws,
     * since it is lateinit.
     */
    private lateinit var viewModel: PublicCourseViewModel
    private var adapter: PCourseDetailDirectoryItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, which observes viewModel at once.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity()).get(PublicCourseViewModel::class.java)
        }
        initView()
    }

    private fun initView() {
        binding.courseRv.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = PCourseDetailDirectoryItemAdapter()
        binding.courseRv.adapter = adapter
        viewModel.getCourseDirs().observe(viewLifecycleOwner) { data ->
            val nonEmpty = data?.isNotEmpty() ?: false
            // A null or empty list counts as empty: the empty layout shows and the refresh layout
            // holding the list hides; otherwise the reverse.
            binding.emptyLayout.visibility = if (nonEmpty) View.GONE else View.VISIBLE
            binding.layoutRefresh.visibility = if (nonEmpty) View.VISIBLE else View.GONE
            // The whole list, null included, goes to the adapter and every row is rebound, so each
            // emission replaces the previous rows.
            adapter?.setItems(data)
            adapter?.notifyDataSetChanged()

            // On first entry, open the first free lesson automatically
            val act = requireActivity() as? PCourseDetailActivity
            if (act?.intentFirstFreeClass == true) {
                // The flag is cleared before searching, so later emissions never auto-play again,
                // even when no lesson has freeTryFlag 1 and nothing is launched.
                act.intentFirstFreeClass = false

                data?.firstOrNull { it.freeTryFlag == 1 }?.let {
                    launchLive(it)
                }
            }
        }
        adapter?.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // The row is read from the view model's current list at the tapped position, not
                // from the adapter.
                val dirItem = viewModel.getCourseDirs().value?.get(position)
                // A PAID order opens any lesson; any other orderStatus opens only rows with
                // freeTryFlag 1, so an unpaid row with freeTryFlag 0 or null goes to
                // checkOrderAndBuy.
                if (viewModel.getCourseData().value?.orderStatus == "PAID"
                    || (dirItem != null && dirItem.freeTryFlag != null && dirItem.freeTryFlag == 1)
                ) {
                    EventTracker.trackEvent(
                        "click_free_button",
                        "course_details_page",
                        viewModel.getCourseData().value?.courseId.toString()
                    )
                    // The click is tracked even when no row was found; only the launch is skipped.
                    dirItem ?: return
                    launchLive(dirItem)
                } else {
                    val act = requireActivity()
                    if (act is PCourseDetailActivity) {
                        act.checkOrderAndBuy()
                    }
                }
            }

            // Long presses are consumed with no action.
            override fun onItemLongClick(view: View, position: Int): Boolean = true
        })
        binding.layoutRefresh.setOnRefreshListener {
            // Setting the tab index to 0 makes PCourseIntroduceFragment, when it shares this view
            // model, scroll to its top; the indicator finishes at once since nothing is reloaded.
            viewModel.getTabIndex().value = 0
            binding.layoutRefresh.finishRefresh()
        }
    }

    /**
     * Opens one lesson through LoginNavigator.startCoursePlay; a null liveId or missing course id
     * becomes 0, and videoType 1 maps to 3 while any other value, null included, maps to 2.
     */
    private fun launchLive(dirItem: CourseDirBean) {
        LoginNavigator.startCoursePlay(
            requireContext(),
            dirItem.title,
            dirItem.liveId,
            4,
            "0",
            null,
            dirItem.liveId?.toInt() ?: 0,
            viewModel.getCourseData().value?.courseId ?: 0,
            if (dirItem.videoType == 1) 3 else 2,
            "",
            0,
            0,
            false,
            "0",
            null,
            true,
            0,
            2,
            0,
            dirItem.lecturerName,
            dirItem.freeTryFlag == 1
        )
    }

}
