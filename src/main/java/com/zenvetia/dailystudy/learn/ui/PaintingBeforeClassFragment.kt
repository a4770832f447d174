/*
 * Shows up to four paintings in a two-column grid on a pre-class preview page, plus a link to the
 * full painting section. onViewCreated builds the grid and registers the data observer before
 * asking the view model to load. Each list the observer receives replaces the adapter's items and
 * redraws the grid. Tapping the link or a painting first sends a statistics event tagged with this
 * fragment's category, then opens the painting main screen or that painting's detail screen.
 */
package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.StatisticsReporter
import app.courseitem.CourseType
import com.zenvetia.appblogic.databinding.FragmentPaintingBeforeClassBinding
import com.zenvetia.appblogic.databinding.HolderPaintinngBeforeClassBinding
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingOtherSeeDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchViewModel
import java.util.ArrayList

/**
 * category defaults to the painting course type and is used only as a tag in the statistics
 * events.
 */
class PaintingBeforeClassFragment(val category: Int = CourseType.TYPE_PAINTING.type) : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: FragmentPaintingBeforeClassBinding

    /**
     * The view model is scoped to this fragment and built on first access through the factory.
     */
    private val viewModel by viewModels<PaintingSearchViewModel> { createFragmentViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentPaintingBeforeClassBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Loading starts after initView, so the observer and adapter already exist when data
        // arrives.
        viewModel.loadAll()
    }

    private fun initView() {

        // Two columns with the four-item cap give at most two rows.
        val layoutManager = GridLayoutManager(requireContext(), 2)

        val adapter = PaintingListAdapter()

        mViewBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        mViewBinding.moreView.setOnClickListener {

            StatisticsReporter.report(
                "click_famous_painting_more",
                "before_class_preview_page",
                category.toString()
            )

            requireActivity().startActivity(NewPaintingMainActivity.newIntent(requireActivity()))
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed; a null list
        // becomes empty and clears the grid.
        viewModel.getOtherSeeData().observe(viewLifecycleOwner) { paintings ->
            adapter.update(paintings.orEmpty())
        }
    }

    private inner class PaintingListAdapter :
        RecyclerView.Adapter<PaintingViewHolder>() {

        /**
         * Starts empty, so getItemCount returns 0 before the first update.
         */
        private var items: List<PaintingOtherSeeDataObject>? = ArrayList()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PaintingViewHolder {
            return PaintingViewHolder(parent)
        }

        override fun onBindViewHolder(holder: PaintingViewHolder, position: Int) {
            // If items is null, the holder is left unbound.
            val item = items?.get(position) ?: return
            holder.bind(item)
        }

        // shows at most four paintings
        override fun getItemCount(): Int {
            // For example, 7 items gives 4, 3 items gives 3, and null gives 0.
            return if ((items?.size ?: 0) > 4) 4 else items?.size ?: 0
        }

        fun update(items: List<PaintingOtherSeeDataObject>) {
            this.items = items
            // The whole grid is redrawn with no diffing.
            notifyDataSetChanged()
        }
    }

    /**
     * The binding is inflated against the parent but not attached, because RecyclerView attaches
     * holder views itself.
     */
    private inner class PaintingViewHolder(
        parent: ViewGroup,
        private val binding: HolderPaintinngBeforeClassBinding =
            HolderPaintinngBeforeClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: PaintingOtherSeeDataObject) {

            binding.ivImage.setImageURI(entity.headImageUrl)
            binding.tvName.text = entity.opusName
            binding.tvAuthor.text = entity.opusAuthor
            binding.tvTime.text = entity.opusTime

            // The listener is set again on each bind, so a recycled holder opens the painting it
            // currently shows.
            itemView.setOnClickListener {

                // The tag joins the category and opusId, for example "2,15".
                StatisticsReporter.report(
                    "click_famous_painting",
                    "before_class_preview_page",
                    "$category,${entity.opusId}"
                )

                with(it.context) {
                    startActivity(
                        NewPaintingDetailActivity.createIntent(
                            this,
                            entity.opusId ?: 0
                        )
                    )
                }
            }
        }
    }
}
