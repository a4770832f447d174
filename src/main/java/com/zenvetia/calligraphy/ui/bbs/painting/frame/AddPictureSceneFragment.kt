/*
 * A paged grid lets the user pick a scene, and each chosen item goes to `listener`.
 * `onViewCreated` resolves the view model, then `initView` sets up the grid, the load-more control
 * and the observers, and only after that does `initData` request the first page. Each
 * `pictureFrameData` emission is one page, which is appended to the adapter. On any page that
 * contains `sceneId`, that item is selected, scrolled to and passed to `listener`. A `noMoreData`
 * value of true closes paging for good.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.module.bbs.databinding.FragmentAddPictureFrameBinding
import viewbinding.ViewBindingDelegate
import app.res2.LayoutIds

/**
 * sceneId, when non-null, is the scene to preselect once its item shows up in loaded data. It is
 * kept in the arguments, and a fragment the system rebuilds after a rotation takes the activity's
 * view model.
 */
class AddPictureSceneFragment() : BaseFragment(LayoutIds.fragment_add_picture_frame) {

    /**
     * Builds the fragment in code, keeping the given view model and storing `sceneId` (null
     * included) in the arguments bundle so it is still there after re-creation.
     */
    constructor(_viewModel :AddPictureFragmeViewModel, sceneId:Int?) : this() {
        viewModel = _viewModel
        arguments = Bundle().apply { putSerializable("sceneId", sceneId) }
    }

    private val binding:FragmentAddPictureFrameBinding by ViewBindingDelegate(FragmentAddPictureFrameBinding::class.java,this)
    private var adapter = PictureFrameAdapter()
    var listener : PicSelectListener? = null
    private lateinit var viewModel: AddPictureFragmeViewModel
    /**
     * Read again on each access; this is null when the arguments or the key are missing, or when
     * the stored value is not an `Int`.
     */
    private val sceneId get() = arguments?.getSerializable("sceneId") as? Int


    companion object{
        fun create(vm:AddPictureFragmeViewModel,id:Int?):AddPictureSceneFragment{
            return AddPictureSceneFragment(vm,id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment rebuilt through the no-argument constructor has no view model yet, so it
        // takes the activity-scoped one.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity()).get(AddPictureFragmeViewModel::class.java)
        }
        initView()
        initData()
    }

    private fun initData() {
        viewModel.loadData()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        // A tap forwards the adapter item at that position to `listener`, if one is set; a long
        // press is consumed and does nothing.
        adapter.setHost(object :OnItemActionListener{
            override fun onItemClick(view: View, position: Int) {
                val item = adapter.getItem(position)
                listener?.select(item)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                return true
            }
        })
        viewModel.noMoreData().observe(viewLifecycleOwner){
            if (it == true){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


        // Pull-to-refresh is turned off, so new data only arrives through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.pictureFrameData().observe(viewLifecycleOwner){
            if (sceneId != null) {
                val index = it?.list?.indexOfFirst { it?.sceneId == sceneId }
                if (index != null && index >-1){
                    // `itemCount` is read before this page is appended, so it counts the earlier
                    // pages. For example, 8 loaded items and a match at index 2 give position 10.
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
            // A null page list appends nothing but still ends the load-more spinner below.
            adapter.addAll(it?.list?:ArrayList())
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
        }
    }
}
