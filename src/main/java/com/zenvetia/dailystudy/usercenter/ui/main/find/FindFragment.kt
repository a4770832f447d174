/*
 * Hosts a swipeable set of feed pages plus a posting button. onResume asks FindPageViewModel to
 * reload the sort tabs, and the LiveData observer rebuilds the pager on each emission: one
 * RecommendFragment per tab, then a final follow page. The send button snapshots the window, then
 * opens a dialog whose options either start posting screens or hand off to the host activity.
 * initAdListLogic adds a course recommendation dialog to the inherited ad list when the advertise
 * request returns items. The view binding exists only between onCreateView and onDestroyView.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cache.ImageCache
import com.zenvetia.appblogic.databinding.FindFragmentBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.ad.AdDialogItem
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.HomeFocusFragment
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.ui.bbs.send.ChooseSendTypeDialog
import com.zenvetia.calligraphy.ui.bbs.send.SendInfoActivity
import com.zenvetia.calligraphy.ui.bbs.send.SendTopicActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.ActionCallback
import com.zenvetia.dailystudy.HomeTabFragment
import com.zenvetia.dailystudy.quality.CourseRecommendDialog
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.FindPageViewModel
import common.AccessChecker
import com.zenvetia.calligraphy.utils.ToastUtils
import common.ImageCaptureHelper

class FindFragment : HomeTabFragment() {

    companion object {
        fun newInstance() = FindFragment()
    }

    private var _binding: FindFragmentBinding? = null
    /**
     * Using this outside that window throws from the !! because _binding is null.
     */
    private val binding get() = _binding!!
    private val pageViewModel: FindPageViewModel by lazy {
        ViewModelProvider(this).get(FindPageViewModel::class.java)
    }
    private val advertiseViewModel: AdvertiseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FindFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the observer below can rebuild the adapter many times over the
        // fragment's life.
        pageViewModel.loadSortTabs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeSortTabs()
        binding.sendButton.setOnClickListener{ showSendTypeDialog(it) }
        EventTracker.track("homepage_fabu_show", "homepage")
    }

    private fun observeSortTabs() {
        // Bound to viewLifecycleOwner, so the callback only runs while the binding is set.
        pageViewModel.sortTabList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The pager always has one page more than the list. With a single tab there are
                // still two pages, yet the tab strip is hidden.
                binding.tabLayout.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                binding.viewPager.adapter = FindPagerAdapter(childFragmentManager, it)
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                // With n tabs there are n + 1 pages, so a limit of n keeps every page alive from
                // any position. For example, 3 tabs give 4 pages and a limit of 3.
                binding.viewPager.offscreenPageLimit = it.size

                // select the tab marked as checked
                val index = it.indexOfFirst { item -> item.checked == 1 }
                // If no tab has checked == 1, the pager stays on the page the new adapter starts
                // on.
                if (index >= 0) {
                    binding.viewPager.currentItem = index
                }
            } else {
                ToastUtils.show(requireContext(), "获取失败，请重试~")
            }
        }
    }

    private fun showSendTypeDialog(view: View) {
        val context = requireContext()
        // Blocked access returns before any snapshot or dialog.
        if (AccessChecker.isBlocked(context)) return
        val activity = requireActivity()
        // The capture may return null, and the cache receives that value as-is under back_pic_key
        // before the dialog opens.
        val bitmap: Bitmap? = ImageCaptureHelper.captureBitmap(activity.window.decorView)
        ImageCache.getInstance().put("back_pic_key", bitmap, 60)
        val dialog = ChooseSendTypeDialog()

        // The option handlers are set only when the host activity implements ActionCallback.
        // Otherwise the dialog still shows, but without these callbacks.
        if (activity is ActionCallback) {
            dialog.setOnSendInfoClick {
                startActivity(
                    Intent().setClass(
                        requireContext(),
                        SendInfoActivity::class.java
                    )
                )
                EventTracker.track("homepage_fabu_wenzhang_click", "homepage")
            }
            dialog.setOnFormalCourseClick {
                // Logged-in users go to LearnMainActivity with 0 here and 1 for the trial option.
                // Other users are passed to the activity's own handlers.
                if (AppConfig.isLoggedIn()) {
                    val context1 = requireContext()
                    startActivity(
                        LearnMainActivity.createIntent(
                            context1,
                            0
                        )
                    )
                } else {
                    activity.openFormalCourses()
                }
                EventTracker.track("homepage_fabu_zhengke_click", "homepage")
            }
            dialog.setOnTrialCourseClick {
                if (AppConfig.isLoggedIn()) {
                    val context1 = requireContext()
                    startActivity(
                        LearnMainActivity.createIntent(
                            context1,
                            1
                        )
                    )
                } else {
                    activity.openTrialCourses()
                }
                EventTracker.track("homepage_fabu_tiyanke_click", "homepage")
            }
            dialog.setOnSendTopicClick {
                startActivity(
                    Intent().setClass(
                        requireContext(),
                        SendTopicActivity::class.java
                    )
                )
            }
        }
        dialog.show(childFragmentManager, "ChooseSendTypeDialog")
        EventTracker.track("homepage_fabu_click", "homepage")
    }

    fun selectTabBySkuId(skuId: Int) {
        // Despite its name, this is true when the list has at least one item.
        val isNullOrEmpty = !pageViewModel.sortTabList.value.isNullOrEmpty()
        if (isNullOrEmpty) {
            val tab = pageViewModel.sortTabList.value?.firstOrNull { it?.skuId == skuId }
            // With no match, tab is null and indexOf(null) gives -1 unless the list holds a null
            // entry. The result then falls back to page 1, the second page.
            val index = pageViewModel.sortTabList.value?.indexOf(tab) ?: -1
            binding.viewPager.currentItem = if (index > -1) index else 1
        }
    }

    inner class FindPagerAdapter(fragmentManager: FragmentManager, tabList: List<SortTabDataObject>)
        : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabs = tabList

        // The sku tabs, then the following feed (关注) as the last page.
        override fun getCount(): Int {
            return tabs.size + 1
        }

        override fun getItem(position: Int): Fragment {
            return if (position == tabs.size) HomeFocusFragment() else RecommendFragment.newInstance(tabs[position])
        }

        override fun getPageTitle(position: Int): CharSequence {
            // A null tab entry gets an empty title.
            return if (position == tabs.size) "关注" else tabs[position]?.skuName ?: ""
        }
    }


    /**
     * Starts from the base class's list and may append one course dialog. An empty or null
     * response adds nothing.
     */
    override suspend fun initAdListLogic(): MutableList<AdDialogItem> {
        val stickyAdList = super.initAdListLogic()

        //课程推荐
        advertiseViewModel.getAdvertiseListReq(AdPosition.AD_APP_OPEN_SHOW_COURSE, "-1")
            ?.let { dataList ->
                if (dataList.isNullOrEmpty()) return@let

                // The view model narrows the ad data to courses; the dialog is added only when
                // that result is non-empty.
                val courseList = pageViewModel.getRecommendCourses(dataList)
                if (!courseList.isNullOrEmpty()) {
                    val dialog =
                        CourseRecommendDialog.newInstance(ArrayList(courseList)) { dialogManager.show(it) }
                    // The course dialog is wrapped in AdDialogItem with the value 1 and appended
                    // after the base items.
                    stickyAdList.add(AdDialogItem(dialog, 1))
                }
            }

        return stickyAdList
    }
}
