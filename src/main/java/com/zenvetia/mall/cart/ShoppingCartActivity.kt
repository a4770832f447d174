/*
 * Shows the shopping cart screen and reloads it from ShoppingCartViewModel on every resume.
 * Products are split into a purchasable list and an invalid list, and each list has its own
 * RecyclerView adapter. User actions such as checking items, changing quantities, deleting,
 * selecting all and checking out are sent to the view model. Its LiveData results come back
 * through observers that mostly call loadCart again, so the lists are redrawn from fresh cart data
 * rather than edited in place. One bottom button deletes in edit mode and checks out otherwise.
 */
package com.zenvetia.mall.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.mall.entity.ShoppingCartGoodsEntity
import com.zenvetia.mall.product.MallProductDetailActivity
import com.zenvetia.module.dailylogic.databinding.ActivityShoppingCartBinding
import res.StringRes

/**
 * Both adapters receive this activity as their CartGoodsListener, so item taps come back to the
 * override methods at the end of the class.
 */
class ShoppingCartActivity : BaseActivity(), CartGoodsListener {

    private lateinit var binding: ActivityShoppingCartBinding
    private lateinit var validAdapter: CartGoodsValidAdapter
    private lateinit var invalidAdapter: CartGoodsInvalidAdapter
    /**
     * Pixel height over which the title bar fades in; onCreate sets it from 60dp, and
     * onScrollChanged divides by it.
     */
    private var scrollThreshold: Float = 0.0F

    private val viewModel: ShoppingCartViewModel by lazy {
        ViewModelProvider(this).get(ShoppingCartViewModel::class.java)
    }
    /**
     * Holds the last non-empty cart; an empty result shows the empty layout but leaves this value
     * unchanged.
     */
    private var cartData: ShoppingCartGoodsEntity? = null
    private var validGoods: MutableList<GoodsItemEntity> = mutableListOf()
    private var invalidGoods: MutableList<GoodsItemEntity> = mutableListOf()
    /**
     * Snapshot of the checked valid goods, taken when the bottom button is tapped; the delete
     * dialog and the stock-check observer read it later.
     */
    private var selectedGoods: MutableList<GoodsItemEntity> = mutableListOf()
    private var isEditMode = false
    /**
     * The layout's original text for tvEdit, saved in initView so resetEdit can restore it.
     */
    private var editLabel: CharSequence = ""

