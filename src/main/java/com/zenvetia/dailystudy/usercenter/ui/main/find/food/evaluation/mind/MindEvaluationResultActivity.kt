/*
 * Shows a finished mind evaluation as HTML in a WebView, together with a list of recommended
 * evaluations and a retest action whose form depends on whether the item is exclusive and whether
 * the user holds that exclusive VIP. onCreate inflates the binding, registers with EventBus,
 * builds the list, then attaches observers and starts both loads. Each result copies status and
 * purchase flag into the intent's item, renders the HTML and sets up the buttons. A retest request
 * answers through the retest order id observer, and payment outcomes arrive either as EventBus
 * events or through onActivityResult with request code 999.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import res.R
import app.widget.NumberFormats

import com.zenvetia.appblogic.databinding.ActivityMindEvaluationResultBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationResultEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.EvaluationShareDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationViewModel
import com.zenvetia.calligraphy.user.PayResult
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import user.UserManager

class MindEvaluationResultActivity : BaseActivity() {
    companion object Launcher {
        /**
         * itemEntity may be null; it is stored under the same key the lazy itemEntity property
         * reads back.
         */
        fun createIntent(context: Context, itemEntity: EvaluationItemEntity?): Intent {
            return Intent(context, MindEvaluationResultActivity::class.java).apply {
                putExtra("evaluationItemEntity", itemEntity)
            }
        }
    }

    private lateinit var binding: ActivityMindEvaluationResultBinding
    private val viewModel by viewModels<HealthEvaluationViewModel>()

    /**
     * Read once and possibly null, so every use falls back to 0 or an empty string; observers
     * change its fields in place, and later requests and screens see those changes.
     */
    private val itemEntity by lazy {
        intent?.getParcelableExtra<EvaluationItemEntity>("evaluationItemEntity")
    }

    /**
     * Set when the VIP purchase screen is opened and cleared by requestResultData; while true,
     * payResult ignores every event, so that purchase is finished through onActivityResult
     * instead.
     */
    private var isWaitForPay = false

    private lateinit var adapter: MindEvaluationListAdapter

    @SuppressLint("SetTextI18n")
    private fun refreshButtonAction() {
        val isExclusive = itemEntity?.exclusiveVip == 1
        if (isExclusive) {
            //专属
            if (UserManager.hasExclusiveVip(itemEntity?.skuId ?: 0)) {
                //专属会员
                binding.retestButton.run {
                    visibility = View.VISIBLE
                    text = "重新测评"
                    setRetestClickListener(::requestResultData)
                }
            } else {
                //非专属会员
                binding.buyVipLayout.visibility = View.VISIBLE
                binding.payRetestLayout.visibility = View.VISIBLE
                binding.payRetestPrice.text = NumberFormats.formatDecimal(itemEntity?.price)
                binding.payRetestText.text = "再次测评"
            }

        } else {
            //不是专属
            binding.retestButton.run {
                visibility = View.VISIBLE
                text = "¥${NumberFormats.formatDecimal(itemEntity?.price)} 再次测评"
                setRetestClickListener(::requestResultData)
            }
        }
    }

    private fun initView() {
        setTitleText(itemEntity?.title ?: getString(R.string.mind_evaluation_title))

        binding.recommendList.layoutManager = LinearLayoutManager(this)

        // The adapter starts empty and is filled by updateRecordList. An item without an id only
        // shows a toast; otherwise it takes this item's skuId before the detail screen opens and
        // this one finishes.
        adapter = MindEvaluationListAdapter(listOf(),
            onItemClick = {
                if (it.id == null) {
                    ToastUtils.showShort(this, "问卷即将上线，敬请期待")
                } else {
                    it.skuId = itemEntity?.skuId ?: 0
                    startActivity(
                        MindEvaluationDetailActivity.createIntent(this, it)
                    )
                    finish()
                }
            })

        binding.recommendList.adapter = adapter
        // Draws a 1dp divider between rows but not after the last one.
        binding.recommendList.addItemDecoration(
            SimpleItemDecoration.Builder()
                .color(Color.parseColor("#F6F7FA"))
                .showLast(false)
                .height(DensityUtils.dp2px(this, 1f).toInt())
                .build()
        )
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated refreshButtonAction calls do
     * not stack actions.
     */
    private fun setRetestClickListener(action: () -> Unit) {
        binding.retestButton.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Clears isWaitForPay so later PayResult events are handled again. The answer arrives through
     * getRetestOrderId and onOrderIdChanged, not here.
     */
    private fun requestResultData() {
        isWaitForPay = false
        viewModel.requestRetest(itemEntity?.id ?: 0, itemEntity?.productId ?: 0, itemEntity?.skuId ?: 0)
    }

    /**
     * htmlData is inserted into the template unescaped, so the server's markup is rendered as
     * HTML; an empty string leaves only the header image.
     */
    private fun buildHtmlPage(htmlData: String): String {
        return """<!DOCTYPE html>
<html lang="en">

<head>
    <meta charset="UTF-8">
    <meta http-equiv="X-UA-Compatible" content="IE=edge">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <title>Document</title>
    
    <link rel="stylesheet" href="https://cdn.example/minimall/style/psycho.css">
</head>

<body style="margin:0;padding:0">
    <div class="reportMain" style="padding-bottom:4vw">
        <img class="reportHead" src="https://cdn.example/back_freestudy/free_ui/h5/report_head.png"></img>
        <div class="userCnt">
            $htmlData
        </div>
    </div>
</body>

</html>"""
    }


    /**
     * Passes the item, including any orderId set by onOrderIdChanged, then closes this screen.
     */
    private fun openGuideScreen() {
        val intent = MindEvaluationGuideActivity.createIntent(
            this@MindEvaluationResultActivity,
            itemEntity
        )
        startActivity(intent)
        finish()
    }

    private fun setupDataObservers() {
        // If the id is null, toString gives the text "null" as the questionnaire parameter.
        binding.adView.defaultReqAd(
            AdPosition.AD_APP_PSY_TEST_RESULT_BOTTOM_BANNER,
            "",
            lifecycleScope,
            hashMapOf(
                "questionnaireIdOfPsy" to itemEntity?.id.toString()
            )
        )

        // Observers use this activity as lifecycle owner, so they stop delivering after it is
        // destroyed.
        viewModel.getRecommendList().observe(this){
            updateRecordList(it)
        }

        viewModel.getEvaluationResult().observe(this) {
            onEvaluationResultChanged(it)
        }

        viewModel.getRetestOrderId().observe(this) {
            onOrderIdChanged(it)
        }

        // Without an order id on the item, an empty string is sent.
        viewModel.loadEvaluationResult(itemEntity?.id ?: 0,
            null,
            itemEntity?.orderId ?: "")

        viewModel.loadRecommendList(itemEntity?.id ?: 0, 1)
    }

    private fun updateRecordList(list: List<EvaluationItemEntity>?) {
        // A null or empty list hides the whole recommendation section rather than showing an empty
        // list.
        if(list.isNullOrEmpty()) {
            binding.recommendLayout.visibility = View.GONE
        } else {
            binding.recommendLayout.visibility = View.VISIBLE
            adapter.setData(list)
        }
    }

    /**
     * A null result is ignored, leaving the page blank and no retest control shown. Every non-null
     * result re-renders the page and runs the button setup again.
     */
    private fun onEvaluationResultChanged(it: EvaluationResultEntity?) {
        if (it != null) {
            itemEntity?.apply {
                this.evalutionStatus = it.evaluateStatus
                this.isBuy = it.isBuy
            }
            showEvaluationContent(it.evaluateContent ?: "")
            refreshButtonAction()
        }
    }

    /**
     * An empty id starts order creation, and its callback only stores a non-empty id without
     * leaving the screen. A non-empty id is stored and the guide screen opens at once.
     */
    private fun onOrderIdChanged(it: String?) {
        if (it.isNullOrEmpty()) {
            viewModel.createOrder(itemEntity?.id ?: 0, itemEntity?.productId ?: 0) {
                if (!it.isNullOrEmpty()) {
                    itemEntity?.orderId = "$it"
                }
            }
        } else {
            itemEntity?.orderId = it
            openGuideScreen()
        }
    }

    private fun showEvaluationContent(htmlData: String) {
        binding.resultWebView.run {
            loadDataWithBaseURL(null, buildHtmlPage(htmlData), "text/html", "UTF-8", null)
            // Consuming long presses and disabling them keeps the WebView from starting text
            // selection or giving haptic feedback.
            setOnLongClickListener { true }
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }
    }

    private fun bindClickListeners() {
        //全部评估
        binding.allEvaluationButton.setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP reuses a list screen already in the task instead of
            // stacking a new one.
            MindEvaluationListActivity.createIntent(this, itemEntity?.skuId ?: 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .also {
                    startActivity(it)
                    finish()
                }
        }

        binding.shareButton.setOnClickListener {
            // A null title or cover URL becomes an empty string.
            EvaluationShareDialog.newInstance(
                title = "${itemEntity?.title ?: ""}",
                imgUrl = "${itemEntity?.coverUrl ?: ""}",
                shareType = 2
            )
                .showNow(supportFragmentManager, "EvaluationShareDialog")
        }

        //专属
        binding.buyVipLayout.setOnClickListener {
            // Set before launching so PayResult events during the VIP purchase are skipped.
            isWaitForPay = true
            startActivityForResult(
                BuyVipActivity.createIntent(
                    this@MindEvaluationResultActivity,
                    goodInfoId = itemEntity?.skuId ?: 0,
                    isSingle = true
                ), 999
            )
        }

        // Performs the same request as the retest button.
        binding.payRetestLayout.setOnClickListener {
            requestResultData()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the VIP screen retries. A cancel leaves isWaitForPay true,
        // so PayResult events stay ignored until a retest is requested.
        if (resultCode == RESULT_OK && requestCode == 999) {
            requestResultData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before initView, setupDataObservers and bindClickListeners touch
        // its views.
        binding = ActivityMindEvaluationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events are delivered only while the activity
        // exists.
        EventBus.getDefault().register(this)
        initView()
        setupDataObservers()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only an explicit false result shows the failure toast; a null
     * result falls through like success and confirms payment for the productId, then opens the
     * guide screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(result: PayResult?) {
        if (isWaitForPay) {
            return
        }
        if (result?.result == false) {
            ToastUtils.showShort(this,"支付失败")
            return
        }

        viewModel.confirmPayment(itemEntity?.productId ?: 0) {
            openGuideScreen()
        }

    }
}
