/*
 * Shows the detail page for one mind evaluation and lets the user buy, start, resume or retake it.
 * The item passed in the launching intent is refreshed from the view model's detail data, and that
 * merged state decides which action buttons appear. Purchases go through three paths: creating an
 * order and routing to the cashier, buying VIP for a result, or an EventBus pay result. Each path
 * ends in a status or evaluation reload, and the order-id observer then either opens the guide or
 * refreshes the data. Two radio-button tab bars, one inline and one floating, are kept in step
 * with the scroll position.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.appblogic.databinding.ActivityMindEvaluationDetailBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.adapter.FullImageAdapter
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationDetailEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.EvaluationShareDialog
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationViewModel
import com.zenvetia.calligraphy.user.PayResult
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity

import app.res.ResStrings

import app.common.DensityUtils
import app.common.NumberFormatter
import com.zenvetia.calligraphy.utils.ToastUtils

import app.widget.NumberFormats

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import user.UserManager

class MindEvaluationDetailActivity : BaseActivity() {

	companion object {

		/**
		 * The extra key must match the one read lazily into itemEntity; the recommend list also
		 * uses this to open another item in a fresh instance.
		 */
		fun createIntent(context: Context, item: EvaluationItemEntity?): Intent {
			val intent = Intent(context, MindEvaluationDetailActivity::class.java)
			intent.putExtra("evaluationItemEntity", item)
			return intent
		}

	}

	/**
	 * Every load, order and pay request goes through this view model, and its LiveData drives all
	 * of the page's state changes.
	 */
	private val viewModel by viewModels<HealthEvaluationViewModel>()
	private val imageAdapter: FullImageAdapter by lazy { FullImageAdapter() }
	/**
	 * The item is read once, on first access. Its fields (isBuy, orderId, skuId and others) are
	 * then changed in place as detail and order data arrive, so later clicks see the updated
	 * values.
	 */
	private val itemEntity: EvaluationItemEntity? by lazy {
		intent?.getParcelableExtra(
			"evaluationItemEntity"
		)
	}
	private lateinit var recommendAdapter: MindEvaluationListAdapter
	private lateinit var binding: ActivityMindEvaluationDetailBinding
	/**
	 * Set by reloadEvaluation. When an order id arrives, true jumps straight to the guide and
	 * false only reloads the evaluation data.
	 */
	private var autoNavigate: Boolean = false
	/**
	 * True between opening the VIP purchase and the next reloadEvaluation; while it is set,
	 * payResult ignores bus events.
	 */
	private var buyInProgress: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		binding = ActivityMindEvaluationDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)
		super.onCreate(savedInstanceState)

		// Needed for payResult to receive PayResult events; onDestroy unregisters it.
		EventBus.getDefault().register(this)

		initView()
		observeViewModel()
		bindClickListeners()
	}

	private fun initView() {
		val title = itemEntity?.title ?: getString(ResStrings.mind_evaluation_title)
		setToolbarTitle(title)

		binding.tvTitle.text = itemEntity?.title
		binding.tvBriefIntroduce.text = itemEntity?.briefIntroduce

		updateTabChecked(binding.tab.radioGroup, binding.tab.rbIntroduce.id)
		updateTabChecked(binding.floatTab.radioGroup, binding.floatTab.rbIntroduce.id)

		binding.rvIntroduce.adapter = imageAdapter
		binding.rvRecommend.layoutManager = LinearLayoutManager(this)
		recommendAdapter = MindEvaluationListAdapter(
			listOf()
		) {
			// A recommended item without an id shows a toast instead of navigating. Otherwise it
			// inherits this item's skuId so VIP checks on the next page use the same sku, and this
			// page closes.
			if (it.id == null) {
				ToastUtils.show(this, "问卷即将上线，敬请期待")
			} else {
				it.skuId = itemEntity?.skuId ?: 0
				val intent =
					createIntent(this, it)
				startActivity(intent)
				finish()
			}
		}
		binding.rvRecommend.adapter = recommendAdapter
		// Adds a 1dp divider between recommend rows, with none after the last row.
		binding.rvRecommend.addItemDecoration(
			SimpleItemDecoration.Builder()
				.color(Color.parseColor("#F6F7FA"))
				.showLastDivider(false)
				.size(DensityUtils.dp2px(this, 1f).toInt())
				.build()
		)

	}

	private fun observeViewModel() {
		viewModel.detailData.observe(this) {
			if (it != null) {
				syncItemFromDetail(it)
				bindDetail(it)
			} else {
				ToastUtils.show(this, "获取详情失败，请稍后重试~")
			}
		}
		viewModel.recommendData.observe(this) {
			if (!it.isNullOrEmpty()) {
				binding.layoutRecommend.visibility = View.VISIBLE
				recommendAdapter.setItems(it)
			} else {
				binding.layoutRecommend.visibility = View.GONE
			}
		}
		
		// The branches hinge on whether the latest order id value is null or empty.
		viewModel.orderIdData.observe(this) {
			// No order yet: create one, keep its id on the item and take it to the cashier only when
			// the server returns a non-empty id.
			if (it.isNullOrEmpty()) {
				viewModel.createOrder(itemEntity?.id ?: 0, itemEntity?.productId ?: 0) { orderId ->
					if (orderId.isNotEmpty()) {
						itemEntity?.orderId = orderId
						ARouter.getInstance().build("/mall/AppPayActivity").withString("orderId", orderId).navigation(this)
					}
				}
			} else {
				// Non-empty id with auto-navigate: the item is marked with isBuy 2 and given the
				// id before the guide opens, so the guide receives it.
				if (autoNavigate) {
					itemEntity?.apply {
						isBuy = 2
						orderId = it
					}
					openGuide()
				} else {
					loadEvaluationData()
				}
			}
		}
		// Both loads start right after the observers are attached, so the first results are not
		// missed.
		loadEvaluationData()
		viewModel.fetchDetail(itemEntity?.id ?: 0, 1)
	}

	/**
	 * Copies purchase and progress state onto the item. It must run before bindDetail, because
	 * bindDetail's VIP shortcut reads itemEntity, not the detail.
	 */
	private fun syncItemFromDetail(detail: EvaluationDetailEntity) {
		itemEntity?.apply {
			isBuy = detail.isBuy
			exclusiveVip = detail.exclusiveVip
			evalutionStatus = detail.evaluateStatus
			orderId = detail.orderId
		}
	}

	@SuppressLint("SetTextI18n")
	private fun bindDetail(data: EvaluationDetailEntity) {
		// Only the first entry of the comma-separated cover list is shown; if it is empty, the
		// previous image stays.
		val image = data.coverUrl?.split(",")?.first()
		if (image.isNullOrEmpty().not()) {
			binding.ivCover.setImageURI(image)
		}
		binding.tvPrice.text = NumberFormats.formatDecimalOrHtml(data.price)
		binding.tvCrossPrice.visibility =
			if ((data.crossPrice ?: 0.0) == 0.0) View.GONE else View.VISIBLE
		binding.tvCrossPrice.text = "¥ ${NumberFormats.formatDecimal(data.crossPrice)}"
		binding.tvCrossPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		binding.tvExamSum.text = (data.examSum ?: 0).toString() + "道精选题"
		binding.tvEvaluationNum.text = formatCount(
			data.evaltionNum ?: 0
		) + "人已测"
		val images = data.introduce?.split(",")
		if (!images.isNullOrEmpty()) {
			imageAdapter.setItems(images)
			imageAdapter.notifyDataSetChanged()
		}
		// Shortcut for a VIP-exclusive item that the user's purchase of skuId covers but that has
		// no single purchase (isBuy 0). The page shows one start button that reloads with
		// auto-navigate and returns before updateActionButtons.
		if (itemEntity?.exclusiveVip == 1 && UserManager.isPurchased(itemEntity?.skuId ?: 0)) {
			if (itemEntity?.isBuy == 0) {
				binding.layoutVip.visibility = View.GONE
				binding.layoutSingleBuy.visibility = View.GONE
				binding.tvAction.visibility = View.VISIBLE
				binding.tvAction.text = "立即测评"
				binding.tvAction.setOnClickListener { reloadEvaluation(true) }
				return
			}
		}
		updateActionButtons(data)
	}

	@SuppressLint("SetTextI18n")
	private fun updateActionButtons(detail: EvaluationDetailEntity) {
		if (detail.exclusiveVip != 1) {
			binding.layoutVip.visibility = View.GONE
			binding.layoutSingleBuy.visibility = View.GONE
			binding.tvAction.visibility = View.VISIBLE
			if (detail.isBuy != 0) {
				binding.tvViewResult.visibility =
					if (detail.evaluateStatus == 1) View.VISIBLE else View.GONE
				when (detail.evaluateStatus) {
					0 -> {
						binding.tvAction.text = "立即测评"
						binding.tvAction.setOnClickListener { openGuide() }
					}

					1 -> {
						binding.tvAction.text =
							"¥${NumberFormats.formatDecimal(detail.price)} 再次测评"
						binding.tvAction.setOnClickListener { reloadEvaluation(false) }
					}

					else -> {
						binding.tvAction.text = "继续测评"
						binding.tvAction.setOnClickListener { openEvaluation() }
					}
				}
			} else {
				// A non-VIP item that was never bought gets a priced single-test button. It
				// reloads status without auto-navigating.
				binding.tvAction.text = "¥${NumberFormats.formatDecimal(detail.price)} 单次测评"
				binding.tvAction.setOnClickListener { reloadEvaluation(false) }
			}
		} else {
			if (detail.isBuy != 0) {
				binding.layoutVip.visibility = View.GONE
				binding.layoutSingleBuy.visibility = View.GONE
				binding.tvAction.visibility = View.VISIBLE
				binding.tvViewResult.visibility =
					if (detail.evaluateStatus == 1) View.VISIBLE else View.GONE
				when (detail.evaluateStatus) {
					0 -> {
						binding.tvAction.text = "立即测评"
						binding.tvAction.setOnClickListener { openGuide() }
					}

					1 -> {
						// A finished VIP item can be retaken for free, with auto-navigate, only
						// when the skuId purchase check passes. Otherwise the paid single retry
						// panel is shown.
						if (UserManager.isPurchased(itemEntity?.skuId ?: 0)) {
							binding.tvAction.text = "重新测评"
							binding.tvAction.setOnClickListener { reloadEvaluation(true) }
						} else {
							binding.layoutVip.visibility = View.VISIBLE
							binding.layoutSingleBuy.visibility = View.VISIBLE
							binding.tvAction.visibility = View.GONE
							binding.tvSinglePrice.text = NumberFormats.formatDecimal(detail.price)
							binding.tvSingleLabel.text = "再次测评"
						}
					}

					else -> {
						binding.tvAction.text = "继续测评"
						binding.tvAction.setOnClickListener { openEvaluation() }
					}
				}
			} else {
				binding.layoutVip.visibility = View.VISIBLE
				binding.layoutSingleBuy.visibility = View.VISIBLE
				binding.tvAction.visibility = View.GONE
				binding.tvSinglePrice.text = NumberFormats.formatDecimal(detail.price)
				binding.tvSingleLabel.text = "单次测评"
			}
		}
	}

	private fun bindClickListeners() {
		binding.ivShare.setOnClickListener { showShareDialog(it) }
		binding.tvViewResult.setOnClickListener { openResultPage(it) }
		binding.tvMore.setOnClickListener { openEvaluationList(it) }
		binding.layoutVip.setOnClickListener { openBuyVip(it) }
		binding.layoutSingleBuy.setOnClickListener { onRetryClick(it) }
		// Both groups restyle their own buttons on change. onPageScrolled sets isChecked in both
		// groups, so each scroll also runs these listeners.
		binding.floatTab.radioGroup.setOnCheckedChangeListener { group, checkedId ->
			updateTabChecked(group, checkedId)
		}
		binding.tab.radioGroup.setOnCheckedChangeListener { group, checkedId ->
			updateTabChecked(group, checkedId)
		}
		binding.floatTab.rbIntroduce.setOnClickListener { scrollToIntroduce(it) }
		binding.tab.rbIntroduce.setOnClickListener { scrollToIntroduceFromFloat(it) }
		binding.floatTab.rbRecommend.setOnClickListener { scrollToRecommend(it) }
		binding.tab.rbRecommend.setOnClickListener { scrollToRecommendFromFloat(it) }
		binding.scrollView.setOnScrollChangeListener(
			NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
				onPageScrolled(
					v,
					scrollX,
					scrollY,
					oldScrollX,
					oldScrollY
				)
			}
		)
	}

	/**
	 * Matches each child's id with checkedId to set its checked look and its size: 20 for the
	 * selected button and 16 for the others. Children that are not RadioButtons are skipped.
	 */
	private fun updateTabChecked(group: RadioGroup, checkedId: Int) {
		for (index in 0 until group.childCount) {
			val button = group.getChildAt(index) as? RadioButton ?: continue
			DialogUtils.setCheckedState(
				button,
				checkedId == group.getChildAt(index).id
			)
			button.textSize =
				if (checkedId == group.getChildAt(index).id) 20f else 16f
		}
	}

	private fun scrollToIntroduce(view: View) {
		scrollToView(binding.rvIntroduce)
	}

	private fun scrollToIntroduceFromFloat(view: View) {
		scrollToView(binding.rvIntroduce)
	}

	private fun scrollToRecommend(view: View) {
		scrollToView(binding.layoutRecommend)
	}

	private fun scrollToRecommendFromFloat(view: View) {
		scrollToView(binding.layoutRecommend)
	}

	private fun onPageScrolled(
		v: NestedScrollView?,
		scrollX: Int,
		scrollY: Int,
		oldScrollX: Int,
		oldScrollY: Int
	) {
		// The floating bar appears once the inline tab's top has scrolled to or above the viewport
		// top.
		val visibility =
			if (binding.tab.root.top <= scrollY) View.VISIBLE else View.GONE
		binding.floatTab.root.visibility = visibility
		val recommendTop = binding.layoutRecommend.top
		// Example: with recommendTop 1200 and a floating bar 100 tall, any scrollY of 1100 or more
		// selects the recommend tab in both bars.
		if (scrollY >= recommendTop - binding.floatTab.radioGroup.height) {
			binding.floatTab.rbRecommend.isChecked = true
			binding.tab.rbRecommend.isChecked = true
		} else {
			binding.floatTab.rbIntroduce.isChecked = true
			binding.tab.rbIntroduce.isChecked = true
		}
	}

	private fun onRetryClick(view: View) {
		// Uses the default, so after the order flow the page reloads instead of jumping to the
		// guide.
		reloadEvaluation()
	}

	private fun scrollToView(target: View) {
		// Subtracting the floating bar's height leaves the target just below the overlay, not
		// hidden under it.
		binding.scrollView.smoothScrollTo(0, target.top - binding.floatTab.radioGroup.height)
	}

	private fun formatCount(count: Int): String {
		// Counts of 10000 and over are shown in units of ten thousand with a W suffix. For
		// example, 12345 becomes formatWithRounding(1.2345) + "W", while 9999 stays "9999".
		return if (count >= 10000) {
			NumberFormatter.formatWithRounding((count / 10000.0)) + "W"
		} else {
			count.toString()
		}
	}

	private fun showShareDialog(view: View) {
		val detail = viewModel.detailData.value
		// Prefers the first cover from the loaded detail and falls back to the item's cover, then
		// to an empty string.
		val shareDialog = EvaluationShareDialog.newInstance(
			itemEntity?.title ?: "",
			detail?.coverUrl?.split(",")?.first() ?: itemEntity?.coverUrl ?: "",
			2,
		)
		shareDialog.showNow(supportFragmentManager, "EvaluationShareDialog")
	}

	private fun openResultPage(view: View) {
		val intent = MindEvaluationResultActivity.createIntent(this, itemEntity)
		startActivity(intent)
		finish()
	}

	private fun openEvaluationList(view: View) {
		val intent = MindEvaluationListActivity.createIntent(this, itemEntity?.skuId ?: 0)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
		startActivity(intent)
		finish()
	}

	private fun openBuyVip(view: View) {
		buyInProgress = true
		// Request code 999 is checked again in onActivityResult.
		startActivityForResult(
			BuyVipActivity.createIntent(this, itemEntity?.skuId ?: 0, true),
			999
		)
	}

	private fun openGuide() {
		val intent = MindEvaluationGuideActivity.createIntent(this, itemEntity)
		startActivity(intent)
		finish()
	}

	private fun openEvaluation() {
		val intent =
			MindEvaluationActivity.createIntent(this, itemEntity)
		startActivity(intent)
		finish()
	}

	/**
	 * Resetting buyInProgress lets bus pay results count again. The status fetch uses the item's
	 * id, productId and skuId, each defaulting to 0.
	 */
	private fun reloadEvaluation(navigateAfterOrder: Boolean = false) {
		autoNavigate = navigateAfterOrder
		buyInProgress = false
		viewModel.fetchStatus(itemEntity?.id ?: 0, itemEntity?.productId ?: 0, itemEntity?.skuId ?: 0)
	}

	private fun loadEvaluationData() {
		viewModel.fetchEvaluation(itemEntity?.id ?: 0, itemEntity?.productId ?: 0, 1)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A successful VIP purchase reloads status without auto-navigation.
		if (resultCode == Activity.RESULT_OK && requestCode == 999) {
			reloadEvaluation()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun payResult(result: PayResult?) {
		// Pay events that arrive while the VIP purchase screen flow is pending are dropped.
		if (buyInProgress) return
		// A null result falls through and is treated as success, the same as a result whose flag
		// is true.
		if (result != null && result.result.not()) {
			ToastUtils.show(this, "支付失败")
			return
		}
		val productId = itemEntity?.productId ?: 0
		// After refreshing by productId, the evaluation data is reloaded through the callback.
		viewModel.refreshAfterPay(productId) { loadEvaluationData() }
	}

}
