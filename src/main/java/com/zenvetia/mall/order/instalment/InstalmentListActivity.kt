/*
 * Builds a plain vertical list in code from the parcelable passed through newIntent. The item
 * title comes first, then one line for each instalment plan with its channel name and amount.
 */
package com.zenvetia.mall.order.instalment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam

/** 分期购: the instalment plans of the order the cashier opened it with. */
class InstalmentListActivity : BaseActivity() {
    companion object {
        /**
         * The extra key must match the one onCreate reads.
         */
        fun newIntent(context: Context, param: InstalmentParam): Intent =
            Intent(context, InstalmentListActivity::class.java).putExtra("instalmentParam", param)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        super.onCreate(savedInstanceState)
        setActionBarTitle("分期购")
        // A missing extra gives null, which leaves an empty title and no plan rows.
        val param = intent.getParcelableExtra<InstalmentParam>("instalmentParam")
        list.addView(TextView(this).apply { text = param?.itemTitle ?: "" })
        param?.instalmentList?.forEach { plan ->
            list.addView(TextView(this).apply { text = "${plan.payMethodName ?: ""} ¥${plan.loan ?: 0f}" })
        }
    }
}
