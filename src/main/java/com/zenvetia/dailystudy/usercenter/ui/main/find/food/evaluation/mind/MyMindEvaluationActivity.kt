/*
 * Opens the member's mind evaluation list for one sku and sends a tapped evaluation to a result,
 * answering or guide screen depending on its status.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.content.Context
import android.content.Intent
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.MyEvaluationActivity

class MyMindEvaluationActivity : MyEvaluationActivity() {

  companion object IntentFactory {

    /**
     * The caller passes the sku id, and questionType is always set to 1 for this screen.
     */
    fun createIntent(context: Context, skuId: Int) =
      Intent(context, MyMindEvaluationActivity::class.java).apply {
        putExtra("skuId", skuId)
        putExtra("questionType", 1)
      }
  }

  override fun createAdapter(): HealthEvaluationListAdapter {
    return MindEvaluationListAdapter(emptyList(), true, currentSkuId()){ net ->
      net.skuId = currentSkuId()
      // A status of 1 opens the result and 2 opens the evaluation itself; any other value, null
      // included, falls through to the guide.
      when(net.evalutionStatus){
        1 -> startActivity(MindEvaluationResultActivity.createIntent(this, net))
        2 -> startActivity(MindEvaluationActivity.createIntent(this, net))
        else -> {
          startActivity(MindEvaluationGuideActivity.createIntent(this, net))
        }
      }
    }
  }
}
