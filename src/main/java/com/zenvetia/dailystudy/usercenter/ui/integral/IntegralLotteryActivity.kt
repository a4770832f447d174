/*
 * Runs a points lottery screen: it loads the prize list and draw count through IntegralViewModel,
 * loads prize images into the slot machine view, and spins it once a draw result arrives. Draws
 * start from the draw button or from the LotteryCallback dialog callbacks. Both paths are blocked
 * while isDrawing is set or the reels are spinning. When the reels stop, the stored prizeResult
 * decides between the win and lose dialogs, and the stored prizeCount feeds the counters. The
 * light and tip animations loop for the screen's life and are stopped in onDestroy.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenvetia.appblogic.databinding.ActivityIntegralLotteryBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.entity.PrizeCountEntity
import com.zenvetia.dailystudy.usercenter.entity.PrizeResultEntity
import com.zenvetia.calligraphy.utils.ClickTracker
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import home.TabType
import kotlinx.coroutines.launch
import app.res.DrawableIds
import app.common.DateUtils2 as TimeUtils2

class IntegralLotteryActivity : BaseActivity(), LotteryCallback {

	private lateinit var binding: ActivityIntegralLotteryBinding
	private val animationDrawable by lazy { AnimationDrawable() }
	private val viewModel by viewModels<IntegralViewModel>()

	private var prizeCount: PrizeCountEntity? = null
	private var prizeResult: PrizeResultEntity? = null
	/** Set while a draw request is on its way, so a second tap before the reels spin sends no second draw. */
	private var isDrawing = false
	/** The tip animators, cancelled in onDestroy, as they restart each other forever. */
	private val tipAnimators = mutableListOf<Animator>()

	override fun onCreate(savedInstanceState: Bundle?) {
		binding = ActivityIntegralLotteryBinding.inflate(layoutInflater)
		setContentView(binding.root)
		super.onCreate(savedInstanceState)
		titleBar.setBackgroundColor(Color.TRANSPARENT)
		setTitleText("抽奖")

		initView()
		observeViewModel()
		bindListeners()
		trackEvent("drawPage_view","drawpage")
	}

	private fun initView() {
		//灯光动画
		startLightAnimation()

		//圆角
		binding.slotMachineView.applyRoundedOutline(18)

	}

	/**
	 * 监听ViewModel
	 */
	private fun observeViewModel() {
		//获取奖品列表
		viewModel.getPrizeListLiveData().observe(this) { prizeList ->
			if (prizeList.isNullOrEmpty()) {
				ToastUtils.showToast(this, "获取奖品列表信息失败")
				return@observe
			}
			// 启动头部动画
			startTipAnimation()

			//装载图片到抽奖控件
			binding.slotMachineView.setTargetIndexes(
				prizeList.indexOfFirst { it.type == "rice_cooker" },
				prizeList.indexOfFirst { it.type == "iphone" },
				prizeList.indexOfFirst { it.type == "coupon" },
			)
			// A missing pics value becomes an empty string rather than being dropped, so urlList
			// keeps the size and order of prizeList and each bitmap lines up with the target
			// indexes above.
			val urlList = prizeList.map { it.pics ?: "" }

			if (urlList.isNotEmpty()) {
				// The slot machine and mask stay hidden until every bitmap has loaded.
				lifecycleScope.launch {
					val imageBitmaps = viewModel.loadPrizeBitmaps(this@IntegralLotteryActivity, urlList)
					//显示抽奖控件
					binding.slotMachineView.isVisible = true
					binding.ivMask.isVisible = true
					binding.slotMachineView.setImages(imageBitmaps)
				}
			}
		}

		//获取抽奖次数
		viewModel.getPrizeCountLiveData().observe(this) { prizeCount ->
			prizeCount ?: return@observe
			// Kept for the draw button's zero check, the lose dialog and updateTimesText.
			this.prizeCount = prizeCount

			updateTimesText()
		}

		//获取抽奖结果
		viewModel.getPrizeResultLiveData().observe(this) { prizeResult ->
			prizeResult ?: run {
				// Clearing the flag on a failed draw lets the user tap again; otherwise the button
				// would stay blocked.
				isDrawing = false
				ToastUtils.showToast(this, "出了点小问题~")
				return@observe
			}

			this.prizeResult = prizeResult
			lifecycleScope.launch {
				// The count is refreshed before spinning, so the onScrollStop listener's
				// updateTimesText shows the numbers left after this draw.
				val prizeCount = viewModel.requestLotteryCount().value
				this@IntegralLotteryActivity.prizeCount = prizeCount
				//开始抽奖
				binding.slotMachineView.startSpin(prizeResult.isWin() == 1)
				// isDrawing can be cleared here because isSpinning now blocks further taps until
				// the reels stop.
				isDrawing = false
			}
		}

		//获取列表
		viewModel.loadGiftList()
		//获取抽奖次数
		viewModel.loadLotteryCount()
	}

	/**
	 * 为View应用圆角轮廓（单个控件）
	 * @param radiusDp 圆角大小（dp）
	 */
	private fun View.applyRoundedOutline(radiusDp: Int) {
		this.clipToOutline = true
		this.outlineProvider = object : ViewOutlineProvider() {
			override fun getOutline(view: View?, outline: Outline?) {
				// The radius is recomputed in pixels on each outline request, from the dp value
				// passed in (18 for the slot machine).
				val radiusPx = DensityUtils.dpToPx(this@IntegralLotteryActivity, radiusDp.toFloat())
				// A null view gives a zero-sized outline.
				outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, radiusPx)
			}
		}
	}

	/**
	 * 绑定控件监听
	 */
	private fun bindListeners() {
		//抽奖监听
		binding.slotMachineView.setOnScrollListener(object : SlotMachineView.OnScrollListener {
			override fun onScrollStop(position: Int) {
				//抽奖结束 更新次数
				updateTimesText()

				// Reads the result stored by the result observer for the draw that just ended.
				val isWinning = (prizeResult?.isWin() == 1)
				if (isWinning) {
					PrizeWinDialog.newInstance(prizeResult)
						.showNow(supportFragmentManager, "PrizeWinDialog")
				} else {
					PrizeLoseDialog.newInstance(prizeCount)
						.showNow(supportFragmentManager, "PrizeLoseDialog")
				}
			}
		})
		
		//我的奖品
		binding.btnMyPrize.setOnClickListener {
			trackEvent("drawPage_award_click","drawpage")
			startActivity(Intent(this, MyPrizeActivity::class.java))
		}
		//立即抽奖
		binding.btnDraw.setOnClickListener {
			ClickTracker.track(it)
			trackEvent("drawPage_draw_click","drawpage")
			//正在抽就不能继续点
			if (isDrawing || binding.slotMachineView.isSpinning()) return@setOnClickListener

			// A null count is treated as zero, so the dialog opens instead of a draw being sent.
			val totalTimes = prizeCount?.totalTimes ?: 0
			if (totalTimes == 0) {
				IntegralLotteryDialog.newInstance(prizeCount)
					.showNow(supportFragmentManager, "IntegralLotteryDialog")
			} else {
				isDrawing = true
				// The button always draws with type 0, while onLotteryDraw passes the type chosen
				// in a dialog.
				viewModel.startLottery(0)
			}
		}
	}

	/**
	 * 开启灯光动画
	 */
	private fun startLightAnimation() {
		ResourcesCompat.getDrawable(resources, DrawableIds.light_1, null)?.let {
			// A missing drawable is skipped, so the light can loop with a single frame; with both
			// it alternates every 300 ms, a 600 ms cycle.
			animationDrawable.addFrame(it, 300)
		}
		ResourcesCompat.getDrawable(resources, DrawableIds.light_2,null )?.let {
			animationDrawable.addFrame(it, 300)
		}

		animationDrawable.isOneShot = false
		binding.ivLight.setImageDrawable(animationDrawable)
		animationDrawable.start()
	}

	/**
	 * 开启顶部文字动画
	 */
	private fun startTipAnimation(){
		binding.tvTip.text = TimeUtils2.currentTimeText()
		// Waits 2000 ms, then slides the tip up by 20 dp in 300 ms.
		val firstObjectAnimator = ObjectAnimator.ofFloat(
			binding.tvTip,
			"translationY",
			0f,
			-DensityUtils.dpToPx(this, 20f)
		).apply {
			duration = 300
			interpolator = LinearInterpolator()
			startDelay = 2000
		}
		// Brings the tip from 20 dp below back to its place in 300 ms, so the new text appears to
		// rise in from underneath.
		val lastObjectAnimator = ObjectAnimator.ofFloat(
			binding.tvTip,
			"translationY",
			DensityUtils.dpToPx(this, 20f),
			0f
		).apply {
			duration = 300
		}

		firstObjectAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {

			}

			// Each end refreshes the text and restarts both animators, so the cycle repeats about
			// every 2.3 s until its listener is removed.
			override fun onAnimationEnd(animation: Animator) {
				binding.tvTip.text = TimeUtils2.currentTimeText()
				lastObjectAnimator.start()
				firstObjectAnimator.start()
			}

			override fun onAnimationCancel(animation: Animator) {}

			override fun onAnimationRepeat(animation: Animator) {}
		})

		// Kept so onDestroy can stop the loop.
		tipAnimators += listOf(firstObjectAnimator, lastObjectAnimator)
		firstObjectAnimator.start()
	}

	/**
	 * 更新次数
	 */
	private fun updateTimesText(){
		// With no count loaded yet, the VIP counter shows 1 and the total shows 0.
		binding.tvVipTimes.text =  (prizeCount?.vipTimes ?: 1).toString()
		binding.tvTotalTimes.text = (prizeCount?.totalTimes ?: 0).toString()
	}

	private fun trackEvent(event:String,channel:String){
		EventTracker.track(event,channel)
	}


	/**
	 * 回调：返回结果
	 */
	override fun onCancelResult() {
		// Called from a dialog callback, so the result is set while the screen stays open.
		setResult(Activity.RESULT_OK)
	}


	override fun onLotteryDraw(type: Int) {
		//正在抽就不能继续点
		if (isDrawing || binding.slotMachineView.isSpinning()) return

		isDrawing = true
		viewModel.startLottery(type)
	}

	override fun onBackPressed() {
		setResult(Activity.RESULT_OK)
		finish()
	}

	private fun openHomeTab(target: TabType) {
		val intent = Intent(this@IntegralLotteryActivity, HomeActivity::class.java).apply {
			// targetIndex carries the enum ordinal, so it depends on the order of TabType's
			// constants.
			val bundle = bundleOf(
				"isSwitchTab" to true,
				"targetIndex" to target.ordinal
			)
			putExtras(bundle)
		}
		startActivity(intent)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The light drawable loops forever, since isOneShot is false, so it is stopped here.
		if (animationDrawable.isRunning) animationDrawable.stop()
		// The listeners go first, or the cancelled first animator's end would start the loop again.
		tipAnimators.forEach { it.removeAllListeners(); it.cancel() }
	}

	override fun onUseXuefen() {
		trackEvent("drawPage_useXuefen_click","drawpage")
		//优惠券使用 范围：ALL:全部 / COURSE_ALL:优质课全部 / SKU:指定商品 / COURSE_SKU:指定优质课
		if (prizeResult != null) {
			// Any other usage value, or null, opens nothing.
			when (prizeResult?.couponUsage) {
				"ALL", "SKU" -> {
					// 跳转商城
					openHomeTab(TabType.MALL)
				}

				"COURSE_ALL", "COURSE_SKU" -> {
					// 跳转优质课
					openHomeTab(TabType.QUALITY_COURSE)
				}

				else -> {
				}
			}
		}
	}

	override fun onMakeXuefen() {
		trackEvent("drawPage_makeXuefen_click","drawpage")
		startActivity(Intent(this, IntegralActivity::class.java).apply {
			// CLEAR_TOP drops any screens above an existing IntegralActivity in the task.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
		})
		// The lottery closes after the hand-off.
		finish()
	}
}
