/*
 * Shows one tab of the user's orders, either unpaid or paid, chosen by the MyOrderType passed in
 * the "bundleData" argument. The data comes from a view model scoped to the host activity, so
 * every fragment in that activity that asks for it gets the same observed MyOrderWrapBean and
 * picks its own sublist. Tapping an order that is not unpaid opens its detail screen.
 * Long-pressing asks for confirmation and then cancels the order through the view model.
 */
package com.zenvetia.dailystudy.usercenter.ui.myorder

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import viewbinding.ViewBindingDelegate
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.dailystudy.usercenter.ui.order.DepositDetailActivity
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.module.dailylogic.databinding.FragmentMyOrderListBinding
import kotlinx.coroutines.launch
import app.res2.LayoutIds

class MyOrderListFragment : BaseFragment(LayoutIds.fragment_my_order_list) {

    private val binding by ViewBindingDelegate(FragmentMyOrderListBinding::class.java, this)

    private val viewModel by lazy {
        // Scoped to the activity, not the fragment, so the data outlives this fragment's view.
        ViewModelProvider(requireActivity()).get(MyOrderListViewModel::class.java)
    }

    private val orderType by lazy {
        // Null when the argument is missing.
        arguments?.getParcelable<MyOrderType>("bundleData")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an order type the view is left with no adapter and no observer.
        orderType?.let {
            initView()
        }
    }

    private fun initView() {
        val adapter = MyOrderListAdapter()
        adapter.setOnItemActionListener(object : OnItemActionListener {
            override fun onItemClick(v: View, position: Int) {
                val item = adapter.getItem(position)
                // Unpaid orders ignore taps and can only be cancelled by long-pressing.
                if (item.orderStatus == "UNPAID") {
                    return
                }
                // 1: regular order, 2: deposit
                if (item.orderType == 1) {
                    // A regular order opens by orderNumber. A deposit opens by classId and liveId.
                    // Any other orderType does nothing.
                    startActivity(
                        OrderDetailActivity.createIntent(
                            requireContext(),
                            item.orderNumber
                        )
                    )
                } else if (item.orderType == 2) {
                    startActivity(
                        DepositDetailActivity.newIntent(
                            requireContext(),
                            item.classId,
                            item.liveId
                        )
                    )
                }
            }

            override fun onItemLongClick(v: View, position: Int): Boolean {
                CommonDialog2.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("您是否要取消订单？")
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveText("确定取消")
                    .setPositiveClick {
                        // The item is fetched by position only when the user confirms, not when
                        // the dialog opens.
                        cancelOrderOrDeposit(
                            adapter.getItem(position)
                        )
                    }
                    .setNegativeText("不取消")
                    .create()
                    .show()
                return true
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SimpleItemDecoration.Builder()
                .setDividerHeight(DensityUtil.dp2px(requireContext(), 10f).toInt())
                .setDividerColor(Color.parseColor("#F6F7F9"))
                .build()
        )
        // Bound to the view's lifecycle, so updates stop once the view is destroyed. Each emission
        // rebuilds the list.
        viewModel.getOrderData().observe(viewLifecycleOwner) {
            updateList(adapter, it)
        }
    }

    private fun updateList(adapter: MyOrderListAdapter, bean: MyOrderWrapBean?) {
        // NEDDPAY selects unpaidList; every other type selects paidList.
        val list = if (orderType == MyOrderType.NEDDPAY) {
            bean?.unPaidList
        } else {
            bean?.paidList
        }
        // A null bean, a null list and an empty list all show the empty view. Its text matches the
        // tab.
        if (list.isNullOrEmpty()) {
            binding.noDataView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            if (orderType == MyOrderType.NEDDPAY) {
                binding.noDataView.setNoDataText("暂无待付款订单")
            } else {
                binding.noDataView.setNoDataText("暂无已付款订单")
            }
        } else {
            binding.noDataView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setData(list)
            // Redraws every row, since setData replaces the whole list.
            adapter.notifyDataSetChanged()
        }
    }


    fun cancelOrderOrDeposit(item: MyOrderBean) {
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            // Unlike the tap handler, every orderType other than 1 is cancelled as a deposit.
            if (item.orderType == 1) {
                viewModel.cancelOrder(requireActivity(), item.orderNumber)
            } else {
                viewModel.cancelDeposit(requireActivity(), item.orderNumber)
            }
        }
    }

}
