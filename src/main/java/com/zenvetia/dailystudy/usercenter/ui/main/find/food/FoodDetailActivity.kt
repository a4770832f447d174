/*
 * Opens one library food by the id and name in its intent and shows its nutrients. The title comes
 * from the name extra at once, while the detail is fetched through FoodApi.call, which runs on the
 * IO dispatcher and returns errors as a failed answer instead of throwing. Back on the main
 * thread, lifecycleScope writes a one-line summary and a list of rows from NutritionListBuilder.
 * The companion's plain and nrv format the numbers; the food adapters also use plain, and
 * newIntent packs the extras that onCreate reads.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.FoodDetailInfoItemBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.entity.FoodDetailElement
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** A food's nutrients per serving, each with its share of the daily reference amount (NRV%). */
class FoodDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_food_detail)
        super.onCreate(savedInstanceState)
        setToolbarTitle(intent.getStringExtra(EXTRA_NAME))
        val summary = findViewById<TextView>(R.id.food_detail_summary)
        val list = findViewById<RecyclerView>(R.id.food_detail_list)
        list.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            // A missing id extra asks for id 0. FoodApi.call already catches exceptions, so a
            // network failure arrives here as an unsuccessful bean.
            val bean = FoodApi.call { detail(intent.getIntExtra(EXTRA_ID, 0)) }
            val food = bean.value
            // Both a failed answer and a successful one without a food stop here, and the list
            // stays without an adapter.
            if (!bean.isSuccess || food == null) {
                ToastUtils.show(this@FoodDetailActivity, bean.rsdesp ?: "获取失败")
                return@launch
            }
            // For example, name "米饭", weight 100.0, unit "克" and calory "116" give "米饭  每100克
            // 116千卡"; a missing name or unit leaves that part blank.
            summary.text = "${food.name.orEmpty()}  每${plain(food.weight.toDouble())}${food.unit.orEmpty()} ${food.calory.orEmpty()}千卡"
            list.adapter = ElementAdapter(NutritionListBuilder.buildNutritionList(food))
        }
    }

    private class ElementAdapter(val rows: List<FoodDetailElement>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = FoodDetailInfoItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            // The anonymous ViewHolder has no field for the binding, so the binding rides in the
            // item view's tag and onBindViewHolder casts it back.
            return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = holder.itemView.tag as FoodDetailInfoItemBinding
            val row = rows[position]
            binding.elementNameText.text = row.name
            // A row with value 2.60 and unit "mg" shows "2.6mg"; a row without a value shows "-".
            binding.contentText.text = row.value?.let { plain(it) + row.unit } ?: "-"
            binding.nrvText.text = nrv(row)
        }
    }

    companion object {
        /**
         * newIntent writes these keys and onCreate reads them, so both must keep the same strings.
         */
        private const val EXTRA_ID = "bundleData"
        private const val EXTRA_NAME = "bundleDataExt"

        /** The share of the daily reference amount, "" when the row has no value or no reference. */
        fun nrv(row: FoodDetailElement): String {
            val value = row.value ?: return ""
            // A zero or negative reference would give a division by zero or a meaningless share,
            // so the NRV cell is left blank.
            if (row.reference <= 0.0) return ""
            // For example, value 10 against reference 60 gives 16.67, which rounds to "17%".
            return "${(value / row.reference * 100).roundToInt()}%"
        }

        /** A number as written, without trailing zeros: 116.0 -> "116", 2.60 -> "2.6". */
        fun plain(value: Double): String = java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

        /** [recommend]: opened from the recommended foods. */
        fun newIntent(context: Context, id: Int, name: String, recommend: Boolean = false): Intent =
            Intent(context, FoodDetailActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, name)
                .putExtra("bundleDataExt1", recommend)
    }
}
