package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.content.Context
import android.content.Intent
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationResultEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.EvaluationActivity

/** Taking a mind evaluation ("evaluationItemEntity"): its questions as the health ones; the answers' result opens on its own page. */
class MindEvaluationActivity : EvaluationActivity() {

    override fun showResult(result: EvaluationResultEntity) {
        item?.evalutionStatus = result.evaluateStatus
        startActivity(MindEvaluationResultActivity.createIntent(this, item))
        finish()
    }

    companion object {
        fun createIntent(context: Context, item: EvaluationItemEntity?): Intent =
            Intent(context, MindEvaluationActivity::class.java).putExtra("evaluationItemEntity", item)
    }
}
