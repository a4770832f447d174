/*
 * Shows the categories of one SkuBean as selectable labels and keeps at most one chosen category,
 * wrapped in a new SkuBean. setSourceSku supplies the rows and the type fields that each new
 * selection copies. setSelectedSku or resetSelectedSku set the selection from outside, while a
 * click replaces it, redraws every row and then tells the host. Callers read the result through
 * getSelectedSku.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuCategoryBean
import com.zenvetia.calligraphy.utils.layoutInflater
import com.zenvetia.module.bbs.databinding.ItemFragmentCategoryBinding

class CategoryAdapter : BaseNoHeadRecyclerAdapter<SkuCategoryBean, CategoryHolder>() {

    /**
     * Its skuType and skuTypeName are copied into every selection built on click, so setSourceSku
     * must run before any row can be clicked.
     */
    private var sourceSku: SkuBean? = null

    private var selectedSku: SkuBean? = null

    fun getSelectedSku() = selectedSku

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return CategoryHolder(
            ItemFragmentCategoryBinding.inflate(
                parent.layoutInflater(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.hodlerBinding.tvCategoryName.text = getItems()[position].taskTypeName
        // A row is highlighted when the selection's list contains its item by equals; a null
        // selection or null list leaves every row plain.
        holder.hodlerBinding.tvCategoryName.isSelected = (selectedSku?.list?.contains(getItems()[position])) == true

        holder.hodlerBinding.tvCategoryName.setOnClickListener {
            // Only one category is kept selected; picking another one replaces it
            if (this.selectedSku?.list?.firstOrNull() != getItems()[position]) {
                this.selectedSku = SkuBean(this.sourceSku!!.skuType, this.sourceSku!!.skuTypeName, arrayListOf(getItems()[position]))
                // A full refresh is needed so the previously highlighted row is redrawn as
                // unselected.
                notifyDataSetChanged()
            }

            // The host hears every click, including one on the category that was already selected.
            getHost()?.onItemClick(holder.itemView, position)
        }
    }

    fun setSourceSku(skuBean: SkuBean) {
        this.sourceSku = skuBean
        // A null category list shows no rows.
        setItems(skuBean.list ?: emptyList())
    }

    fun setSelectedSku(skuBean: SkuBean?) {
        this.selectedSku = skuBean
    }

    fun resetSelectedSku(skuBean: SkuBean?) {
        this.selectedSku = skuBean
    }
}
