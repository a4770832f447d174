/*
 * Shows a bottom-anchored dialog where the user picks a SKU of one goods item and a quantity, then
 * adds it to the cart or goes straight to the order page. The factory puts the goods id, channel
 * code and mode flag in the arguments, and puts the preselected SKU, the callbacks and an optional
 * preloaded detail in fields. The view model's specsDetail LiveData drives the header and the SKU
 * list, and a SKU tap rewrites the same header fields directly. The add-to-cart and buy clicks run
 * suspend calls on the view model in lifecycleScope and report each outcome to EventTracker with
 * "1" or "0".
 */
package com.zenvetia.mall.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.photopreview.PhotoPreviewOriginActivity
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.DialogSpeificationBinding
import app.widget.NumberFormats
import kotlinx.coroutines.launch

class SpecsDialogFragment : DialogFragment() {

  /**
   * Created in initView, after initData has registered the observer; LiveData only delivers once
   * the view lifecycle is started, so the first render already finds the adapter set.
   */
  private var adapter: SpecsAdapter? = null

  val viewModel: SpecsViewModel by viewModels()

  lateinit var mViewBinding: DialogSpeificationBinding

  /**
   * Goods id used to load specs when no detail entity was supplied; null only when the fragment
   * has no arguments.
   */
  private val argumentData by lazy { arguments?.getInt("bundleData") }

  /**
   * Secondary channel code forwarded to addToCart, with an empty string sent when it is absent.
   */
  private val argumentExt by lazy { arguments?.getString("bundleDataExt") }


  //0购物车面板，1 商品详情点击确认
  private val bundleFlag by lazy { arguments?.getBoolean("bundleDataExt1") }

  /**
   * Called with the current quantity only after a successful add to cart.
   */
  private var onCountChanged: ((count: Int) -> Unit)? = null

  /**
   * Starts at 1 and is reset to 1 on every SKU tap; the plus and minus buttons keep it between 1
   * and the selected SKU's stock.
   */
  private var quantity: Int = 1
  /**
   * Null until the user taps a SKU or create passes one; when set, it overrides the product-level
   * image, price and stock in the header.
   */
  private var selectedSku: SpecsDetailListBean? = null

  private set
  /**
   * Called after each SKU tap with the newly chosen SKU.
   */
  private var onSkuChanged: ((SpecsDetailListBean?) -> Unit)? = null

  /**
   * When supplied, it is pushed into the view model and no network load happens.
   */
  private var detailEntity : SpecsDetailEntity? = null

  companion object Factory {
    /**
     * Returns a dialog ready to show; callbacks and the preselected SKU are set directly on the
     * instance rather than in the Bundle.
     */
    fun create(
      specsDetailEntity: SpecsDetailEntity? = null,
      goodsId:Int,
      secChannelCode: String,//二级渠道
      fromPageNouse: Boolean? = false,
      specsDetailListBean: SpecsDetailListBean? = null,
      onCountChanged: ((count: Int) -> Unit)? = null,
      onSkuChanged: ((SpecsDetailListBean?) -> Unit)? = null
    ): DialogFragment {
      val f =  SpecsDialogFragment()
      f.arguments = Bundle().apply {
        putInt("bundleData", goodsId)
        putString("bundleDataExt",secChannelCode)
        putBoolean("bundleDataExt1",fromPageNouse ?: false)
      }
      f.selectedSku = specsDetailListBean
      f.onCountChanged = onCountChanged
      f.onSkuChanged = onSkuChanged
      f.detailEntity = specsDetailEntity
      return f
    }
  }

