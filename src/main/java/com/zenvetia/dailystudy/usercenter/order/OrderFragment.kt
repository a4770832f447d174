/*
 * Shows one tab of the user's order list, filtered by the order status passed in through
 * newInstance, and lets the user cancel, pay, confirm receipt or re-add goods to the cart from
 * each order. Each action goes through OrderViewModel, and on success it resets pageNo to 1 and
 * reloads the list. Results come back through the orderList LiveData into updateList, which
 * flattens each order into head, product and tail rows for AllOrderAdapter. pageNo is the shared
 * state that decides whether a result replaces the list or is appended to it. Pay results posted
 * on EventBus also trigger a reload.
 */
package com.zenvetia.dailystudy.usercenter.order

import account.Config
import user.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppContextHolder
import com.zenvetia.calligraphy.base.BaseLazyLoadFragment
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.user.PayResult
import com.zenvetia.calligraphy.utils.ConfirmDialogUtils
import com.zenvetia.calligraphy.utils.DialogResult
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.Empty
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.Success
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.learn.entity.CommonStatus
import com.zenvetia.dailystudy.learn.entity.MultiOrderBean
import com.zenvetia.dailystudy.usercenter.order.adapter.AllOrderAdapter
import com.zenvetia.dailystudy.usercenter.order.entity.OrderListBean
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.module.dailylogic.databinding.FragmentOrderCenterBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewbinding.ViewBindingDelegate

class OrderFragment : BaseLazyLoadFragment() {

