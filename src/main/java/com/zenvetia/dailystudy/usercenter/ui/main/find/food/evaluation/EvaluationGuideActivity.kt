/*
 * Shows the guide page for one evaluation item. It reads the item from the launching intent and
 * shows the matching purchase area: bought, VIP-exclusive, or priced. It then loads guide content
 * and family members through two view models, and lets the user pick a member and start the
 * evaluation. The observers, the click handlers and onActivityResult all share `evaluationItem`
 * and change its orderId, isBuy and selectMemberId before it is passed on to EvaluationActivity.
 * readIntentEntity must run before initView and observeViewModels, because both read the item, and
 * initView must create memberAdapter before the member observer uses it.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import app.res.DrawableIds
import app.res.ResStrings
import app.widget.NumberFormats
import com.zenvetia.appblogic.databinding.ActivityEvaluationGuideBinding
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.dailystudy.usercenter.order.entity.OrderExtBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationGuideEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.AddMembersActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.MembersModel
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity

class EvaluationGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityEvaluationGuideBinding
    /**
     * Null when the extra is missing; every later read falls back to 0, an empty string or false.
     */
    private var evaluationItem: EvaluationItemEntity? = null
    /**
     * Derived once from the intent and never updated. A later purchase switches the layout
     * directly through showBuyComplete instead.
     */
    private var hasPurchased = false
    private val healthViewModel: HealthEvaluationViewModel by viewModels()
    private val membersModel: MembersModel by viewModels()
    private lateinit var memberAdapter: EvaluationGuideMemberAdapter
    /**
     * One scroller is reused both for the first scroll to the selected member and for the scroll
     * to a newly added member, so its target is reset before each start.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        KotlinExt.createSmoothScroller(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityEvaluationGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.health_evaluation_title))

        readIntentEntity()
        initView()
        observeViewModels()
        bindClickListeners()
    }

    private fun readIntentEntity() {
        evaluationItem = intent?.getParcelableExtra("evaluationItemEntity")
        // Any nonzero isBuy counts as bought, so 1 and 2 both give true. A null item or null isBuy
        // gives false.
        hasPurchased = (evaluationItem?.isBuy ?: 0) != 0
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.rvMembers.apply {
            layoutManager =
                LinearLayoutManager(this@EvaluationGuideActivity, RecyclerView.HORIZONTAL, false)
            memberAdapter = EvaluationGuideMemberAdapter()
            adapter = memberAdapter
            // Added as a footer, so the add button stays after all members, including members
            // added later.
            memberAdapter.addFooterView(createAddMemberView { openAddMember() })
        }

        //未购买 或 已过期，都不显示已购状态
        if (hasPurchased && evaluationItem?.isVipExpire != true) {
            showFreeView()
        } else {
            //判断是否是VIP专享
            if (evaluationItem?.exclusiveVip == 1) {
                showVipButton()
            } else {
                showPurchaseButton()
                binding.buyNowButton.text = "¥${NumberFormats.formatDecimal(evaluationItem?.price)}  立即购买"
            }
        }
    }

    private fun createAddMemberView(onAddMember: () -> Unit) : View {
        val view = AppCompatImageView(this)
        // The add icon is a fixed 30×30 dp square.
        view.layoutParams = LinearLayout.LayoutParams(DensityUtils.dp(this, 30), DensityUtils.dp(this, 30))
        view.setImageResource(DrawableIds.evaluation_guide_add_member)
        view.setOnClickListener { onAddMember() }
        return view
    }

    /**
     * Returns the index of the member whose id matches selectMemberId. It returns 0 when nothing
     * matches, when selectMemberId is null, or when the list is empty. Example: ids [5, 8, 9] with
     * selectMemberId 8 gives 1.
     */
    private fun findSelectedMemberPosition(members: List<FamilyMemberEntity>) : Int {
        val targetMemberId = evaluationItem?.selectMemberId ?: 0
        val selectedPosition = members.indexOfFirst { it.id == targetMemberId }
        return if (selectedPosition != -1) selectedPosition else 0
    }

    private fun openAddMember() {
        AddMembersActivity.start(this)
    }

    /**
     * Uses request code 999. onActivityResult answers that code by creating an order for this
     * item.
     */
    private fun startBuyVip() {
        startActivityForResult(
            BuyVipActivity.createIntent(
                this,
                evaluationItem?.skuId ?: 0,
                true
            ), 999
        )
    }

    private fun observeViewModels() {
        // A null guide result is treated as a load failure and only shows a toast.
        healthViewModel.guideResult.observe(this) { healthItemEntity ->
            if (healthItemEntity != null) {
                bindGuide(healthItemEntity)
            } else {
                ToastUtils.show(this@EvaluationGuideActivity, "获取数据失败，请稍后重试")
            }
        }

        membersModel.memberListLiveData.observe(this) { members ->
            memberAdapter.setMembers(members, findSelectedMemberPosition(members))
            smoothScroller.setTargetPosition(findSelectedMemberPosition(members))
            binding.rvMembers.layoutManager!!.startSmoothScroll(smoothScroller)
        }

        healthViewModel.orderIdResult.observe(this) {orderId ->
            if (!orderId.isNullOrEmpty()) {
                evaluationItem?.orderId = orderId
                evaluationItem?.isBuy = 2
                showBuyComplete()
            }
        }

        // Loads run after all three observers are registered. A missing item requests id 0.
        healthViewModel.loadGuide(evaluationItem?.id ?: 0)
        membersModel.getMemberList()
    }

    private fun bindGuide(entity: EvaluationGuideEntity) {
        binding.tvTitle.text = entity.title
        binding.tvContent.text = entity.content
        // A null cover URL is passed as an empty string.
        binding.ivCover.setImageURI(entity.coverUrl ?: "")
    }

    /**
     * Changes only the visible layout; hasPurchased keeps its value from the intent.
     */
    private fun showBuyComplete() {
        showFreeView()
    }

    private fun bindClickListeners() {
        binding.vipExclusiveButton.setOnClickListener {
            startBuyVip()
        }

        binding.openVipButton.setOnClickListener {
            startBuyVip()
        }

        binding.buyNowButton.setOnClickListener {
            // Nothing happens when the item is missing or its id is 0.
            val id = evaluationItem?.id ?: return@setOnClickListener
            if (id == 0) return@setOnClickListener

            //绑定业务数据
            val productId = evaluationItem?.productId ?: 0
            val businessType = "HEALTH_QUESTIONNAIRE"
            // The order extension carries the evaluation item id so the order page can tie the
            // order to this item.
            val orderExt = OrderExtBean(id = evaluationItem?.id)
            // The order page takes the payment; the item shows bought once its list reports it.
            OrderDetailActivity.start(
                this,
                productId,
                secChannelCode = businessType,
                orderType = 2,
                extBean = orderExt
            )
        }

        binding.startEvaluationButton.setOnClickListener {
            // Stores the currently selected member on the item so EvaluationActivity receives it,
            // then closes this guide page.
            evaluationItem?.selectMemberId = memberAdapter.getSelectedMemberId()
            val intent = EvaluationActivity.createIntent(this, evaluationItem)
            startActivity(intent)
            finish()
        }
    }

    /**
     * showFreeView, showPurchaseButton and showVipButton each set both top-level layouts, so
     * exactly one of purchased and unpurchased is visible.
     */
    private fun showFreeView() {
        binding.purchasedLayout.visibility = View.VISIBLE
        binding.unpurchasedLayout.visibility = View.GONE
    }

    private fun showPurchaseButton() {
        binding.unpurchasedLayout.visibility = View.VISIBLE
        binding.purchasedLayout.visibility = View.GONE
        binding.priceBuyLayout.visibility = View.VISIBLE
        binding.vipExclusiveButton.visibility = View.GONE
    }

    private fun showVipButton() {
        binding.unpurchasedLayout.visibility = View.VISIBLE
        binding.purchasedLayout.visibility = View.GONE
        binding.vipExclusiveButton.visibility = View.VISIBLE
        binding.priceBuyLayout.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                888 -> {
                    // The order id comes from the "bundleData" extra, or is empty if there is
                    // none, and isBuy is set to 1.
                    evaluationItem?.orderId = data?.getStringExtra("bundleData") ?: ""
                    evaluationItem?.isBuy = 1
                    showBuyComplete()
                }

                999 -> {
                    // After the VIP flow from startBuyVip returns, an order is created. Its id
                    // arrives later through orderIdResult.
                    healthViewModel.createOrder(evaluationItem?.id ?: 0, evaluationItem?.productId ?: 0, evaluationItem?.skuId ?: 0)
                }

                1000 -> {
                    val bundle = data?.extras ?: return
                    // Stops quietly if there are no extras or no member under "bundleData".
                    val newMember = bundle.getParcelable<FamilyMemberEntity>("bundleData") ?: return
                    memberAdapter.addMember(newMember)
                    // Scrolls to the last data position. Example: getDataSize() of 4 gives target
                    // 3.
                    smoothScroller.targetPosition = (memberAdapter.getDataSize() - 1)
                    binding.rvMembers.layoutManager!!.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one read in readIntentEntity.
         */
        fun createIntent(context: Context, evaluationItemEntity: EvaluationItemEntity?): Intent {
            return Intent(context, EvaluationGuideActivity::class.java).apply {
                putExtra("evaluationItemEntity", evaluationItemEntity)
            }
        }
    }
}
