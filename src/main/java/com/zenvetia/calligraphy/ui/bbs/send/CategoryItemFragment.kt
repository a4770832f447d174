/*
 * Shows one page of category choices as wrapping rows, built from a SkuBean, an optional
 * preselected SkuBean and a from-dialog flag stored in its arguments by newInstance. Clicks reach
 * the parent fragment after a short delay. A SendCategoryDialog parent receives the chosen SkuBean
 * through its callback and is dismissed, and an ImageShareTopicCateDialog parent receives the
 * current selection. When the flag is set, every resume clears the selection and passes the empty
 * selection to an ImageShareTopicCateDialog parent.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageShareTopicCateDialog
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.module.bbs.databinding.ItemFragmentSendCategoryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryItemFragment : Fragment() {

    /**
     * The lazy fields read the arguments on first use, which is in initView or onResume, after
     * newInstance has stored them.
     */
    private val skuBeanSupplier by lazy { arguments?.getParcelable<SkuBean>("bundleData") }
    private val extSkuSupplier by lazy { arguments?.getParcelable<SkuBean>("bundleDataExt") }
    /**
     * A missing flag counts as false.
     */
    private val fromDialogSupplier by lazy { arguments?.getBoolean("bundleDataExt1") ?: false }

    private val adapter = CategoryAdapter()

    companion object {
        // These keys must match the ones read by the lazy fields above.
        fun newInstance(skuBean: SkuBean, bean: SkuBean?, fromDialog: Boolean): CategoryItemFragment = CategoryItemFragment().apply {
            arguments = Bundle().apply {
                putParcelable("bundleData", skuBean)
                putParcelable("bundleDataExt", bean)
                putBoolean("bundleDataExt1", fromDialog)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var mViewBinding: ItemFragmentSendCategoryBinding

    fun getAdapter() = this.adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = ItemFragmentSendCategoryBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    /**
     * onResume follows onViewCreated, so with the flag set the preselection applied in initView is
     * cleared on first show and again on every later resume.
     */
    override fun onResume() {
        super.onResume()
        if (fromDialogSupplier) {
            adapter.resetSelectedSku(null)
            adapter.notifyDataSetChanged()
            (requireParentFragment() as? ImageShareTopicCateDialog)?.setSelectedSku(adapter.getSelectedSku())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initView()
    }

    private fun initView() {
        // Without a source SkuBean the list gets no layout manager or adapter and stays empty.
        val skuBean = skuBeanSupplier ?: return
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mViewBinding.recyclerView.layoutManager = layoutManager
        // The preselection from the arguments decides which rows are highlighted when they are
        // first bound.
        this.adapter.setSelectedSku(extSkuSupplier)
        this.adapter.setSourceSku(skuBean)
        this.adapter.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                lifecycleScope.launch(KotlinExt.dispatcher()) {
                    // Waiting 200 ms lets the row's new highlight be drawn before the parent acts
                    // on it.
                    delay(200)
                    (requireParentFragment() as? SendCategoryDialog)?.let {
                        // The selection is non-null here because a click either builds a new
                        // selection or finds an existing one whose first item matches.
                        it.selectCallback?.invoke(adapter.getSelectedSku()!!)
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // after the host has saved its state.
                        it.dismissAllowingStateLoss()
                    }

                    (requireParentFragment() as? ImageShareTopicCateDialog)?.setSelectedSku(adapter.getSelectedSku())
                }
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                return false
            }
        })
        mViewBinding.recyclerView.adapter = this.adapter
    }
}
