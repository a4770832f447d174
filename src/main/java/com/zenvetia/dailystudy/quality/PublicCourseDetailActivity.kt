/*
 * Shows a course detail page. On create and on every restart it asks PublicCourseViewModel for the
 * course, either by courseId and courseType or by the ad item's productSkuId. One LiveData
 * observer turns the result into the banner, pictures and price, and picks a bottom-bar state from
 * orderStatus, memberFreeFlag, vipStatus and unlockStatus. Buy taps go through skipOrderBuy, which
 * for courseType 1001 shows the ad teacher dialog, warns about an UNPAID order, or calls
 * openOrderDetail; a zero-price courseType 2 course instead creates an order, and the order-number
 * observer opens the pay-success page with it. Comments, recommendations and teacher QR info
 * arrive through further observers registered in initView and initRecyclerViews before
 * refreshCourseData first asks for data, and the tab bar follows the scroll position using the
 * shared comment lists and scrollThreshold.
 */
package com.zenvetia.dailystudy.quality

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.base.adapter.ComBannerAdapter
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseAddTeacherWXDialog
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.SignExperienceCourseDataObject
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.learn.ui.FreeAddTeacherDialog
import com.zenvetia.dailystudy.learn.vm.PaySuccessViewModel
import com.zenvetia.dailystudy.quality.entity.CommentItemEntity
import com.zenvetia.dailystudy.quality.entity.CourseDetailRecommendEntity
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.dailystudy.usercenter.order.OrderStatusActivity
import com.zenvetia.dailystudy.usercenter.order.entity.OrderExtBean
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import com.zenvetia.mall.product.MallProductLabelAdapter
import com.zenvetia.module.dailylogic.databinding.ActivityPublicCourseDetailBinding
import app.widget.PriceFormatter
import viewbinding.ViewBindingProperty
import router.Router
import home.TabType
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * 公开课详情页
 */
@Route(path = "/dailylogic/PublicCourseDetailActivity")
class PublicCourseDetailActivity : BaseActivity() {
    @JvmField
    @Autowired
    var courseId: String = ""

    /**
     * Drives behavior throughout the page. 2 and 5 choose the primary button's action and text and
     * which tracking events are sent; 2 also loads comments and takes the zero-price order path;
     * 1001 makes buying show the ad teacher dialog. 0 with no adItem loads nothing.
     */
    @JvmField
    @Autowired
    var courseType: Int = 0

    /**
     * When present, both buy labels read 立即报名, and its productSkuId is the fallback key for
     * loading the course.
     */
    @JvmField
    @Autowired
    var adItem: AdvertiseDataObject? = null

    private val binding by ViewBindingProperty(ActivityPublicCourseDetailBinding::class.java, this)

    private val courseViewModel: PublicCourseViewModel by viewModels()
    /**
     * One lazily built, non-cancelable instance is reused by the VIP unlock and zero-price order
     * paths. Each path relies on a later observer (unlock result or order number) to dismiss it.
     */
    val loadingDialog: DialogFragment by lazy {
        CommonLoadingDialog.newInstance(canCancelable = false)
    }
    private val paySuccessVM: PaySuccessViewModel by viewModels()
    /**
     * Kept as a single instance so the primary button can check whether it is already showing
     * before showing it again. showTeacherQrDialog replaces its arguments on each call.
     */
    private val teacherQrDialog = FreeAddTeacherDialog()

    private val qualityViewModel: QualityCourseViewModel by viewModels()

    /**
     * Scroll distance in pixels over which the tab bar fades in. It stays 0 until onCreate sets it
     * to 120dp.
     */
    private var scrollThreshold: Float = 0f

