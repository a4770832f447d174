/*
 * Shows a course's introduction as a vertical stack of images taken from a comma-separated URL
 * field, with a placeholder when there are none. It shares the activity's PublicCourseViewModel,
 * which supplies the course data that drives the image list. The tab index works in both
 * directions: a value of 0 scrolls this page to the top, and a finished pull-up load sets it to 1.
 */
package com.zenvetia.dailystudy.paintinglearn

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zenvetia.appblogic.databinding.FragmentCourseIntroduceBinding
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.quality.PublicCourseViewModel
import app.res2.LayoutIds
import viewbinding.ViewBindingDelegate

class PCourseIntroduceFragment :
    BaseFragment(LayoutIds.fragment_course_introduce) {

    val binding: FragmentCourseIntroduceBinding by ViewBindingDelegate(
        FragmentCourseIntroduceBinding::class.java,
        this
    )

    /**
     * Scoped to the activity, so this fragment sees the same course data and tab index as its
     * siblings; it is first read in onViewCreated, when the fragment is attached.
     */
    val viewModel: PublicCourseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PublicCourseViewModel::class.java)
    }

    companion object {
        fun newInstance(): PCourseIntroduceFragment = PCourseIntroduceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.getTabIndex().observe(viewLifecycleOwner) {
            // Only index 0 acts; the scroll is posted to the scroll view to run 300 ms later.
            if (it == 0) {
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0,0)
                }, 300)
            }
        }
    }

    private fun initView() {
        viewModel.getCourseData().observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val itemPic = data.itemPic
            val picList = if (itemPic == null) {
                null
            } else {
                // For example, "a.jpg,b.jpg" yields two URLs and so two images. A non-empty string
                // always yields at least one entry, and "a.jpg," yields a trailing empty one.
                itemPic.split(",")
            }
            if (!itemPic.isNullOrEmpty() && !picList.isNullOrEmpty()) {
                binding.llPics.visibility = View.VISIBLE
                binding.introPlaceholder.visibility = View.GONE
                // Old images are removed first, so a repeated emission replaces the stack instead
                // of appending to it.
                if (binding.llPics.childCount > 0) {
                    binding.llPics.removeAllViews()
                }
                picList.forEach { url ->
                    binding.llPics.addView(createPicView(url))
                }
            } else {
                binding.llPics.visibility = View.GONE
                binding.introPlaceholder.visibility = View.VISIBLE
            }
        }
        binding.refreshLayout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onStateChanged(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, oldState: com.scwang.smart.refresh.layout.constant.RefreshState, newState: com.scwang.smart.refresh.layout.constant.RefreshState) {
                super.onStateChanged(refreshLayout, oldState, newState)
                // The load-more listener finishes immediately, so a pull-up at the bottom soon
                // reaches LoadFinish and sets the shared tab index to 1.
                if(newState==com.scwang.smart.refresh.layout.constant.RefreshState.LoadFinish){
                    viewModel.getTabIndex().value =1
                }
                Log.e("devlog", "newState=${newState.name}, oldState=${oldState.name}")
            }
        })
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun createPicView(url: String?): ImageView {
        val v = ImageView(requireContext())
        v.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With full width and wrap-content height, adjustViewBounds lets each image's height
        // follow its aspect ratio.
        v.adjustViewBounds = true
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this)
            .load(url)
            .into(v)
        return v
    }

}
