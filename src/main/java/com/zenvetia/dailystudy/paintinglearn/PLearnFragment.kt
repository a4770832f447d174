/*
 * Hosts the learning home tab: a ViewPager with one page per tab from a fragment-scoped
 * PLearnViewModel, and an empty layout when the tab list is null or empty. onViewCreated first
 * registers the tab observer and then builds the pager and its adapter. After that it asks the
 * view model for tabs and recommended courses. The observer passes each tab list to both the
 * adapter and the tab strip. Page shows, tab selections and the my-course button are reported to
 * EventTracker under learning_page.
 */
package com.zenvetia.dailystudy.paintinglearn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenvetia.appblogic.databinding.PaintingLearnFragmentBinding
import com.zenvetia.calligraphy.customtab.CustomTabHelper as CustomTabUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.HomeTabFragment
import com.zenvetia.dailystudy.paintinglearn.adapter.PLearnVpAdapter
import com.zenvetia.dailystudy.paintinglearn.vm.PLearnViewModel
import navigation.LoginNavigator
import app.common.NetworkUtils
import app.res2.LayoutIds

class PLearnFragment :
    HomeTabFragment(LayoutIds.painting_learn_fragment) {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var mViewBinding: PaintingLearnFragmentBinding

    private val viewModel: PLearnViewModel by lazy {
        // Scoped to this fragment rather than the activity, so its tab data lasts only as long as
        // this fragment.
        ViewModelProvider(this).get(PLearnViewModel::class.java)
    }
    private var viewPagerAdapter: PLearnVpAdapter? = null

    companion object {
        fun newInstance(): PLearnFragment {
            return PLearnFragment()
        }

        fun getPageName(): String {
            return "learning_page"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = PaintingLearnFragmentBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEvent("learning_page_show", getPageName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the adapter exists. LiveData delivers only once the
        // view lifecycle is started, which happens after initView has created the adapter.
        observeTabs()
        initView()
        initData()
        viewModel.loadRecCourseList()
    }

    private fun initData() {
        viewModel.loadTabList()
    }

    private fun initView() {
        viewPagerAdapter = PLearnVpAdapter(childFragmentManager)
        mViewBinding.learnVp.adapter = viewPagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        mViewBinding.learnVp.offscreenPageLimit = 3
        mViewBinding.learnVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The label is null when the tab list has not been loaded.
                val tabStr = viewModel.getTabList().value?.get(position)?.label

                EventTracker.trackEvent(
                    "click_learningpage_tab",
                    getPageName(),
                    tabStr
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mViewBinding.tvMyCourse.setOnClickListener {
            EventTracker.trackEvent("click_mycourse_button", getPageName())
            // With no network connection, the login screen opens instead of the course list.
            if (!NetworkUtils.isConnected(requireContext())) {
                LoginNavigator.toLogin(requireContext())
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), PMyCourseActivity::class.java))
        }
    }

    private fun observeTabs() {
        viewModel.getTabList().observe(viewLifecycleOwner) { data ->
            val nonEmpty = data?.isNotEmpty() ?: false
            mViewBinding.learnTab.visibility = if (nonEmpty) View.VISIBLE else View.GONE
            mViewBinding.learnVp.visibility = if (nonEmpty) View.VISIBLE else View.GONE
            mViewBinding.emptyLayout.root.visibility = if (nonEmpty) View.GONE else View.VISIBLE

            // The same list, null included, feeds both the adapter and the tab strip binding, so
            // tabs and pages follow one source.
            viewPagerAdapter?.updateTabs(data)
            CustomTabUtils.bindViewPager(
                requireContext(),
                mViewBinding.learnTab,
                mViewBinding.learnVp,
                data
            )
        }
    }

    fun refreshCurrentSubFragment() {
        // Forwards to the pager's primary page; does nothing before initView or while no page is
        // primary.
        viewPagerAdapter?.primaryFragment?.openFreeTryCourse()
    }

}