    /**
     * Holds at most the first 10 comments from the server. visibleCommentList is the prefix handed
     * to the adapter, and the more button grows it from 3 to 8 to all.
     */
    private val commentList = ArrayList<CommentItemEntity>()
    private val visibleCommentList = ArrayList<CommentItemEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在基类初始化之前先取一次 binding
        binding
        super.onCreate(savedInstanceState)
        scrollThreshold = DensityUtil.dpToPx(this, 120f)
        initView()
        // Only starts the request; the observers registered in initView render the data when it
        // arrives.
        refreshCourseData()
        // trackEvent reports only for courseType 2 or 5, so other types send no page-view event.
        trackEvent("BFcourse_detail_page_view", "opencourse_detail_page_view", "BFcourse_detail_page", "opencourse_detail_page", "-1")
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads each time the page returns from being stopped, so order, unlock and VIP state
        // reflect what happened on the pay, order or VIP screens. Every observer then runs again
        // with the new data.
        refreshCourseData()
    }

    private fun initView() {
        setPageTitle("课程详情")

        val tagAdapter = MallProductLabelAdapter(this)
        binding.rvLabels.adapter = tagAdapter
        // Flexbox with WRAP lets the course labels flow onto several lines.
        val manager = FlexboxLayoutManager(this)
        manager.flexWrap = FlexWrap.WRAP
        binding.rvLabels.layoutManager = manager

        initRecyclerViews()

        // Ad-opened pages relabel both buy entries. Which entry is actually visible is decided
        // later by the course observer.
        if (adItem != null) {
            binding.btnBuy.text = "立即报名"
            binding.tvBottomLabel.text = "立即报名"
        }

        val adapter = ComBannerAdapter()
        binding.banner.setAdapter(adapter)
        binding.banner.setOnPageChangeListener(object : BannerV.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                // Shows the 1-based position against the adapter count; for example, page index 0
                // of 3 pages reads 1 and /3.
                binding.tvIndex.text = "${position + 1}"
                binding.tvTotal.text = "/${adapter.getCount()}"
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }
        })

        // 会员入口：非会员去开通，会员直接解锁课程
        binding.tvPriceLabel.setOnClickListener {
            val courseData = courseViewModel.getCourseData().value
            // Both courseId and skuId must be present; otherwise the tap does nothing, not even
            // click tracking.
            if (courseData?.courseId != null && courseData.skuId != null) {
                ActivityUtil.ClickTracker.track(it)
                // Any vipStatus other than 1 (0, 2 or null) opens the VIP purchase page for this
                // sku. Status 1 unlocks directly, and the loading dialog stays up until the
                // unlock-result observer dismisses it.
                if (courseData.vipStatus != 1) {
                    startActivity(BuyVipActivity.createIntent(this, courseData.skuId!!))
                } else {
                    DialogUtils.showDialog(loadingDialog, supportFragmentManager)
                    courseViewModel.unlockVipCourse(courseData.courseId!!, courseData.skuId!!)
                }
            }
        }

        binding.btnPrimary.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            // For courseType 2, shows the teacher WeChat dialog when the QR info is cached.
            // Otherwise it requests the info by order number, and the teacher-QR observer shows
            // the dialog once the info arrives; with no order number nothing happens. For
            // courseType 5, it switches the home screen to the LEARN tab with learnType 2.
            if (courseType == 2) {
                if (DialogUtils.isShowing(teacherQrDialog)) return@setOnClickListener
                if (paySuccessVM.getTeacherQrInfo().value != null) {
                    showTeacherQrDialog()
                } else {
                    val courseData = courseViewModel.getCourseData().value
                    if (courseData?.orderNumber != null) {
                        paySuccessVM.loadTeacherQrInfo(courseData.orderNumber!!)
                    }
                }
            } else if (courseType == 5) {
                Router.getInstance()
                    .build("/app/HomeActivity")
                    .withBoolean("isSwitchTab", true)
                    .withInt("targetIndex", TabType.LEARN.ordinal)
                    .withInt("learnType", 2)
                    .navigation(this)
            }
        }

        binding.tvBottomLabel.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            skipOrderBuy()
        }

        binding.btnBuy.setOnClickListener {
            ActivityUtil.ClickTracker.track(it)
            skipOrderBuy()
        }

        courseViewModel.getUnlockResult().observe(this) {
            loadingDialog.dismissAllowingStateLoss()

            // After a VIP unlock, the course is fetched again to get its order number for the
            // pay-success page. If the request fails, has no data, has an empty order number, or
            // throws, courseId is passed in its place.
            lifecycleScope.launch {
                try {
                    val calorieJavaBean =
                        courseViewModel.getCalorieListReq(courseId, courseType)
                    if (!calorieJavaBean.isSuccessDataNotNull() || calorieJavaBean.data?.orderNumber.isNullOrEmpty()) {
                        PublicCoursePaySuccessActivity.start(this@PublicCourseDetailActivity, PublicCoursePaySuccessActivity.getTypeGoLearn(), courseId)
                    } else {
                        PublicCoursePaySuccessActivity.start(this@PublicCourseDetailActivity, PublicCoursePaySuccessActivity.getTypeGoLearn(), calorieJavaBean.data!!.orderNumber!!)
                    }
                } catch (e: Exception) {
                    PublicCoursePaySuccessActivity.start(this@PublicCourseDetailActivity, PublicCoursePaySuccessActivity.getTypeGoLearn(), courseId)
                }
            }
        }

        courseViewModel.getCourseData().observe(this) { data ->
            if (data == null) return@observe
            // Recommendations are requested per course skuId, so every course emission, including
            // those from onRestart, triggers a new recommendation load.
            qualityViewModel.loadAllQualityCourse(data.skuId)
            binding.llTop.visibility = View.VISIBLE

            data.label?.also { tagAdapter.setLabels(it) }

            data.coverPic?.also {
                // coverPic is a comma-separated URL list. For example, "a,b" gives two banner
                // pages, and the counter is reset to read 1 and /2 along with the refreshed
                // banner.
                val urls = it.split(",")
                adapter.setItems(urls)
                adapter.notifyDataSetChanged()
                binding.banner.refresh()
                binding.banner.start()
                binding.tvIndex.text = "1"
                binding.tvTotal.text = "/${urls.size}"
            }

            // itemPic is also comma-separated, and each URL becomes a full-width ImageView.
            // Because split never returns an empty list, the placeholder appears only for a null
            // or empty itemPic. Old views are removed first, since this observer runs again after
            // every reload.
            val picUrls = data.itemPic?.split(",")
            if (data.itemPic.isNullOrEmpty() || picUrls.isNullOrEmpty()) {
                binding.llPics.visibility = View.GONE
                binding.introPlaceholder.visibility = View.VISIBLE
            } else {
                binding.llPics.visibility = View.VISIBLE
                binding.introPlaceholder.visibility = View.GONE
                if (binding.llPics.childCount > 0) {
                    binding.llPics.removeAllViews()
                }
                for (url in picUrls) {
                    val imageView: ImageView = createCourseImageView(url)
                    binding.llPics.addView(imageView)
                }
            }
            binding.tvName.text = data.itemName

            // 根据价格和用户状态显示不同内容
            if (0.0 == data.payPrice ?: 0.0) {
                // 免费课程
                binding.layoutFree.visibility = View.VISIBLE
                binding.layoutPrice.visibility = View.GONE
                binding.tvSignUpFree.text = "${NumberFormatUtils.formatCount(data.signUpCount)}人已报名"
            } else {
                binding.layoutPrice.visibility = View.VISIBLE
                binding.layoutFree.visibility = View.GONE
                binding.tvPrice.text = FormatUtils.toSuperscriptDecimal(data.payPrice)
                // The credit line appears only when the switch is exactly 1 and creditPrice is
                // above 0.001; a null creditPrice counts as 0.
                if (data.creditDeductionSwitch != null && data.creditDeductionSwitch == 1 && (data.creditPrice ?: 0.0) > 0.001 ) {
                    binding.tvCredit.visibility = View.VISIBLE
                    binding.tvCredit.text = PriceFormatter.formatDecimal(data.creditPrice)
                } else {
                    binding.tvCredit.visibility = View.GONE
                }

                binding.tvSignUp.text = "${NumberFormatUtils.formatCount(data.signUpCount)}人已报名"
            }
            binding.llTop.visibility = View.VISIBLE

            // 根据订单状态和用户VIP状态显示不同UI
            when {
                // Precedence: PAID wins. Otherwise memberFreeFlag 1 picks a state by vipStatus,
                // and a member with unlockStatus 1 is shown as paid. A vipStatus outside 0, 1 and
                // 2, including null, touches no bottom button and leaves their current visibility.
                data.orderStatus == "PAID" -> {
                    // 已支付状态
                    showPaidState()
                }
                else -> {
                    // 未支付状态,根据 memberFreeFlag 和 vipStatus 显示不同UI
                    if (data.memberFreeFlag == 1) {
                        // 支持会员免费
                        when (data.vipStatus) {
                            1 -> {
                                // 状态为1,已是会员,已解锁则按已购买展示
                                if (data.unlockStatus == 1) {
                                    showPaidState()
                                } else {
                                    showVipHint("${data.skuName}会员免费看",false)
                                }
                            }
                            2 -> {
                                // 状态为2,可续费会员
                                showVipHint("续费${data.skuName}会员免费看",false)
                            }
                            0 -> {
                                // 状态为0,可开通会员
                                showVipHint("开通${data.skuName}会员免费看",false)
                            }
                        }
                    } else {
                        // 不支持会员免费,显示普通未支付UI
                        showUnpaidState()
                    }
                }
            }
        }

        //创建订单
        courseViewModel.getOrderNo().observe(this){ orderNo ->
            loadingDialog.dismissAllowingStateLoss()
            // The order number comes from trailZeroOrder in openOrderDetail. The loading dialog
            // shown there is dismissed first; a null or empty number shows a toast, and any other
            // value opens pay-success in contact-teacher mode.
            if(orderNo.isNullOrEmpty()){
                ToastUtils.showToast(this,"购买失败")
            }else{
                PublicCoursePaySuccessActivity.start(this, PublicCoursePaySuccessActivity.getTypeContactTeacher(), orderNo!!)
            }
        }

        //获取老师微信成功,展示老师微信弹框
        paySuccessVM.getTeacherQrInfo().observe(this) {bean ->
            if (bean != null) {
                // Runs after loadTeacherQrInfo from the primary button. Once a value is stored,
                // later taps show the dialog without requesting it again.
                showTeacherQrDialog()
            }
        }
    }

    private fun openOrderDetail() {
        // For courseType 2 with a price below 0.001, a zero-price order is created instead of
        // opening the order page, and the getOrderNo observer finishes that path. skipOrderBuy has
        // already checked that itemNo and payPrice are non-null, which the !! depend on.
        if (courseType == 2 && courseViewModel.getCourseData().value!!.payPrice!! < 0.001) {
            courseViewModel.trailZeroOrder(courseId, courseViewModel.getCourseData().value!!.itemNo!!)
            DialogUtils.showDialog(loadingDialog, supportFragmentManager)
            return
        }
        //跳转订单详情
        if(courseViewModel.getCourseData().value?.itemNo != null) {
            // itemNo must be a decimal integer string, because it is passed through
            // Integer.parseInt before opening OrderDetailActivity.
            OrderDetailActivity.start(
                this,
                Integer.parseInt(courseViewModel.getCourseData().value?.itemNo!!),
                secChannelCode = "COURSE_DETAIL_PAGE",
                orderType = 1,
                extBean = OrderExtBean(courseId, courseType))
        }
    }

    private fun createCourseImageView(url: String): ImageView {
        val imageView = ImageView(this).apply {
            // Full width with WRAP_CONTENT height plus adjustViewBounds, so the height follows the
            // aspect ratio of the image Glide loads asynchronously.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            adjustViewBounds = true
        }
        Glide.with(this).load(url).into(imageView)
        return imageView
    }

    // ========== 状态显示方法 ==========

    /**
     * 显示已支付状态
     */
    private fun showPaidState() {
        // Leaves only btnPrimary visible. Its text is set only for courseType 2 or 5; other types
        // keep the existing text.
        binding.tvPriceLabel.visibility = View.GONE
        binding.tvBottomLabel.visibility = View.GONE
        if (courseType == 2) {
            binding.btnPrimary.text = "已购买 添加老师微信"
        } else if (courseType == 5) {
            binding.btnPrimary.text = "已购买 去看课"
        }

        binding.btnPrimary.visibility = View.VISIBLE
        binding.btnBuy.visibility = View.GONE
    }

    /**
     * 显示未支付状态
     */
    private fun showUnpaidState() {
        // Hides both VIP entries and the primary button, leaving only btnBuy.
        binding.tvPriceLabel.visibility = View.GONE
        binding.tvBottomLabel.visibility = View.GONE
        binding.btnPrimary.visibility = View.GONE
        binding.btnBuy.visibility = View.VISIBLE
    }

    /**
     * 显示VIP提示文本
     * @param text 提示文本
     * @param enableClick 是否显示会员说明
     */
    private fun showVipHint(text: String, enableClick: Boolean = false) {
        // Shows both VIP entries: tvPriceLabel leads to VIP purchase or unlock, and tvBottomLabel
        // leads to skipOrderBuy. Both plain buttons are hidden, so the hint replaces them.
        binding.tvVipHint.text = text
        binding.buyVipDesc.visibility = if (enableClick) View.VISIBLE else View.GONE
        binding.tvPriceLabel.visibility = View.VISIBLE
        binding.tvBottomLabel.visibility = View.VISIBLE
        binding.btnPrimary.visibility = View.GONE
        binding.btnBuy.visibility = View.GONE
    }

    /**
     * 展示老师微信弹框
     */
    private fun showTeacherQrDialog() {
        val bundle = Bundle()
        // Passes the cached wxChatId and wxChatCode under bundleData and bundleDataExt. Either
        // value is null if no QR info is stored.
        bundle.putString("bundleData", paySuccessVM.getTeacherQrInfo().value?.wxChatId)
        bundle.putString("bundleDataExt", paySuccessVM.getTeacherQrInfo().value?.wxChatCode)
        teacherQrDialog.arguments = bundle
        DialogUtils.showDialog(teacherQrDialog, supportFragmentManager)
    }

    /**
     * 刷新课程数据 - 根据courseId或productSkuId加载不同的数据
     */
    fun refreshCourseData() {
        // courseId with a nonzero courseType takes priority. Otherwise the ad item's productSkuId
        // loads the ad product detail. If neither applies, nothing is requested and the page keeps
        // its initial layout.
        if (courseId.isNotEmpty() && courseType != 0) {
            courseViewModel.calorieList(courseId, courseType)
        } else if (adItem?.productSkuId != null) {
            courseViewModel.getAdProdDetail(adItem!!.productSkuId!!)
        }
    }

    /**
     * 购买入口：广告课程展示老师微信，存在待支付订单时先提示，否则进入下单流程
     */
    fun skipOrderBuy() {
        // courseType 1001 never reaches the order flow. It only fetches the ad teacher QR and
        // shows the add-teacher dialog when the response has data; a null adItem or an
        // unsuccessful response does nothing.
        if (courseType == 1001) {
            adItem?.let {
                lifecycleScope.launch {
                    val teacherQr = courseViewModel.getAdTeacherQr(it)
                    if (teacherQr.isSuccessDataNotNull()) {
                        AdvertiseAddTeacherWXDialog.newInstance(
                            supportFragmentManager,
                            SignExperienceCourseDataObject(
                                groupUserQrCode = teacherQr.data!!.groupUserQrCode,
                                groupUserWx = teacherQr.data!!.groupUserWx
                            )
                        )
                    }
                }
            }
            return
        }
        // Without itemNo and payPrice, nothing happens. An UNPAID order offers two choices: view
        // it, or cancel it and buy. The cancel path calls openOrderDetail even when cancelling
        // fails, after showing a toast with the server message or a default text.
        if (courseViewModel.getCourseData().value?.itemNo != null && courseViewModel.getCourseData().value?.payPrice != null) {
            if (courseViewModel.getCourseData().value?.orderStatus == "UNPAID") {
                val dialog = MaterialDialog(this)
                dialog.message(null, "此商品存在待支付订单！", null)
                dialog.negativeButton(null, "查看") {
                    OrderStatusActivity.navigateTo(
                        this,
                        courseViewModel.getCourseData().value?.orderNumber ?: "",
                        1,
                        OrderExtBean(courseId, courseType)
                    )
                }
                dialog.positiveButton(null, "取消待支付订单并购买") {
                    lifecycleScope.launch {
                        val cancelResult =
                            courseViewModel.cancelOrder(courseViewModel.getCourseData().value?.orderNumber.toString())
                        if (!cancelResult.isSuccessDataNotNull()) {
                            ToastUtils.showToast(this@PublicCourseDetailActivity, cancelResult.data ?: "取消订单失败")
                        }
                        openOrderDetail()
                    }
                }
                dialog.show()
            } else {
                openOrderDetail()
            }
        }
    }

    // ========== 其余Tab相关方法 ==========
    private fun setTabCheckedStyle(checkedId: Int) {
        // Walks the radioGroup children and skips any that are not RadioButtons. The checked id
        // gets 18sp dark text; the others get 16sp grey.
        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = binding.radioGroup.getChildAt(i) as? RadioButton
            radioButton?.apply {
                val isChecked = this.getId() == checkedId
                // 设置文字颜色：选中为黑色，未选中为灰色
                val textColor = if (isChecked) {
                    Color.parseColor("#222222") // 黑色
                } else {
                    Color.parseColor("#666666") // 灰色
                }
                setTextColor(textColor)

                // 设置文字大小：选中大一号
                this.textSize = if (isChecked) 18f else 16f
            }
        }
    }

    /** 平滑滚动到指定 View */
    private fun scrollToView(view: View) {
        // view.top is measured from the view's parent, so the scroll lands on the section's top
        // only when the section sits directly in the scroll content.
        binding.scrollView.smoothScrollTo(0, view.top)
    }

    private fun initRecyclerViews() {
        // Starts with the introduce tab styled as checked, before any scroll event.
        setTabCheckedStyle(binding.rbIntroduce.id)

        val tagAdapter = CommentTagAdapter(emptyList())
        binding.rvTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvTags.adapter = tagAdapter

        val commentAdapter = CommentItemAdapter(emptyList())
        binding.rvComments.layoutManager = LinearLayoutManager(this)
        binding.rvComments.adapter = commentAdapter

        val recommendAdapter = RecommendCourseItemAdapter(emptyList()) { course ->
            when (course.courseType) {
                // Routes by the courseType assigned when building recommendations. 0 (experience
                // list) opens this page with courseType 2, and 1 (public list) opens it with
                // courseType 5. Anything else, the advanced list, opens the mall course detail
                // with type 3.
                0 -> Router.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                    .withString("courseId", course.courseId)
                    .withInt("courseType", 2)
                    .navigation(this)
                1 -> Router.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                    .withString("courseId", course.courseId)
                    .withInt("courseType", 5)
                    .navigation(this)
                else -> Router.getInstance().build("/mall/NewCourseDetailActivity")
                    .withString("courseId", course.courseId)
                    .withString("type", "3")
                    .navigation(this)
            }
        }
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.adapter = recommendAdapter

        // Restyles the tabs on any check change, including checks made by the scroll listener.
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            setTabCheckedStyle(checkId)
        }

        binding.rbIntroduce.setOnClickListener {
            // pageClick 1, 2 and 3 identify the introduce, comment and recommend tabs in tracking.
            trackEvent("BFcourse_detail_page_Tab_click", "opencourse_detail_page_Tab_click", pageClick = "1")
            scrollToView(binding.layoutIntroduce)
        }
        binding.rbComment.setOnClickListener {
            trackEvent("BFcourse_detail_page_Tab_click", "opencourse_detail_page_Tab_click", pageClick = "2")
            scrollToView(binding.layoutComment)
        }
        binding.rbRecommend.setOnClickListener {
            trackEvent("BFcourse_detail_page_Tab_click", "opencourse_detail_page_Tab_click", pageClick = "3")
            scrollToView(binding.layoutRecommend)
        }

        // 滚动监听，更新标签选中状态
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 标签栏透明度随滚动距离逐渐增加
            if (scrollY < scrollThreshold) {
                // Alpha rises linearly with scroll. For example, with a 360px threshold, scrollY
                // 90 gives 0.25; at or past the threshold it stays 1.
                binding.radioGroup.alpha = scrollY / scrollThreshold
            } else {
                binding.radioGroup.alpha = 1f
            }
            // Checks the tab of the first section whose bottom edge is still below the scroll
            // offset. Setting isChecked fires the group listener, which restyles the tabs.
            if(scrollY<binding.layoutIntroduce.bottom){
                binding.rbIntroduce.isChecked = true
            }else if (scrollY<binding.layoutComment.bottom){
                binding.rbComment.isChecked = true
            }else{
                binding.rbRecommend.isChecked = true
            }
        })

        binding.tvCommentMore.setOnClickListener {
            // Expands in steps: from 3 to at most 8, then to all. With 10 comments, the first tap
            // shows 8, the second shows 10, and the button hides; with 5 comments, the first tap
            // shows 5 and hides it.
            if (visibleCommentList.size == 3) {
                val end = if (commentList.size > 8) 8 else commentList.size
                visibleCommentList.addAll(commentList.subList(3, end))
            }else if(visibleCommentList.size == 8){
                visibleCommentList.addAll(commentList.subList(8, commentList.size))
            }
            commentAdapter.setData(visibleCommentList)
            binding.tvCommentMore.visibility = if (commentList.size == visibleCommentList.size)
                View.GONE else View.VISIBLE
        }

        courseViewModel.getCommentData().observe(this) { data ->
            if (data == null || (data.evaluateTitle == null && data.evaluateInfos == null)) {
                binding.rbComment.visibility = View.GONE
                binding.layoutComment.visibility = View.GONE
                return@observe
            }
            binding.rbComment.visibility = View.VISIBLE
            binding.layoutComment.visibility = View.VISIBLE
            // Uses the title's getStarScore on starRateAvg, or 0.0 when there is no title. A score
            // of 4.8 or more sets 5 stars; 4.5 or more sets 4 with the flag true; anything lower
            // sets 4 with the flag false.
            val score = data.evaluateTitle?.getStarScore(data.evaluateTitle?.starRateAvg ?: 0) ?: 0.0
            binding.tvScore.text = score.toString()
            binding.tvEvaluateCount.text = "${data.evaluateTitle?.evaluateCount ?: 0}人评价"
            binding.ratingBar.setStarSize(18, 16)
            when {
                score >= 4.8 -> binding.ratingBar.setStar(5, false)
                score >= 4.5 -> binding.ratingBar.setStar(4, true)
                else -> binding.ratingBar.setStar(4, false)
            }

            // Each tag reads key plus count; for example, a key with value 12 becomes "key (12)".
            // Order follows HashMap iteration, not the JSON order.
            val tagData = parseTabContentMap(data.evaluateTitle?.tabContentMap)
            if (!tagData.isNullOrEmpty()) {
                tagAdapter.setData(tagData.map { "${it.key} (${it.value})" })
            }

            if (!data.evaluateInfos.isNullOrEmpty()) {
                // Keeps at most the first 10 comments and shows the first 3. The more button
                // appears only when there are more than 3.
                commentList.addAll(if(data.evaluateInfos!!.size > 10) data.evaluateInfos!!.subList(0,10) else data.evaluateInfos!!)
                binding.tvCommentMore.visibility = if (commentList.size > 3) View.VISIBLE else View.GONE
                visibleCommentList.addAll(if (commentList.size > 3) commentList.subList(0, 3) else commentList)
                commentAdapter.setData(visibleCommentList)
            }
        }
        qualityViewModel.getAllCourses().observe(this) { result ->
            val courseList = mutableListOf<CourseDetailRecommendEntity>()
            // Merges three lists into one entity type, with courseType 0, 1 or 2 marking the
            // source list. Fields map differently per list: signUpCount or saleCount, coverPic,
            // headImg or realPic, and payPrice or price. A missing id becomes "0".
            result.baseExperienceCourseInfoList?.forEach { course ->
                courseList.add(
                    CourseDetailRecommendEntity(
                        courseId = course.id?.toString() ?: "0",
                        courseName = course.itemName ?: "",
                        number = course.signUpCount ?: 0,
                        coverPic = course.coverPic ?: "",
                        price = course.payPrice ?: 0.0,
                        courseType = 0
                    )
                )
            }
            result.basePublicCourseInfoList?.forEach { course ->
                courseList.add(
                    CourseDetailRecommendEntity(
                        courseId = course.id?.toString() ?: "0",
                        courseName = course.itemName ?: "",
                        number = course.saleCount ?: 0,
                        coverPic = course.headImg ?: "",
                        price = course.payPrice ?: 0.0,
                        courseType = 1
                    )
                )
            }
            result.baseAdvancedCourseInfoList?.forEach { course ->
                courseList.add(
                    CourseDetailRecommendEntity(
                        courseId = course.id?.toString() ?: "0",
                        courseName = course.itemName ?: "",
                        number = course.signUpCount ?: 0,
                        coverPic = course.realPic ?: "",
                        price = course.price ?: 0.0,
                        courseType = 2
                    )
                )
            }

            // Removes every entry whose id equals courseId, whichever of the three lists it came
            // from.
            val filteredCourses = courseList.filter { it.courseId != courseId }


            // Shows at most the first 4 recommendations. With none left, the recommend tab and
            // section are hidden.
            if (filteredCourses.isNotEmpty()) {
                binding.rbRecommend.visibility = View.VISIBLE
                binding.layoutRecommend.visibility = View.VISIBLE
                recommendAdapter.updateData(
                    if (filteredCourses.size > 4) filteredCourses.subList(0, 4) else filteredCourses
                )
            } else {
                binding.rbRecommend.visibility = View.GONE
                binding.layoutRecommend.visibility = View.GONE
            }
        }
        // Comments are requested only for courseType 2.
        if (courseType == 2) {
            courseViewModel.getComments(courseId)
        }
    }

    // 按课程类型上报对应的埋点事件
    private fun trackEvent(
        appEvent30: String = "",
        h5Event31: String = "",
        appParams30: String = "BFcourse_detail_page",
        h5Params31: String = "opencourse_detail_page",
        pageClick: String = "-1"
    ) {
        // Only courseType 2 and 5 report: 2 sends the app event and params, 5 sends the h5 pair,
        // and other types send nothing. The default pageClick of -1 marks a page view.
        when (courseType) {
            2 -> EventTracker.track(appEvent30, appParams30, pageClick)
            5 -> EventTracker.track(h5Event31, h5Params31, pageClick)
        }
    }

    private fun parseTabContentMap(jsonObject: JSONObject?): HashMap<String, Int>? {
        // Null input gives null, which the comment observer treats as having no tags. Each key is
        // read with optInt, so missing or non-numeric values become 0.
        if (jsonObject == null) return null
        val resultMap = HashMap<String, Int>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optInt(key)
            resultMap[key] = value
        }
        return resultMap
    }

    companion object
}
