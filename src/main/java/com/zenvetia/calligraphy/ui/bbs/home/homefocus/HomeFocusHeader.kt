/*
 * A ConstraintLayout header that holds a horizontal list of items from the view model's focusList.
 * In its constructor it inflates its layout, sets up a HomeFocusAdapter that sends clicks to the
 * given listener, and then starts observing focusList. Each emission is passed to the adapter, and
 * the header is hidden when the list is null or empty. The context must be non-null and must be an
 * AppCompatActivity, or construction throws.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.HeaderHomeFocusBinding

class HomeFocusHeader(
    context: Context?,
    private val viewModel: HomeFocusViewModel,
    private val listener: HomeFocusListener?
) : ConstraintLayout(context!!) {

    /**
     * Inflated without attaching; the init block adds the root as the only child.
     */
    private val binding: HeaderHomeFocusBinding = HeaderHomeFocusBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    /**
     * Assigned in setupFocusList, which init runs before observeFocusList, so updateVisibility
     * always finds it set.
     */
    private lateinit var focusAdapter: HomeFocusAdapter

    /**
     * Left offset for every item, the first one included.
     */
    private val itemSpacing = DisplayUtils.dpToPx(context, 10f).toInt()

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)

        setupFocusList()
        observeFocusList()
    }

    private fun setupFocusList() {
        focusAdapter = HomeFocusAdapter(context)
        focusAdapter.setListener(listener)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = focusAdapter
        }
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = itemSpacing
            }
        })
    }

    private fun observeFocusList() {
        viewModel.focusList
            .observe(context as AppCompatActivity) {
                 updateVisibility(this, it)

            }
    }

    companion object {
        /**
         * Static helper that takes the header as target: it pushes the list, which may be null,
         * into the adapter and sets the visibility from it.
         */
        private fun updateVisibility(target: HomeFocusHeader, it: MutableList<FocusItemObj>?) {
            target.focusAdapter.setData(it)
            // GONE, not INVISIBLE, so an empty header takes no space above the posts.
            target.binding.root.visibility =
                if (it == null || it.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
