/*
 * Shows a list of complaint reasons loaded through LivePlayViewModel and submits the chosen one,
 * with an optional description. onCreate inflates the layout, wires the list and submit button in
 * initView, then observeViewModel registers both observers before it starts the load. The
 * adapter's click callback stores the tapped item in selectedItem, and the submit handler reads it
 * along with the adapter's description text. A successful submit closes the page after a short
 * delay; a failure only shows a toast.
 */
package com.zenvetia.dailystudy.im

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.ActivityComplaintBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.im.adapter.ComplaintAdapter
import com.zenvetia.dailystudy.im.entity.ComplaintItemEntity
import com.zenvetia.dailystudy.im.vm.LivePlayViewModel

/**
 * 投诉页面
 */
@Route(path = "/applogic/ComplaintActivity")
class ComplaintActivity: BaseActivity() {

    /**
     * Assigned first in onCreate, because initView and the observers use it.
     */
    private lateinit var binding: ActivityComplaintBinding
    /**
     * Created in initView with an empty list and filled when complaint items arrive.
     */
    private lateinit var adapter: ComplaintAdapter

    private val viewModel: LivePlayViewModel by viewModels()
    /**
     * Null until the user taps an item; submit is blocked while it is null.
     */
    private var selectedItem: ComplaintItemEntity? = null
    /**
     * Read lazily from the intent and defaults to 0 when missing; 0 picks the "GROUP" target and
     * an empty tracking parameter.
     */
    private val from by lazy { intent?.getIntExtra("from", 0)?: 0 }
    private val siteId by lazy { intent?.getIntExtra("siteId", 0)?:0 }
    /**
     * When from is non-zero, liveId and siteId form the tracking parameter, e.g. liveId 12 and
     * siteId 3 give "12,3".
     */
    private val liveId by lazy { intent?.getIntExtra("liveId", 0)?: 0}

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        val title: String = getString(ResStrings.complaint_title)
        this.setToolbarTitle(title)
        initView()
        observeViewModel()
        EventTracker.trackEvent("tousu_page_show", "tousu_page", arrayOf(if (from == 0) "" else "${liveId},${siteId}"))
    }

    private fun observeViewModel() {
        // 监听投诉列表数据
        viewModel.getComplaintItems().observe(this) { entities ->
            if (!entities.isNullOrEmpty()) {
                // Replaces the list contents; a null or empty result keeps the current items and
                // shows an error toast.
                adapter.updateItems(entities)
            } else {
                ToastUtils.showToast(this, "获取内容失败，请稍后重试")
            }
        }

        // 监听投诉提交结果
        viewModel.getSubmitResult().observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtils.showToast(this, "感谢您的关注，已收到您的投诉")
                // The 200 ms delay lets the success toast show before the page finishes.
                binding.root.postDelayed({ closeActivity() }, 200)
            } else {
                ToastUtils.showToast(this, "提交失败，请稍后重试")
            }
        }
        // 触发数据加载
        viewModel.loadComplaintItems()
    }

    private fun initView() {
        // 初始化空列表
        binding.recyclerView.let { recyclerView ->
            val linearLayoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = linearLayoutManager
            // The callback only records the tapped item, so the last tap wins.
            adapter =  ComplaintAdapter(emptyList()) { item ->
                val selectData = item.problem
                selectedItem = item
            }
            recyclerView.adapter =adapter
        }

        // 提交点击事件
        binding.btnSubmit.setOnClickListener {
            if (selectedItem == null) {
                ToastUtils.showToast(this, "请选择你要投诉的选项")
                return@setOnClickListener
            }

            val describe = adapter.getDescribeText()
            // 选项 7 需要填写投诉内容
            val canShowTips = describe.isNullOrEmpty() && selectedItem?.id == 7
            if (canShowTips) {
                ToastUtils.showToast(this, "请输入你要投诉的内容")
                return@setOnClickListener
            }
            viewModel.submitComplaint(selectedItem?.id?:0,
                describe, if (from == 0) "GROUP" else "LIVINGROOM", liveId)
            EventTracker.trackEvent("click_tousu_tijiao", "tousu_page", arrayOf(if (from == 0) "" else "${liveId},${siteId}"))
        }
    }

    /**
     * 关闭页面
     */
    private fun closeActivity() {
        // Skips finish when the page is already finishing, for example when the delayed close runs
        // late.
        if (isFinishing.not()) {
            finish()
        }
    }

    companion object
}
