/*
 * Shows two vertical lists, left and right, that both read one PaintingCategoryViewModel owned by
 * the parent fragment. The view is inflated in onCreateView, and only after that, in
 * onViewCreated, are layout managers and adapters attached, since setupRecyclers reads the
 * binding. The left adapter writes the selected author name and the right adapter rebuilds its
 * rows from it, so the two lists stay in step through the shared view model alone.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.module.bbs.databinding.FragmentPaintingAuthorBinding

class PaintingAuthorFragment : BaseFragment() {
    companion object Factory {
        /**
         * Takes no arguments because everything shown comes from the parent's view model, so this
         * fragment must be added as a child fragment or requireParentFragment throws.
         */
        fun newInstance() = PaintingAuthorFragment()
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaintingAuthorBinding

    // Shared with the parent fragment
    private val viewModel: PaintingCategoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { createFragmentViewModelFactory() })

    private fun setupRecyclers() {
        // Each list gets its own LinearLayoutManager because a LayoutManager cannot be attached to
        // two RecyclerViews.
        binding.leftRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.rightRecycler.layoutManager = LinearLayoutManager(requireContext())

        // The adapters' observers follow their lists' attachment to the window.
        binding.leftRecycler.adapter = PaintingAuthorSortAdapter(requireContext(), viewModel)
        binding.rightRecycler.adapter = PaintingAuthorListAdapter(requireContext(), viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaintingAuthorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclers()
    }
}
