/*
 * Holds the generated binding for one category row so the adapter can reach its label view.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.ItemFragmentCategoryBinding

class CategoryHolder(val hodlerBinding: ItemFragmentCategoryBinding) : RecyclerView.ViewHolder(hodlerBinding.root)
