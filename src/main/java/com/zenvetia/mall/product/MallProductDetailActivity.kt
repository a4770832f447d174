/*
 * Loads one product's spec details through the view model and fills in the picture, title and
 * price when they arrive. The specs, add-to-cart and buy buttons all open the same SKU dialog,
 * built from the loaded details. The SKU picked in the dialog is kept and handed to the dialog the
 * next time it opens. The cart button opens the shopping cart page.
 */
package com.zenvetia.mall.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.mall.cart.ShoppingCartActivity
import com.zenvetia.mall.dialog.SpecsDetailListBean
import com.zenvetia.mall.dialog.SpecsDialogFragment
import com.zenvetia.mall.dialog.SpecsViewModel
import app.widget.NumberFormats
import com.zenvetia.module.dailylogic.R

/**
 * Product detail (route /dailylogic/MallProductDetailActivity, extra "bundleDataExt": the product's
 * SPU id): picture, price range, title; the SKU choice dialog adds to the cart or buys now.
 */
class MallProductDetailActivity : BaseActivity() {
    private val viewModel: SpecsViewModel by viewModels()
    /**
     * Read on first use. A missing extra gives 0, and that 0 is still passed to loadSpecs and to
     * the dialog.
     */
    private val spuId by lazy { intent.getIntExtra("bundleDataExt", 0) }
    /**
     * The last SKU the dialog reported; null until one is chosen.
     */
    private var selected: SpecsDetailListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_mall_product_detail)
        super.onCreate(savedInstanceState)
        setToolbarTitle("商品详情")
        viewModel.specsDetail().observe(this) { entity ->
            if (entity == null) {
                // A null result only shows a toast. Fields already filled stay as they were, and
                // showSpecs ignores taps while the value is null.
                ToastUtils.showToast(this, "商品不存在或已下架")
                return@observe
            }
            findViewById<SimpleDraweeView>(R.id.iv_product_image).setImageURI(entity.thumbnail)
            findViewById<TextView>(R.id.tv_product_title).text = entity.title
            // Min and max are compared for equality. 59 and 59 show one formatted value; 39 and 59
            // show both formatted values joined by a hyphen.
            findViewById<TextView>(R.id.tv_product_price).text = if (entity.minSalePrice == entity.maxSalePrice) {
                NumberFormats.formatDecimalOrHtml(entity.minSalePrice)
            } else {
                "${NumberFormats.formatDecimalOrHtml(entity.minSalePrice)}-${NumberFormats.formatDecimalOrHtml(entity.maxSalePrice)}"
            }
        }
        // The observer is attached first, so the loaded details go straight into the views.
        viewModel.loadSpecs(spuId)
        findViewById<View>(R.id.tv_product_specs).setOnClickListener { showSpecs() }
        findViewById<View>(R.id.tv_product_add_cart).setOnClickListener { showSpecs() }
        findViewById<View>(R.id.tv_product_buy).setOnClickListener { showSpecs() }
        findViewById<View>(R.id.tv_product_cart).setOnClickListener {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }
    }

    private fun showSpecs() {
        // Taps made before the details load, or after a null result, do nothing.
        val entity = viewModel.specsDetail().value ?: return
        // The dialog gets the loaded details, this page's SPU id and the last choice. Its callback
        // stores the new SKU and shows its name after 已选：, or nothing after it for a null SKU.
        SpecsDialogFragment.create(
            specsDetailEntity = entity,
            goodsId = spuId,
            secChannelCode = "ITEM_PAGE",
            specsDetailListBean = selected,
            onSkuChanged = { sku ->
                selected = sku
                findViewById<TextView>(R.id.tv_product_specs).text = "已选：${sku?.skuName ?: ""}"
            }
        ).show(supportFragmentManager, "SpecsDialogFragment")
    }

    companion object {
        /**
         * The extra key must stay equal to the one spuId reads.
         */
        fun createIntent(context: Context, productSpuId: Int): Intent =
            Intent(context, MallProductDetailActivity::class.java).putExtra("bundleDataExt", productSpuId)
    }
}
