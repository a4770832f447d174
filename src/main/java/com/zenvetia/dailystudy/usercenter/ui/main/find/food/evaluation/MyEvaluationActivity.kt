package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

/**
 * The user's evaluations (bought or taken) of a sku of one kind: extras "skuId" and "questionType"; each row opens
 * its evaluation's guide unless a subclass's adapter says otherwise.
 */
open class MyEvaluationActivity : HealthEvaluationListActivity() {

    override val pageTitle = "我的测评"

    override fun load(skuId: Int, questionType: Int) {
        viewModel.loadMyEvaluations(skuId, questionType)
    }
}