  /**
   * initData must run before initView so the observer exists, and both run after the view is
   * inflated because they use mViewBinding and viewLifecycleOwner.
   */
  @Suppress("DEPRECATION")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Pins the dialog to the bottom, full width and 500dp high (at most the screen's height).
    dialog?.window?.run {
      setGravity(Gravity.BOTTOM)
      attributes = attributes.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, at density 3, 500dp is 1500px, so on a screen 1280px high the height
        // becomes 1280.
        height = minOf(DensityUtil.dpToPx(requireContext(), 500f).toInt(), resources.displayMetrics.heightPixels)
      }
    }
    initData()
    initView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set in onCreate, before the dialog is built.
    setStyle(STYLE_NORMAL,R.style.videoDialogPortraitTheme);
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view is not attached here; the fragment manager attaches the returned root.
    mViewBinding = DialogSpeificationBinding.inflate(LayoutInflater.from(context),container,false)
    return mViewBinding.root
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun initData() {
    // A supplied entity wins over loading by id, so no request is made in that case.
    if(detailEntity != null){
      viewModel.setSpecsDetail(detailEntity!!)
    }else{
      val sid = argumentData
      if(sid != null){
        viewModel.loadSpecs(sid)
      }
    }

    // Renders the header from the selected SKU when there is one, otherwise from the product's min
    // and max values, then refreshes the SKU chips.
    viewModel.specsDetail().observe(viewLifecycleOwner) { entity ->
      mViewBinding.goodsImage.setImageURI(if (selectedSku != null) selectedSku?.thumbnail else entity?.thumbnail)
      mViewBinding.salePriceText.text = selectedSku?.let {
        NumberFormats.formatDecimalOrHtml(it.salePrice)
      } ?: run {
        // Equal bounds show one price; otherwise a range, e.g. min 10 and max 20 give "10-20".
        if (entity?.minSalePrice == entity?.maxSalePrice) {
          NumberFormats.formatDecimalOrHtml(entity?.minSalePrice)
        } else {
          SpannableStringBuilder(NumberFormats.formatDecimalOrHtml(entity?.minSalePrice)).append("-")
            .append(NumberFormats.formatDecimalOrHtml(entity?.maxSalePrice))
        }
      }
      // The credit deduction line is shown only for an amount above zero and is hidden otherwise.
      selectedSku?.apply {
        val amount = this.creditDeductionAmount ?: 0.0
        if (amount > 0) {
          mViewBinding.creditDeduction.visibility = View.VISIBLE
          mViewBinding.creditDeduction.text =
            NumberFormatUtils.formatAmount(this.creditDeductionAmount ?: 0.0)
        } else {
          mViewBinding.creditDeduction.visibility = View.GONE
        }
      } ?: run {
        val amount = entity?.creditDeductionAmount ?: 0.0
        if (amount > 0) {
          mViewBinding.creditDeduction.visibility = View.VISIBLE
          mViewBinding.creditDeduction.text = NumberFormatUtils.formatAmount(amount)
        } else {
          mViewBinding.creditDeduction.visibility = View.GONE
        }
      }
      // The struck-through market price appears only while the deduction is hidden and the
      // product's market price truncates to above 0, so values under 1 are never shown. With a SKU
      // it is blank when equal to the sale price; with a price range it always shows, e.g. market
      // 29.9 over 19.9–25 gives "¥29.9".
      mViewBinding.marketPriceText.text = if(mViewBinding.creditDeduction.visibility != View.VISIBLE && (entity?.marketPrice?.toInt()?:0)>0){
        selectedSku?.let {
          if (it.marketPrice != it.salePrice) "\u00A5" + it.marketPrice else ""
        } ?: run {
          if (entity?.minSalePrice == entity?.maxSalePrice) {
            if (entity?.marketPrice != entity?.minSalePrice) "\u00A5" + entity?.marketPrice else ""
          } else "\u00A5" + entity?.marketPrice
        }
      }else ""
      mViewBinding.stockText.text =
        selectedSku?.let {
          "（库存" + it.skuStock + "）"
        } ?: run {
          "（库存" + entity?.totalStock + "）"
        }
      // indexOf compares with equals, giving -1 when no SKU is selected or it is not in the list.
      adapter?.setSelectedPosition(entity?.skuList?.indexOf(selectedSku) ?: -1)
      adapter?.setItems(entity?.skuList)
      adapter?.notifyDataSetChanged()
    }
  }

