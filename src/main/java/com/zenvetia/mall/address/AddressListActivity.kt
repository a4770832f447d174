/*
 * Shows the address list in a RecyclerView fed by AddressViewModel's list LiveData. Both a row tap
 * and its edit button open AddressEditActivity in edit mode. The observer is registered once in
 * onCreate, while onResume asks for a fresh load each time the screen comes back, so an address
 * added or edited elsewhere appears on return.
 */
package com.zenvetia.mall.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.mall.entity.AddressListEntity
import com.zenvetia.module.dailylogic.R

/** The user's shipping addresses: edit one, or add a new one (AddressEditActivity); the list reloads on return. */
class AddressListActivity : BaseActivity(), AddressItemListener {
    private val viewModel by lazy { ViewModelProvider(this)[AddressViewModel::class.java] }
    /**
     * Starts with no rows; each posted list replaces them through setItems.
     */
    private val adapter = AddressAdapter(emptyList(), true, 0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView runs before super.onCreate here, so the layout is already in place when
        // the base class's onCreate runs.
        setContentView(R.layout.activity_address_list)
        super.onCreate(savedInstanceState)
        setToolbarTitle("收货地址")
        val list = findViewById<RecyclerView>(R.id.rv_address)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<View>(R.id.tv_add_address).setOnClickListener {
            startActivity(AddressEditActivity.createIntent(this))
        }
        viewModel.getAddressListLiveData().observe(this) {
            // A null value means the request failed: a toast is shown, the list is cleared and the
            // empty view appears. A successful but empty list only shows the empty view.
            if (it == null) ToastUtils.showToast(this, "加载地址失败，请重试~")
            adapter.setItems(it.orEmpty())
            findViewById<View>(R.id.tv_empty).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadAddressList()
    }

    override fun onItemClick(entity: AddressListEntity) = onEditClick(entity)

    override fun onEditClick(entity: AddressListEntity) {
        startActivity(AddressEditActivity.createIntent(this, true, entity))
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, AddressListActivity::class.java)
    }
}
