/*
 * Shows one course: a cover-picture banner, the name and price, buy or start-learning buttons, and
 * an introduction/catalogue pager. onCreate creates the binding, registers observers in initView
 * and initTabs, then calls refreshCourseData to start the loads. Course data from
 * publicCourseViewModel fills the page and triggers the coupon request, and the coupon result may
 * open a coupon dialog. The tab position lives in publicCourseViewModel's tab index, which the
 * pager adapter also receives, so the pager and that LiveData update each other. Buying goes
 * through checkOrderAndBuy, which may cancel an unpaid order before jumpToOrderDetail opens the
 * order screen.
 */
package com.zenvetia.dailystudy.paintinglearn

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.appblogic.databinding.ActivityPCourseDetailBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.base.CouponDialogFragmnet
import com.zenvetia.calligraphy.base.adapter.ComBannerAdapter
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.dailystudy.im.vm.ImViewModel
import com.zenvetia.dailystudy.learn.ui.FreeAddTeacherDialog
import com.zenvetia.dailystudy.learn.vm.PaySuccessViewModel
import com.zenvetia.dailystudy.paintinglearn.adapter.PCourseDetailVpAdapter
import com.zenvetia.dailystudy.quality.PublicCourseViewModel
import com.zenvetia.dailystudy.quality.QualityCourseViewModel
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.dailystudy.usercenter.order.OrderStatusActivity
import com.zenvetia.dailystudy.usercenter.order.entity.OrderExtBean
import com.zenvetia.dailystudy.usercenter.ui.vip.VipViewModel
import com.zenvetia.calligraphy.customtab.CustomTabHelper
import kotlinx.coroutines.launch
import viewbinding.ActivityViewBindingDelegate

@Route(path = "/applogic/PCourseDetailActivity")
class PCourseDetailActivity : BaseActivity() {
    /**
     * Filled from the intent by PCourseDetailActivity$$ARouter$$Autowired. An empty value means no
     * course was given, and refreshCourseData then falls back to adItem.
     */
    @Autowired
    @JvmField
    var courseId: String = ""

    /**
     * Zero is treated as unset: refreshCourseData loads by course only when this is non-zero.
     */
    @Autowired
    @JvmField
    var courseType = 0

    @Autowired
    @JvmField
    var adItem: AdvertiseDataObject? = null

    @Autowired
    @JvmField
    var isFreeClass = false

    @Autowired
    @JvmField
    var intentFirstFreeClass = false

    /**
     * Index of the pager tab to open first. 0 is the introduction tab, 1 is the catalogue.
     */
    @Autowired
    @JvmField
    var defaultPage = 0
    /**
     * Null when the intent has no extras. If extras exist but the key is missing, getInt gives 0.
     * The value is passed straight to getCouponList.
     */
    private val extraIntValue: Int? by lazy { intent.extras?.getInt("bundleDataExt1") }
    val extraBooleanValue: Boolean by lazy {
        intent.extras?.getBoolean("bundleDataExt2") ?: false
    }
    private val binding by ActivityViewBindingDelegate(ActivityPCourseDetailBinding::class.java, this)
    private var headerHeight = 0f
    private var pagerAdapter: PCourseDetailVpAdapter? = null
    private val publicCourseViewModel by viewModels<PublicCourseViewModel>()
    val vipViewModel by viewModels<VipViewModel>()
    private val paySuccessViewModel by viewModels<PaySuccessViewModel>()
    private val qualityCourseViewModel by viewModels<QualityCourseViewModel>()
    private val imViewModel by viewModels<ImViewModel>()
    /**
     * The order of the tabs matters. onPageSelected reports position 0 as the introduction tab and
     * any other position as the catalogue tab.
     */
    private val tabTitles = arrayListOf("   课程介绍   ", "   课程目录   ")
    private val loadingDialog: DialogFragment by lazy { CommonLoadingDialog.newInstance(canCancelable = false) }
    /**
     * Keeps the last coupon dialog so that a new coupon value does not stack a second dialog on
     * top of one already showing.
     */
    private var couponDialog: CouponDialogFragmnet? = null
    /**
     * One dialog instance is reused, and showTeacherQrDialog replaces its arguments each time.
     */
    private val freeAddTeacherDialog: FreeAddTeacherDialog = FreeAddTeacherDialog()

