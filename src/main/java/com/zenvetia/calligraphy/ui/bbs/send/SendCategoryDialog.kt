/*
 * Builds the category picker in code and loads its list through SendSkuCategoryViewModel. Each
 * list the view model posts becomes a new SkuCategoryPagerAdapter, opened at the page of the sku
 * type already chosen. The chosen flag links the two callbacks: the wrapped select callback sets
 * it, and onDismiss runs the cancel callback only while it is still false. So one showing ends in
 * either a choice or a cancel, not both.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenvetia.calligraphy.base.BaseBottomDialog
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean

/**
 * Picks a post's category: a tab per sku type, each with its categories; a tap on one hands the
 * sku type with that category to selectCallback and closes the dialog (CategoryItemFragment does
 * both). Arguments: "bundleData" the current choice, "bundleDataExt" which publishing the list is
 * for (SendSkuCategoryViewModel's type). Closing without a choice runs the cancel callback.
 */
class SendCategoryDialog : BaseBottomDialog() {

    var selectCallback: ((SkuBean) -> Unit)? = null
        private set
    private var cancelCallback: (() -> Unit)? = null
    /**
     * Reset in each onViewCreated, so a dialog shown again starts as not chosen.
     */
    private var chosen = false

    private val skuViewModel: SendSkuCategoryViewModel by viewModels()

    /**
     * onSelect is wrapped so that chosen is set before it runs; onDismiss, which follows the
     * close, then skips onCancel.
     */
    fun setOnSelectListener(onSelect: (SkuBean) -> Unit, onCancel: (() -> Unit)?) {
        selectCallback = { chosen = true; onSelect(it) }
        cancelCallback = onCancel
    }

    /**
     * Same as setOnSelectListener under another name.
     */
    fun setOnSelectedListener(onSelect: (SkuBean) -> Unit, onCancel: (() -> Unit)?) = setOnSelectListener(onSelect, onCancel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = TabLayout(context)
        // The pager gets a generated id because a fragment pager adapter needs its container to
        // have one for its page fragments.
        val pager = ViewPager(context).apply { id = View.generateViewId() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "选择分类"; textSize = 16f; setPadding(32, 32, 32, 16) })
            addView(tabs)
            // The pager is 40% of the screen height, e.g. 2000 px gives 800 px.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.heightPixels * 0.4).toInt()))
            // The pager is kept in the root's tag so onViewCreated can reach it without a field.
            tag = pager
            tabs.setupWithViewPager(pager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chosen = false
        val pager = view.tag as ViewPager
        val selected = arguments?.getParcelable<SkuBean>("bundleData")
        skuViewModel.skuCateList.observe(viewLifecycleOwner) { skus ->
            val adapter = SkuCategoryPagerAdapter(childFragmentManager, skus, selected)
            pager.adapter = adapter
            // Keeps every page's fragment alive while swiping; coerceAtLeast(1) keeps the limit
            // valid for an empty list.
            pager.offscreenPageLimit = skus.size.coerceAtLeast(1)
            // getSelectedIndex is -1 when no sku type matches the current choice or there is none,
            // and the pager then stays on its first page.
            if (adapter.getSelectedIndex() > -1) pager.currentItem = adapter.getSelectedIndex()
        }
        // With no arguments or no "bundleDataExt", the list is requested for type 1.
        skuViewModel.requestSkuCateList(arguments?.getInt("bundleDataExt", 1) ?: 1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!chosen) cancelCallback?.invoke()
    }
}