    private val binding by ViewBindingDelegate(FragmentOrderCenterBinding::class.java, this)
    /**
     * The factory builds OrderViewModel with no arguments; viewModels scopes it to this fragment,
     * so it outlives view recreation.
     */
    private val viewModel: OrderViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderViewModel() as T
            }
        }
    }
    private val adapter by lazy {
        AllOrderAdapter(requireActivity())
    }

    /**
     * Read once from the arguments set by newInstance; it stays null if the fragment was created
     * any other way, and is passed as is to every loadOrderList call.
     */
    private val type: String? by lazy { arguments?.getString(KEY_ORDER_STATUS) }
    /**
     * 页码
     */
    private var pageNo = 1

    private val loadingDialog2 by lazy {
        CommonLoadingDialog.newInstance()
    }

    companion object {
        private const val KEY_ORDER_STATUS = "orderStatus"

        /**
         * The status string is also matched in onViewCreated to pick the tracking code, so only
         * ALL, UNPAID, WAIT_RECEIVING and REFUND are tracked.
         */
        fun newInstance(status: String): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ORDER_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun addToCart(orderNo: String) {
        val jsonArray = JsonArray()
        // Only type 2 rows hold products (see updateList), so this collects every product of the
        // given order and sends one cart entry per product with its original quantity.
        adapter.all.asSequence()
            .filter { it.type == 2 && orderNo == it.data.orderNo }
            .map { it.data as GoodsItemEntity }
            .forEach {
                val json = JsonObject()
                json.addProperty("brandId", Config.getInstance().getBrandId())
                json.addProperty("userId", UserManager.getInstance().getUserId())
                json.addProperty("productId", it.productId)
                json.addProperty("productNum", it.productNum)
                json.addProperty("channelCode", "APP")
                json.addProperty("secChannelCode", "PRODUCT_ORDER")
                jsonArray.add(json)
            }
        viewModel.addToCart(jsonArray) { ToastUtils.showToast(requireContext(), "添加成功") }
        //点击添加到购物车—>订单列表页
        EventTracker.track("click_addtocart_orderList","orderListpage")
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderNo: String) {
        // The confirm dialog suspends until the user answers, so it needs a coroutine on the main
        // thread; the cancel request and the tracking event happen only when the user confirms.
        CoroutineScope(Dispatchers.Main).launch {
            if (ConfirmDialogUtils.showConfirmDialog(requireContext(), "确定取消", "不取消", "您是否要取消订单")) {
                viewModel.cancelOrder(orderNo) {
                    if (requireActivity() != null && !requireActivity().isFinishing) {
                        pageNo = 1
                        viewModel.loadOrderList(type)
                    }
                }
                //点击取消订单—>订单列表页
                EventTracker.track("click_cancelorder_orderList","orderListpage")
            }
        }
    }

    /**
     * 确认收货
     */
    private fun confirmGoods(orderNo: String) {
        // There is no confirm dialog here, unlike cancelOrder; the list is reloaded from page 1
        // only after the view model reports success.
        viewModel.confirmGoods(orderNo) {
            if (requireActivity() != null && !requireActivity().isFinishing) {
                pageNo = 1
                viewModel.loadOrderList(type)
            }
        }
    }

    private fun pay(orderNo: String) {
        // The dialog is shown only when it is not already on screen, so tapping pay twice does not
        // add it a second time.
        if (loadingDialog2.dialog == null || !loadingDialog2.dialog!!.isShowing) {
            DialogUtils.showDialog(
                loadingDialog2,
                requireActivity().supportFragmentManager
            )
        }
        viewModel.pay(requireContext(), orderNo) {

            if (requireActivity() != null && !requireActivity().isFinishing) {
                //隐藏转圈loading
                if (loadingDialog2.isAdded) {
                    // dismissAllowingStateLoss lets the dialog close even if the activity has
                    // already saved its state by the time the payment callback arrives.
                    loadingDialog2.dismissAllowingStateLoss()
                }
                pageNo = 1
                viewModel.loadOrderList(type)
            }
        }
        //点击立即支付—>订单列表页
        EventTracker.track("click_pay_orderList","orderListpage")
    }

    private fun initView() {
        with(binding.refreshLayout) {
            // Load-more must be started by the user pulling up, and never when the first page does
            // not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                pageNo = 1
                viewModel.loadOrderList(type)
            }
            setOnLoadMoreListener {
                // pageNo is increased before the request, so after two load-mores the request asks
                // for page 3.
                ++pageNo
                viewModel.loadOrderList(type, pageNo)
            }
        }
        with(binding.emptyView) {
            setClickAction { viewModel.loadOrderList(type) }
        }
        with(binding.recyclerView) {
            adapter = this@OrderFragment.adapter
        }
    }

    override fun loadData() {
        adapter.setOnItemClickListener { _, position ->
            with(requireActivity()) {
                // Head, product and tail rows all carry the order number, so tapping any row of an
                // order opens the same detail screen.
                val orderNo = adapter.all[position].data.orderNo
                OrderStatusActivity.navigateTo(this, orderNo)
            }
        }
        viewModel.loadOrderList(type)
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.orderList.observe(this, this::updateList)
        adapter.setCancelOrderAction(::cancelOrder)
        adapter.setConfirmGoodsAction(::confirmGoods)
        adapter.setPayAction(::pay)
        adapter.setAddToCartAction(::addToCart)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy matches the register in onViewCreated; the isRegistered check
        // there avoids a second registration when the view is rebuilt while the fragment is still
        // alive.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        type?.let {
            when (it) {
                "ALL" ->
                    EventTracker.track(
                        "orderListpage_show", "orderListpage",
                        "0"
                    )
                "UNPAID" ->
                    EventTracker.track(
                        "orderListpage_show", "orderListpage",
                        "1"
                    )
                "WAIT_RECEIVING" ->
                    EventTracker.track(
                        "orderListpage_show", "orderListpage",
                        "2"
                    )
                "REFUND" ->
                    EventTracker.track(
                        "orderListpage_show", "orderListpage",
                        "3"
                    )
            }
        }

    }

    /**
     * Delivered on the main thread, so it can reload the list and show a toast directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(result: PayResult?) {
        // 这里可根据对这个订单的支付结果，来更新列表订单状态
        if (result != null && result.result &&
            requireActivity() != null &&
            !requireActivity().isFinishing
        ) {
            pageNo = 1
            viewModel.loadOrderList(type)
        } else {
            // This branch also runs for a null result or when the activity is finishing; the
            // application context is used so the toast does not need the fragment's context.
            ToastUtils.showToast(AppContextHolder.getApplication(), "支付失败")
        }
    }

    fun updateList(data: List<OrderListBean>) {
        // Both indicators are stopped on every result, because this method cannot tell whether a
        // refresh or a load-more started the request.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (data.isNotEmpty()) {
            val multiList = mutableListOf<MultiOrderBean<*>>()
            for (i in data) {
                // Each order becomes one type 1 head, one type 2 row per product and one type 3
                // tail; two orders with 3 and 1 products give 5 + 3 = 8 rows.
                var multi = MultiOrderBean<CommonStatus>(1)
                val head = MultiOrderBean.OrderHead()
                head.let { bean ->
                    bean.status = i.orderStatus
                    bean.orderNo = i.orderNo
                    bean.productAmount = i.receivableAmount
                }
                multi.data = head
                multiList.add(multi)
                i.productList?.forEachIndexed { index, item ->
                    multi = MultiOrderBean(2)

                    if (index == 0) {
                        // Only the first product row of each order is flagged; an order with no
                        // products gets just its head and tail.
                        item.first = true
                    }
                    item.status = i.orderStatus
                    item.orderNo = i.orderNo
                    item.productAmount = i.receivableAmount
                    multi.data = item
                    multiList.add(multi)
                }
                multi = MultiOrderBean(3)
                val tail = MultiOrderBean.OrderTail()
                tail.let { bean ->
                    bean.status = i.orderStatus
                    bean.orderNo = i.orderNo
                    bean.receivableAmount = i.receivableAmount
                    bean.totalOfferAmount = i.totalOfferAmount
                    bean.totalAmount = i.totalAmount
                    // A missing offer amount is stored as 0.0 in the tail.
                    bean.offerAmount = i.offerAmount ?: 0.0
                }
                multi.data = tail
                multiList.add(multi)
            }
            // Rows are appended only for a later page on top of existing rows; page 1, or an empty
            // adapter, replaces the whole list.
            if (adapter.all.isNotEmpty() && pageNo != 1) {
                adapter.addData(multiList)
            } else {
                adapter.setList(multiList)
            }
            Success(Unit)
        } else {
            Empty
        }
        // 首页无数据时显示空页面，否则显示列表
        val emptyState: DialogResult<Unit> = if (data.isEmpty() && pageNo == 1) {
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            Success(Unit)
        } else {
            Empty
        }
        // Empty covers both non-empty data and an empty later page, and both cases show the list
        // and hide the empty view.
        when (emptyState) {
            is Empty -> {
                binding.emptyView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }
            is Success -> emptyState.data
        }
    }
}