    /**
     * 更新课程数据
     */
    private fun refreshCourseData() {
        // The course id and type take priority. The ad's SKU is used only when they are missing.
        // If neither is present, nothing is loaded and the page stays empty.
        when {
            courseId.isNotEmpty() && courseType != 0 -> {
                publicCourseViewModel.calorieList(courseId, courseType)
                publicCourseViewModel.getCourseDirList(courseId)
            }
            adItem?.productSkuId != null -> {
                publicCourseViewModel.getAdProdDetail(adItem!!.productSkuId!!)
            }
        }
    }

    private fun showTeacherQrDialog() {
        val bundle = Bundle()
        // If the QR info is null, both bundle strings are null.
        bundle.putString(
            "bundleData",
            paySuccessViewModel.getTeacherQrInfo().value?.wxChatId
        )
        bundle.putString(
            "bundleDataExt",
            paySuccessViewModel.getTeacherQrInfo().value?.wxChatCode
        )
        freeAddTeacherDialog.arguments = bundle
        DialogUtils.showDialog(freeAddTeacherDialog, supportFragmentManager)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val adapter = ComBannerAdapter()
        binding.banner.setAdapter(adapter)
        binding.banner.addOnPageChangeListener(object : BannerV.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.tvBannerIndex.text = (position + 1).toString()
                // Example: on the third of five pictures the banner shows "3" and "/5".
                binding.tvBannerCount.text = "/${ adapter.getCount()}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.buyNow.setOnClickListener {
            ActivityUtil.ClickTracker.handleClick(it)
            checkOrderAndBuy()
        }
        binding.toLearn.setOnClickListener {
            val intent = Intent(this, PMyCourseActivity::class.java)
            startActivity(intent)
        }
        binding.tvLinkTeacher.setOnClickListener {
            imViewModel.loadMiniProgramInfo()
        }
        // Everything below depends on this value, so a null result leaves the page untouched.
        publicCourseViewModel.getCourseData().observe(this) {
            if (it == null) return@observe
            qualityCourseViewModel.loadAllQualityCourse(it.skuId)

            // coverPic holds comma-separated picture entries, so "a.jpg,b.jpg" becomes two banner
            // pages. An empty string still yields one empty entry.
            val pictureList = it.coverPic?.split(",")
            if (pictureList != null) {
                adapter.setItems(pictureList)
                adapter.notifyDataSetChanged()
                binding.banner.refresh()
                binding.banner.start()
            }
            binding.tvName.text = it.itemName
            binding.tvPrice.text = FormatUtils.toSuperscriptDecimal(it.payPrice)
            binding.tvPriceDel.text = "原价￥${FormatUtils.formatDouble(it.realPrice)}"
            // Adds the strike-through flag with OR, so the text view's other paint flags are kept.
            binding.tvPriceDel.paintFlags = binding.tvPriceDel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.signupCount.text =
                "${NumberFormatUtils.formatCount(it.signUpCount)}人已购"
            //判断按钮
            if (it.orderStatus == "PAID") {
                binding.toLearn.visibility = View.VISIBLE
                binding.buyNow.visibility = View.GONE
            } else {
                binding.toLearn.visibility = View.GONE
                binding.buyNow.visibility = View.VISIBLE
                binding.tvLinkTeacher.visibility = if (isFreeClass) View.VISIBLE else View.GONE
            }
            // A missing itemNo gives null. A non-numeric one such as "12a" throws and is replaced
            // by 0.
            val itemNo = try {
                it.itemNo?.toInt()
            } catch (e: Exception) {
                0
            }
            vipViewModel.getCouponList(itemNo, extraIntValue, extraBooleanValue)
        }
        vipViewModel.coupon.observe(this) {
            if (it != null) {
                val dialog = couponDialog
                // 优惠券弹窗未在显示时才弹出
                if (dialog == null || !DialogUtils.isShowing(dialog)) {
                    couponDialog = CouponDialogFragmnet.newInstance(it)
                    couponDialog?.setCallbacks({
                        EventTracker.trackEvent("click_use_button", "painting_vip_page", "2")
                        checkOrderAndBuy()
                    }, {
                        EventTracker.trackEvent("click_close_button", "painting_vip_page", "2")
                    })
                    couponDialog?.let { fragment ->
                        DialogUtils.showDialog(fragment, supportFragmentManager)
                    }
                }
            }
        }
        // Any non-null QR info opens the teacher dialog, including a value that is already held
        // when the observer is registered.
        paySuccessViewModel.getTeacherQrInfo().observe(this) {
            if (it != null) {
                showTeacherQrDialog()
            }
        }
        imViewModel.miniProgramLiveData.observe(this) {
            if (it != null) {
                // Missing ids or paths are passed on as empty strings.
                WeChatUtils.launchMiniProgram(this, it.originalId?: "", it.path ?: "")
            } else {
                // A null result shows the "contact teacher failed" toast.
                ToastUtils.show("联系老师失败，请稍后重试")
            }
        }
    }

