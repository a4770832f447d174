/*
 * Shows every goods category in a horizontal strip, with the goods of one chosen category in a
 * vertical list below it. Both lists are driven by the view model's category LiveData. Each
 * emission rebuilds the strip adapter and selects a starting category. Taps in the strip call the
 * same selector to swap the goods list. The first category comes from the int extra that
 * createIntent writes under the key the observer reads.
 */
package com.zenvetia.mall.home.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.dailylogic.R

/** The mall's categories: the category strip on top, the chosen category's goods below. */
class MallCategoryActivity : BaseActivity() {
    private val viewModel by viewModels<HomeMallOptViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_mall_category)
        super.onCreate(savedInstanceState)
        setToolbarTitle("商品分类")
        val goods = MallWeekendProdAdapter()
        val goodsList = findViewById<RecyclerView>(R.id.rv_mall_category_goods)
        goodsList.layoutManager = LinearLayoutManager(this)
        goodsList.adapter = goods
        val categoryList = findViewById<RecyclerView>(R.id.rv_mall_category)
        categoryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each emission builds a new strip adapter whose tap callback closes over this emission's
        // list, so a tapped index always indexes the list the strip shows.
        viewModel.categoryList().observe(this) { list ->
            val show = { index: Int ->
                goods.setItems(list.getOrNull(index)?.skuList.orEmpty())
                goods.notifyDataSetChanged()
            }
            val categories = MallSpuCategoryAdapter(show)
            categories.setItems(list)
            categoryList.adapter = categories
            // Opens on the category whose id matches the extra. If none matches, indexOfFirst
            // gives -1 and coerceAtLeast turns it into 0, the first category. An empty list also
            // gives 0; getOrNull then returns null and the goods list is emptied.
            show(list.indexOfFirst { it.id == intent.getIntExtra("bundleData", 0) }.coerceAtLeast(0))
        }
        // The observer is attached first, so the loaded list goes straight into both lists.
        viewModel.loadCategory()
    }

    companion object {
        fun createIntent(context: Context, categoryId: Int = 0): Intent =
            Intent(context, MallCategoryActivity::class.java).putExtra("bundleData", categoryId)

        /**
         * Passes category id 0, which opens the first category unless some category has id 0.
         */
        fun newIntent(context: Context): Intent = createIntent(context)
    }
}
