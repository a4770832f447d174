package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.module.bbs.databinding.FragmentAddPictureFrameBinding
import viewbinding.ViewBindingDelegate
import app.res2.LayoutIds

/**
 * sceneId, when non-null, is the scene to preselect once its item shows up in loaded data.
 */
class AddPictureSceneFragment(_viewModel :AddPictureFragmeViewModel,private val sceneId:Int?) : BaseFragment(LayoutIds.fragment_add_picture_frame) {
    private val binding:FragmentAddPictureFrameBinding by ViewBindingDelegate(FragmentAddPictureFrameBinding::class.java,this)
    private var adapter = PictureFrameAdapter()
    var listener : PicSelectListener? = null
    private val viewModel = _viewModel


    companion object{
        fun create(vm:AddPictureFragmeViewModel,id:Int?):AddPictureSceneFragment{
            return AddPictureSceneFragment(vm,id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        viewModel.loadData()
    }

    private fun initView() {
        // Four columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setHost(object :OnItemActionListener{
            override fun onItemClick(view: View, position: Int) {
                // With no listener attached, a tap is ignored.
                val item = adapter.getItem(position)
                listener?.select(item)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                // Returning true consumes the long press, so nothing else reacts to it.
                return true
            }
        })
        viewModel.noMoreData().observe(viewLifecycleOwner){
            if (it == true){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


        // Pull-to-refresh is off; paging happens only through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // Each emission is one page. A matching sceneId in it is selected, scrolled to and
        // reported to the listener.
        viewModel.pictureFrameData().observe(viewLifecycleOwner){
            if (sceneId != null) {
                val index = it?.list?.indexOfFirst { it?.sceneId == sceneId }
                if (index != null && index >-1){
                    val position = adapter.itemCount + index
                    adapter.selectedPosition = position
                    binding.recyclerView.scrollToPosition(position)
                    val item = it.list?.get(index)
                    listener?.let{
                        item?.let {
                            listener?.select(item)
                        }
                    }
                }
            }
            // Pages are appended. A null list appends nothing but still ends the load-more
            // spinner.
            adapter.addAll(it?.list?:ArrayList())
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
        }
    }
}
