package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity

/**
 * The evaluations of a sku of one kind: extras "skuId" and "questionType" (2: psychological
 * health, the default here; 1: enlightenment ability, MindEvaluationListActivity's). Each row shows
 * the evaluation's name, what it tells, its questions and whether the user has taken it, and opens its guide.
 */
@Route(path = "/home/HealthEvaluationListActivity")
open class HealthEvaluationListActivity : BaseActivity() {

    protected open val defaultQuestionType = 2
    protected open val pageTitle = "健康测评"

    private val viewModel by viewModels<HealthEvaluationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@HealthEvaluationListActivity) }
        setContentView(list)
        super.onCreate(savedInstanceState)
        setToolbarTitle(pageTitle)
        val adapter = EvaluationAdapter()
        list.adapter = adapter
        viewModel.evaluationList.observe(this) {
            if (it == null) ToastUtils.show(this, "获取失败，请重试~") else adapter.setItems(it)
        }
        viewModel.loadEvaluationList(
            intent.getIntExtra("skuId", 0),
            intent.getIntExtra("questionType", defaultQuestionType)
        )
    }

    private class EvaluationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<EvaluationItemEntity>()

        fun setItems(list: List<EvaluationItemEntity>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(32, 24, 32, 24)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                repeat(3) { addView(TextView(parent.context)) }
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = item.title.orEmpty()
            (row.getChildAt(1) as TextView).text = item.subTitle.orEmpty()
            (row.getChildAt(2) as TextView).text =
                "${item.questionNum ?: 0}道题 · ${if (item.evalutionStatus == 1) "已测评" else "去测评"}"
            row.setOnClickListener { it.context.startActivity(EvaluationGuideActivity.createIntent(it.context, item)) }
        }
    }

    companion object {
        fun newIntent(context: Context, skuId: Int): Intent =
            Intent(context, HealthEvaluationListActivity::class.java).putExtra("skuId", skuId)
    }
}