  @SuppressLint("SetTextI18n")
  private fun initView() {

    // Draws the market price with a line through it.
    mViewBinding.marketPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    mViewBinding.goodsNumber.text = "$quantity"
    // True hides add-to-cart and relabels the buy button as confirm; the flag also picks the event
    // name tracked on buy.
    if(bundleFlag == true){
      mViewBinding.addCartButton.visibility = View.GONE
      mViewBinding.buyButton.text = "确定"
    }else{
      mViewBinding.addCartButton.visibility = View.VISIBLE
      mViewBinding.buyButton.text = "立即购买"
    }

    // Lays the SKU chips out left to right, wrapping onto new rows.
    val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
      flexWrap = FlexWrap.WRAP
      flexDirection = FlexDirection.ROW
    }
    adapter = SpecsAdapter()
    mViewBinding.specsList.layoutManager = flexboxLayoutManager
    mViewBinding.specsList.adapter = adapter
    adapter?.setHost(object : OnItemActionListener {
      override fun onItemClick(view: View, position: Int) {
        // Reads the SKU from the LiveData's current list by the tapped position. Here the market
        // price shows whenever it differs from the sale price, without the observer's above-zero
        // check.
        selectedSku = viewModel.specsDetail().value?.skuList?.get(position)
        mViewBinding.goodsImage.setImageURI(selectedSku?.thumbnail)
        mViewBinding.salePriceText.text = NumberFormats.formatDecimalOrHtml(selectedSku?.salePrice)
        val amount = selectedSku?.creditDeductionAmount ?: 0.0
        if (amount > 0) {
          mViewBinding.creditDeduction.visibility = View.VISIBLE
          mViewBinding.creditDeduction.text = NumberFormatUtils.formatAmount(amount)
        } else {
          mViewBinding.creditDeduction.visibility = View.GONE
        }
        mViewBinding.marketPriceText.text = if(mViewBinding.creditDeduction.visibility != View.VISIBLE &&
          selectedSku?.marketPrice != selectedSku?.salePrice){
          "\u00A5" + selectedSku?.marketPrice
        }else ""
        mViewBinding.stockText.text = "（库存" + selectedSku?.skuStock + "）"
        // Reset because the new SKU's stock may be below the old quantity.
        quantity = 1
        mViewBinding.goodsNumber.text = "$quantity"
        onSkuChanged?.invoke(selectedSku)
      }

      override fun onItemLongClick(view: View, position: Int): Boolean {
        return false
      }
    })
    //查看图片
    mViewBinding.goodsImage.setOnClickListener {
      // Previews a single image, the SKU thumbnail if one is selected, else the product thumbnail.
      requireActivity().startActivity(
        PhotoPreviewOriginActivity.newIntent(
          requireContext(),
          arrayListOf<ImageBean>().apply {
            add(ImageBean().apply {
              url = if (selectedSku == null) viewModel.specsDetail().value?.thumbnail else selectedSku?.thumbnail
            })
          }, 0, false, false
        )
      )
    }
    //加入购物车
    mViewBinding.addCartButton.setOnClickListener {
      // A rejected selection still counts as a failed add-to-cart event.
      if (!validateSelection()) {
        EventTracker.track(
          "click_addtocart_spec","specselsctionpage","0"
        )
        return@setOnClickListener
      }
      lifecycleScope.launch {
        // The quantity is parsed from the displayed number, which every button keeps in step with
        // quantity.
        val entity = viewModel.addToCart(
          selectedSku?.productSkuId ?: 0,
          mViewBinding.goodsNumber.text.toString().toInt(),
          argumentExt ?: ""
        )
        if (entity.isSuccess()) {
          ToastUtils.show(requireContext(), "添加购物车成功")
          onCountChanged?.invoke(quantity)
          // Allowing state loss lets the dismiss succeed even when the request returns after the
          // activity saved its state.
          dismissAllowingStateLoss()
          EventTracker.track(
            "click_addtocart_spec","specselsctionpage","1"
          )
        } else {
          ToastUtils.show(requireContext(), entity.rsdesp ?: "添加购物车失败")
          EventTracker.track(
            "click_addtocart_spec","specselsctionpage","0"
          )
        }
      }
    }

