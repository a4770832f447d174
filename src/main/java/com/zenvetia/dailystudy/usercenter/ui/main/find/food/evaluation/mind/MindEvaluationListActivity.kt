package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListAdapter

/**
 * The enlightenment ability evaluations of a sku (questionType 1): the evaluation list of that kind.
 */
@Route(path = "/home/MindEvaluationListActivity")
class MindEvaluationListActivity : HealthEvaluationListActivity() {

    override val defaultQuestionType = 1
    override val pageTitle = "心理测评"

    /** Each row opens its evaluation's detail page, with this list's sku. */
    override fun createAdapter(): HealthEvaluationListAdapter =
        MindEvaluationListAdapter(listOf(), true, currentSkuId()) {
            it.skuId = currentSkuId()
            startActivity(MindEvaluationDetailActivity.createIntent(this, it))
        }

    companion object {
        fun createIntent(context: Context, skuId: Int): Intent =
            Intent(context, MindEvaluationListActivity::class.java).putExtra("skuId", skuId)

        fun newIntent(context: Context, skuId: Int): Intent = createIntent(context, skuId)
    }
}
