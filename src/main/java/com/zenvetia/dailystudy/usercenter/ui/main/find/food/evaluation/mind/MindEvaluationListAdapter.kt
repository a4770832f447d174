package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListAdapter
import user.UserManager

/** Mind evaluations: as the health ones, a members-only evaluation not taken yet marked free to a member of [skuId]. */
class MindEvaluationListAdapter(
    list: List<EvaluationItemEntity>,
    showStatus: Boolean = false,
    private val skuId: Int = 0,
    onItemClick: (EvaluationItemEntity) -> Unit,
) : HealthEvaluationListAdapter(list, showStatus, onItemClick) {

    override fun statusText(item: EvaluationItemEntity): String =
        if (item.evalutionStatus != 1 && item.exclusiveVip == 1 && UserManager.hasExclusiveVip(skuId)) "会员免费"
        else super.statusText(item)
}