    //增加数量
    mViewBinding.addButton.setOnClickListener {
      if (!validateSelection()) return@setOnClickListener
      // Example: with quantity 3 and stock 3 the tap only shows a toast; with stock 0 or null the
      // cap is 0.
      if (quantity >= (selectedSku?.skuStock ?: 0)) {
        ToastUtils.show(requireContext(), "商品不能再增加")
        return@setOnClickListener
      }
      mViewBinding.goodsNumber.text = "${++quantity}"
    }
    //减少数量
    mViewBinding.reduceButton.setOnClickListener {
      if (!validateSelection()) return@setOnClickListener
      // One is the floor; the dialog never goes below a single item.
      if (quantity == 1) {
        ToastUtils.show(requireContext(), "商品不能再减少")
        return@setOnClickListener
      }
      mViewBinding.goodsNumber.text = "${--quantity}"
    }
    //关闭
    mViewBinding.closeButton.setOnClickListener {
      dismissAllowingStateLoss()
    }

    //立即购买
    mViewBinding.buyButton.setOnClickListener {
      if (!validateSelection()) {
        return@setOnClickListener
      }
      lifecycleScope.launch {
        // Asks the server about stock before ordering: an unpublished product or an out-of-stock
        // first entry stops with a toast, and any failure is tracked with "0".
        val entity = viewModel.checkStock(
          selectedSku?.productSkuId ?: 0,
          quantity
        )
        if (entity.isSuccess() && entity.value != null) {
          if(entity.value?.isHaveNotPublicProduct() == true){
            ToastUtils.show(requireContext(), "商品已下架")
            EventTracker.track(
              if(bundleFlag == true)"click_sure_spec" else "click_buynow_spec",
              "specselsctionpage","0"
            )
          }else{
            val stockEntity = entity.value?.list?.get(0)
            if(stockEntity?.isStock() == true){
              // Clamps to the server's count, e.g. quantity 5 with stockNum 3 orders 3; a null
              // stockNum yields 0.
              if((stockEntity.stockNum ?: 0)< quantity){
                quantity = stockEntity.stockNum ?: 0
              }
              EventTracker.track(
                if(bundleFlag == true)"click_sure_spec" else "click_buynow_spec",
                "specselsctionpage","1"
              )

              submitOrder(quantity)
            }else{
              ToastUtils.show(requireContext(), "没有库存")
              EventTracker.track(
                if(bundleFlag == true)"click_sure_spec" else "click_buynow_spec",
                "specselsctionpage","0"
              )
            }
          }
        }else{
          EventTracker.track(
            if(bundleFlag == true)"click_sure_spec" else "click_buynow_spec",
            "specselsctionpage","0"
          )
        }
      }
    }

  }

  /**
   * Passes only when a SKU is selected and its stock is above zero; each failure shows its own
   * toast.
   */
  private fun validateSelection(): Boolean {
    if (selectedSku == null) {
      ToastUtils.show(requireContext(), "请选择规格")
      return false
    }
    if ((selectedSku?.skuStock ?: 0) <= 0) {
      ToastUtils.show(requireContext(), "没有库存")
      return false
    }
    return true
  }


  /**
   * Sends a single-item list, using the SKU id as the product id, to the order page tagged
   * "ITEM_PAGE", then closes the dialog.
   */
  private fun submitOrder(buyCount: Int) {
    val list = arrayListOf<GoodsItemEntity>()
    val goodsItem = GoodsItemEntity()
    goodsItem.productId = selectedSku?.productSkuId ?: 0
    goodsItem.productNum = buyCount
    list.add(goodsItem)
    OrderDetailActivity.start(requireContext(), list, "ITEM_PAGE")
    dismissAllowingStateLoss()
  }

}