    /**
     * Cannot be cancelled by the user; shown around quantity changes and dismissed only when
     * quantityResult arrives.
     */
    val loadingDialog: DialogFragment by lazy {
        CommonLoadingDialog.newInstance(canCancelable = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        scrollThreshold = DensityUtil.dp2px(this, 60f)
        initView()
        initObservers()
        initEvents()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here keeps the cart current after the user returns from the product or order
        // screens.
        viewModel.loadCart()
    }

    private fun initView() {
        // mutate() stops the alpha change from reaching other views that share this drawable;
        // alpha 0 makes the title bar start out transparent.
        binding.layoutTitle.background.mutate().alpha = 0
        editLabel = binding.tvEdit.text
        binding.rvValidGoods.layoutManager = LinearLayoutManager(this)
        // The adapters get the initial empty lists; refreshData later replaces these fields and
        // passes the new lists through updateList.
        validAdapter = CartGoodsValidAdapter(validGoods, this)
        binding.rvValidGoods.adapter = validAdapter

        binding.rvInvalidGoods.layoutManager = LinearLayoutManager(this)
        invalidAdapter = CartGoodsInvalidAdapter(invalidGoods, this)
        binding.rvInvalidGoods.adapter = invalidAdapter
    }

    private fun initObservers() {
        viewModel.cartGoods().observe(this) {
            // A null cart or a null or empty productList both lead to the empty state.
            if (it?.productList.isNullOrEmpty()) {
                // 展示空购物车
                showEmptyCart()
                return@observe
            }
            cartData = it
            refreshData()
        }
        viewModel.checkResult().observe(this) {
            if (it == true) {
                viewModel.loadCart()
            }
        }
        viewModel.deleteResult().observe(this) {
            if (it == true) {
                ToastUtils.showToast(this, "已将商品移出购物车")
                resetEdit()
                viewModel.loadCart()
            }
        }
        // Loading is dismissed for every result, whether it succeeded or failed.
        viewModel.quantityResult().observe(this) {
            dismissLoading()
            if (it == true) {
                viewModel.loadCart()
            } else {
                ToastUtils.showToast(this, "修改数量失败")
            }
        }
        viewModel.invalidGoodsResult().observe(this) {
            if (it == true) {
                ToastUtils.showToast(this, "购物车中有已失效商品，无法结算")
                viewModel.loadCart()
            }
        }
        // A true result opens the order screen. A false result shows a warning but still opens it
        // with the same snapshot. A null result only shows an error.
        viewModel.stockCheckResult().observe(this) {
            if (it == true) {
                OrderDetailActivity.start(this, ArrayList(selectedGoods), "SHOP_CAR")
            } else if (it == false) {
                ToastUtils.showToast(this, "已超过最大可购买数量")
                OrderDetailActivity.start(this, ArrayList(selectedGoods), "SHOP_CAR")
            } else {
                ToastUtils.showToast(this, "校验库存失败")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshData() {
        // The two filters are exact opposites, so each product lands in exactly one list. For
        // example, stockNum 3 with publicStatus 1 is valid. A null stockNum counts as 0, so that
        // product is invalid, and so is one with publicStatus 0.
        validGoods = cartData?.productList?.filter { it.stockNum ?: 0 > 0 && it.publicStatus == 1 }?.toMutableList() ?: mutableListOf()
        invalidGoods = cartData?.productList?.filter { !(it.stockNum ?: 0 > 0 && it.publicStatus == 1) }?.toMutableList() ?: mutableListOf()

        binding.layoutEmpty.visibility = View.GONE
        if (validGoods.isNotEmpty()) {
            binding.layoutValidGoods.visibility = View.VISIBLE
            validAdapter.updateList(validGoods)
            binding.layoutBottom.visibility = View.VISIBLE
            // 全选
            binding.cbSelectAll.isChecked = validGoods.firstOrNull { it.status == "UNCHECK" } == null
            // 商品总金额
            binding.tvTotalAmount.text = "¥" + NumberFormatUtils.formatPrice(cartData?.totalAmount ?: 0.0)
            // 优惠
            binding.tvDiscount.text = "优惠：¥" + NumberFormatUtils.formatPrice(cartData?.discountsAmount ?: 0.0)
            // The discount line is hidden when the amount is null or exactly 0.0.
            binding.tvDiscount.visibility = if (cartData?.discountsAmount ?: 0.0 == 0.0) View.GONE else View.VISIBLE
        } else {
            binding.layoutValidGoods.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
        }

        // The invalid list is shown independently of the valid list, so a cart with only invalid
        // goods still shows it.
        if (invalidGoods.isNotEmpty()) {
            binding.rvInvalidGoods.visibility = View.VISIBLE
            invalidAdapter.updateList(invalidGoods)
        } else {
            binding.rvInvalidGoods.visibility = View.GONE
        }
    }

    private fun showEmptyCart() {
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.layoutValidGoods.visibility = View.GONE
        binding.rvInvalidGoods.visibility = View.GONE
        binding.layoutBottom.visibility = View.GONE
    }

    private fun initEvents() {
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvGoShopping.setOnClickListener(::onContinueShoppingClick)
        binding.tvEdit.setOnClickListener {
            // Toggling only changes the mode flag and labels; onBottomButtonClick uses the flag to
            // choose between delete and checkout.
            if (isEditMode) {
                resetEdit()
            } else {
                isEditMode = true
                binding.tvEdit.text = getString(StringRes.shopping_cart_complete_button_text)
                binding.tvBill.text = getString(StringRes.shopping_cart_delete_button_text)
            }
        }
        binding.tvBill.setOnClickListener(::onBottomButtonClick)
        binding.cbSelectAll.setOnCheckedChangeListener(::onAllCheckedChanged)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener(::onScrollChanged))
    }

    private fun resetEdit() {
        isEditMode = false
        binding.tvEdit.text = editLabel
        binding.tvBill.text = getString(StringRes.shopping_cart_bill_text)
    }

    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onContinueShoppingClick(view: View) {
        ToastUtils.showToast(this, "去逛逛~")
    }

    private fun onBottomButtonClick(view: View) {
        // Only valid goods with status "CHECKED" are taken, so invalid goods can never be deleted
        // or bought from here.
        selectedGoods = validGoods.filter { it.status == "CHECKED" }.toMutableList()
        if (isEditMode) { // 编辑模式
            EventTracker.track(
                "click_delete_bottom",
                "shoppingcart"
            )
            if (selectedGoods.isEmpty()) {
                ToastUtils.showToast(this, "请选择要删除的商品")
                return
            }
            showDeleteConfirmDialog()
        } else { // 结算
            EventTracker.track(
                "click_pay",
                "shoppingcart"
            )
            if (selectedGoods.isEmpty()) {
                ToastUtils.showToast(this, "请选择商品")
                return
            }
            // Checkout continues in the stockCheckResult observer once the view model replies.
            viewModel.checkStock(selectedGoods)
        }
    }

    private fun showDeleteConfirmDialog() {
        CommonDialog2.Builder(this)
            .setMessage("您确定要删除选中的商品")
            .setPositiveText(StringRes.confirm)
            .setPositiveClick {
                // Items with a null id are sent as 0.
                val ids = selectedGoods.map { it.id ?: 0 }.toMutableList()
                viewModel.delete(ids)
            }
            .setNegativeText(StringRes.cancel)
            .create()
            .show()
    }

    private fun onAllCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // isPressed separates real taps from the isChecked value set in refreshData. Without it,
        // every reload would call checkAll, and through checkResult it would reload again.
        if (button.isPressed) {
            viewModel.checkAll(validGoods, isChecked)
        }
    }

    private fun onScrollChanged(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY < scrollThreshold) {
            // scrollY * 255 is an Int divided by a Float, then truncated. With a 180px threshold
            // and scrollY 90: 22950 / 180 = 127.5, giving alpha 127.
            binding.layoutTitle.background.mutate().alpha = (scrollY * 255 / scrollThreshold).toInt()
        } else {
            binding.layoutTitle.background.mutate().alpha = 255
        }
    }

    override fun decreaseQuantity(entity: GoodsItemEntity) {
        // The minimum quantity is 1, so no request is sent below it.
        if (entity.productNum <= 1) {
            ToastUtils.showToast(this, "商品数量不可再减少了")
            return
        }

        // The dialog stays up until the quantityResult observer dismisses it.
        showLoading()
        viewModel.changeQuantity(entity.id ?: 0, -1)
    }

    override fun increaseQuantity(entity: GoodsItemEntity) {
        // A null stockNum counts as 0, so increasing is blocked whenever stock is unknown.
        if (entity.productNum >= entity.stockNum ?: 0) {
            ToastUtils.showToast(this, "已超过最大可购买数量")
            return
        }

        showLoading()
        viewModel.changeQuantity(entity.id ?: 0, 1)
    }

    override fun deleteGoods(entity: GoodsItemEntity) {
        EventTracker.track(
            "click_delete_goods",
            "shoppingcart",
            if (entity.publicStatus != 0 && entity.stockNum ?: 0 <= 0) 1.toString() else 0.toString()
        )
        // Unlike the bottom-button delete, this has no confirm dialog; success still goes through
        // deleteResult, which also leaves edit mode.
        viewModel.delete(listOf(entity.id ?: 0))
    }

    override fun onItemCheckChanged(entity: GoodsItemEntity, isChecked: Boolean) {
        viewModel.checkGoods(entity.id ?: 0, isChecked)
    }

    override fun onGoodsCardClick(entity: GoodsItemEntity) {
        EventTracker.track(
            "click_goodscard_cart",
            "shoppingcart",
            "${entity.productSpuId ?: 0}"
        )
        startActivity(MallProductDetailActivity.createIntent(this, entity.productSpuId ?: 0))
    }

    private fun showLoading() {
        // Prevents showing the dialog a second time when the buttons are tapped repeatedly.
        if (loadingDialog.dialog?.isShowing != true) {
            DialogUtils.showSafely(loadingDialog, supportFragmentManager)
        }
    }

    private fun dismissLoading() {
        // dismissAllowingStateLoss lets the dismiss go through even after the activity state has
        // been saved.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }
}
