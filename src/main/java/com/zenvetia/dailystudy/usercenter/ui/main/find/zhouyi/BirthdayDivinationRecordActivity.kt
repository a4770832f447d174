/*
 * Shows the records that ZhouYiViewModel loads in a RecyclerView, with an empty view when there
 * are none and a toast when loading failed (records null). Each row uses the platform's two-line
 * item: sex and solar date above, pillars and creation time below. A tap parses the stored solar
 * text back into numbers and opens BirthdayDivinationResultActivity with the record, a gender code
 * and the skuId this screen was started with.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.R
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity

/** The user's past birth-chart readings, newest first; a tap opens the reading again. */
class BirthdayDivinationRecordActivity : BaseActivity() {
    private val viewModel: ZhouYiViewModel by viewModels()
    /**
     * This is 0 when the intent carries no skuId; it is only passed on to the result screen.
     */
    private val skuId by lazy { intent.getIntExtra("skuId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so BaseActivity's onCreate runs with it already
        // in place.
        setContentView(R.layout.activity_birthday_divination_record)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.activity_birthday_divination_record))
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        val empty = findViewById<View>(R.id.empty_view)
        list.layoutManager = LinearLayoutManager(this)
        // Each emission replaces the adapter with a new one over the whole list; a null list shows
        // both the toast and the empty view.
        viewModel.records.observe(this) { records ->
            if (records == null) ToastUtils.show(this, "获取记录失败~")
            empty.visibility = if (records.isNullOrEmpty()) View.VISIBLE else View.GONE
            list.adapter = RecordAdapter(records.orEmpty())
        }
        // Runs on every onCreate, so a recreated activity fetches again even though the ViewModel
        // survives.
        viewModel.loadRecords()
    }

    private inner class RecordAdapter(val items: List<BirthDayDivinationResultEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                "${if (item.sex == "male") "男" else "女"}  ${item.solar.orEmpty()}"
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = "${item.bazi.orEmpty()}  ${item.createTime.orEmpty()}"
            holder.itemView.setOnClickListener {
                // Example: "1990-01-01 23" splits on '-' and ' ' into 1990, 1, 1, 23; parts that
                // are not integers are dropped, so malformed text yields a shorter array.
                val solar = item.solar.orEmpty().split('-', ' ').mapNotNull { it.toIntOrNull() }.toIntArray()
                startActivity(BirthdayDivinationResultActivity.createIntent(this@BirthdayDivinationRecordActivity,
                    skuId, item, if (item.sex == "male") 0 else 1, solar))
            }
        }
    }

    companion object {
        fun createIntent(context: Context, skuId: Int): Intent =
            Intent(context, BirthdayDivinationRecordActivity::class.java).putExtra("skuId", skuId)
    }
}