    /**
     * 跳转到订单详情
     */
    private fun jumpToOrderDetail() {
        // Nothing happens when there is no course data yet or when itemNo is not an integer.
        val courseData = publicCourseViewModel.getCourseData().value
        courseData?.run {
            itemNo?.toIntOrNull()?.let {
                OrderDetailActivity.start(
                    context = this@PCourseDetailActivity,
                    productId = it,
                    secChannelCode = "COURSE_DETAIL_PAGE",
                    orderType = 1,
                    extBean = OrderExtBean(this@PCourseDetailActivity.courseId, courseType)
                )
            }
        }
    }

    private fun initTabs() {
        pagerAdapter = PCourseDetailVpAdapter(supportFragmentManager, tabTitles, publicCourseViewModel)
        binding.labelVp.adapter = pagerAdapter
        // A limit of 2 keeps both tab pages alive while the user switches between them.
        binding.labelVp.offscreenPageLimit = 2
        binding.labelVp.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                EventTracker.trackEvent(
                    if (position == 0) "click_introduce_tab" else "click_catalogue_tab",
                    "course_details_page", courseId
                )
                // Writing only when the value differs stops a loop between this listener and the
                // tab-index observer below. For example, when the user swipes to 1, the index
                // becomes 1, the observer sees currentItem is already 1, and it stops there.
                val curVal = publicCourseViewModel.getTabIndex().value
                if (curVal == null || curVal != position) {
                    publicCourseViewModel.getTabIndex().value = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        CustomTabHelper.bind(this, binding.labelTab, binding.labelVp, tabTitles)
        publicCourseViewModel.getTabIndex().observe(this) {
            val curItem = binding.labelVp.currentItem
            // A null index moves the pager back to the first tab.
            if (it == null || curItem != it) {
                binding.labelVp.currentItem = it?: 0
            }
        }
        // 0 is skipped because the pager already starts there. Setting any other page also runs
        // onPageSelected, which updates the shared tab index.
        if (defaultPage != 0) {
            binding.labelVp.currentItem = defaultPage
        }
    }

    /**
     * 购买
     */
    fun checkOrderAndBuy() {
        val courseData = publicCourseViewModel.getCourseData().value
        // The button does nothing until the course data has both an item number and a pay price.
        if (courseData?.itemNo != null && courseData.payPrice != null) {
            if (courseData.orderStatus == "UNPAID") {
                //存在待支付订单
                MaterialDialog(this).show {
                    message(text = "此商品存在待支付订单！")
                    // "View" opens the status of the pending order. A missing order number is
                    // passed as an empty string.
                    negativeButton(text = "查看") {
                        OrderStatusActivity.navigateTo(
                            this@PCourseDetailActivity,
                            publicCourseViewModel.getCourseData().value?.orderNumber?: "",
                            1,
                            OrderExtBean(courseId, courseType)
                        )
                    }
                    positiveButton(text = "取消待支付订单并购买") {
                        // The cancel call runs in a coroutine tied to this activity's lifecycle.
                        // On failure a toast shows the server's message or a default text, but the
                        // code still goes on to the order detail screen.
                        lifecycleScope.launch {
                            val cancelOrderResp = publicCourseViewModel.cancelOrder(
                                publicCourseViewModel.getCourseData().value?.orderNumber.toString())
                            if (!cancelOrderResp.isSuccessDataNotNull()) {
                                ToastUtils.showText(this@PCourseDetailActivity, cancelOrderResp.data ?: "取消订单失败")
                            }
                            jumpToOrderDetail()
                        }
                    }
                }
            } else {
                jumpToOrderDetail()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding delegate is read before super.onCreate, so the binding is created before
        // anything else runs.
        binding
        super.onCreate(savedInstanceState)
        headerHeight = DensityUtil.dpToPx(this, 120f)
        // Observers are registered before refreshCourseData starts the loads, so they are already
        // in place to receive the results.
        initView()
        initTabs()
        refreshCourseData()
        EventTracker.trackEvent("course_details_page_show", "course_details_page", courseId)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when the user comes back, for example from an order screen, so the paid state
        // and buttons reflect the latest order status.
        refreshCourseData()
    }
}
