package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils

/**
 * The evaluations of a sku of one kind: extras "skuId" and "questionType" (2: psychological
 * health, the default here; 1: enlightenment ability, MindEvaluationListActivity's). Each row shows
 * the evaluation's name, what it tells, its questions and whether the user has taken it, and opens its guide
 * (MindEvaluationListActivity's its detail page).
 */
@Route(path = "/home/HealthEvaluationListActivity")
open class HealthEvaluationListActivity : BaseActivity() {

    protected open val defaultQuestionType = 2
    protected open val pageTitle = "健康测评"

    protected val viewModel by viewModels<HealthEvaluationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HealthEvaluationListActivity) }
        setContentView(list)
        super.onCreate(savedInstanceState)
        setToolbarTitle(pageTitle)
        val adapter = createAdapter()
        list.adapter = adapter
        viewModel.evaluationList.observe(this) {
            if (it == null) ToastUtils.show(this, "获取失败，请重试~") else adapter.setItems(it)
        }
        load(currentSkuId(), intent.getIntExtra("questionType", defaultQuestionType))
    }

    fun currentSkuId() = intent.getIntExtra("skuId", 0)

    /** Each row opens its evaluation's guide. */
    protected open fun createAdapter(): HealthEvaluationListAdapter =
        HealthEvaluationListAdapter(listOf(), true) { startActivity(EvaluationGuideActivity.createIntent(this, it)) }

    protected open fun load(skuId: Int, questionType: Int) {
        viewModel.loadEvaluationList(skuId, questionType)
    }

    companion object {
        fun newIntent(context: Context, skuId: Int): Intent =
            Intent(context, HealthEvaluationListActivity::class.java).putExtra("skuId", skuId)
    }
}
