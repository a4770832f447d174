package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import viewbinding.ViewBindingDelegate
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.module.bbs.databinding.FragmentAddPictureFrameBinding
import app.res2.LayoutIds

/**
 * The view model arrives through the constructor; the pager adapter gives the same instance to
 * both tabs. A fragment the system rebuilds after a rotation takes the activity's view model, and
 * frameId from the arguments.
 */
open class AddPictureFrameFragment() :
    BaseFragment(LayoutIds.fragment_add_picture_frame) {

    constructor(vm: AddPictureFragmeViewModel, frameId: Int?) : this() {
        this.vm = vm
        arguments = Bundle().apply { putSerializable("frameId", frameId) }
    }

    private lateinit var vm: AddPictureFragmeViewModel
    private val frameId get() = arguments?.getSerializable("frameId") as? Int

    companion object {
        fun newInstance(vm: AddPictureFragmeViewModel, frameId: Int?): AddPictureFrameFragment {
            return AddPictureFrameFragment(vm, frameId)
        }
    }

    var listener: PicSelectListener? = null
    private var frameApplied = false
    open val binding: FragmentAddPictureFrameBinding by ViewBindingDelegate(FragmentAddPictureFrameBinding::class.java, this)
    open val adapter = PictureFrameAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::vm.isInitialized) {
            vm = ViewModelProvider(requireActivity()).get(AddPictureFragmeViewModel::class.java)
        }
        initView()
        initData()
    }

    private fun initData() {
        vm.loadFrames()
    }

    private fun initView() {
        binding.rvFrames.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvFrames.adapter = adapter
        adapter.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, pos: Int) {
                frameApplied = true
                listener?.select(adapter.getItem(pos))
            }

            // Returning true consumes the long click, so nothing else happens.
            override fun onItemLongClick(view: View, pos: Int): Boolean {
                return true
            }

        })
        vm.frameNoMoreData().observe(viewLifecycleOwner, {
            if (it == true) {
                binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
        binding.swipeRefreshLayout.setEnableRefresh(false)
        binding.swipeRefreshLayout.setEnableAutoLoadMore(true)
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            vm.loadMoreFrames()
        }
        vm.frameData().observe(viewLifecycleOwner, {
            // This runs on every emission, load-more included. Until frameId has been applied or the
            // user has picked a frame, when the list contains frameId, that item is marked, reported
            // to the listener and scrolled to. If it is absent, nothing is selected.
            if (frameId != null && !frameApplied) {
                val index = it.list?.indexOfFirst {
                    frameId == it.frameId
                } ?: -1
                if (index > -1) {
                    frameApplied = true
                    adapter.selectedPosition = index
                    val data = it.list?.get(index)
                    if (data != null) {
                        listener?.select(data)
                    }
                    binding.rvFrames.scrollToPosition(index)
                }
            }
            // A null list is shown as empty.
            adapter.setData(it?.list ?: arrayListOf())
            adapter.notifyDataSetChanged()
            binding.swipeRefreshLayout.finishLoadMore()
        })
    }
}
