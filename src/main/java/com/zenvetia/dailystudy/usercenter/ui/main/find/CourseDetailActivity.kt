/*
 * Shows one course's detail page for the item number passed in the launching intent, and lets the
 * user buy the course. onCreate reads the item number, registers observers on
 * CourseDetailViewModel and asks it to load the detail. The detail observer fills in the header
 * image, name, price, introduction and a stacked list of detail images. The buy button opens the
 * existing order when the loaded detail is marked PAID; otherwise it asks the view model to create
 * an order, whose success or error LiveData then opens the pay route or shows a toast.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.appblogic.databinding.ActivityCourseDetailBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import com.zenvetia.dailystudy.usercenter.entity.CourseDetailEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.CourseDetailViewModel
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity

import app.res.ResStrings
import app.common.AppNameUtils
import app.common.DensityUtils
import app.common.NetworkUtils
import app.common.NumberFormatter
import com.zenvetia.calligraphy.utils.ToastUtils

import res.DrawableResources
import navigation.LoginNavigator
import router.Router

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder as HierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo as ImageSize

/**
 * 课程详情页
 */
class CourseDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCourseDetailBinding
    /**
     * Built on the first getViewModel call; ViewModelProvider(this) scopes it to this activity, so
     * repeated calls return the same instance and it survives configuration changes.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[CourseDetailViewModel::class.java] }

    /**
     * Item number from the launching intent, left as "0" when the extra is missing; it is sent
     * with the detail load, the order request, the pay route and every tracking event.
     */
    private var itemNo: String = "0"
    /**
     * Last detail delivered by the view model, null until one arrives; onBuyClick does nothing
     * while it is null.
     */
    private var courseDetail: CourseDetailEntity? = null
    private var screenWidth = 0
    /**
     * 15dp in pixels; detail images are laid out at screenWidth minus twice this, e.g. 1080 - 2*45
     * = 990 px at 3x density.
     */
    private var gutter = 0

    companion object Launcher {
        /**
         * A null itemNo puts a null extra, which onCreate turns into "0".
         */
        fun createIntent(context: Context, itemNo: String?): Intent {
            return Intent(context, CourseDetailActivity::class.java).apply {
                putExtra("itemNo", itemNo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.course_detail_title))
        itemNo = intent?.getStringExtra("itemNo") ?: "0"
        screenWidth = DensityUtils.getScreenWidth(this)
        gutter = DensityUtils.dp(this, 15f).toInt()
        // screenWidth and gutter are set above because bindDetail uses them to size images.
        observeViewModel()
        setupClickListeners()
        EventTracker.track("course_detailpage", "course_detailpage", itemNo)
    }

    private fun getViewModel(): CourseDetailViewModel = viewModelLazy.value

    private fun observeViewModel() {
        // The activity is the lifecycle owner, so results are delivered only while it is started
        // and observation stops when it is destroyed.
        getViewModel().detail.observe(this) { bindDetail(it) }
        getViewModel().orderResult.observe(this) { handleOrderResult(it) }
        getViewModel().orderError.observe(this) { handleOrderError(it) }
        // 加载详情
        getViewModel().loadDetail(itemNo)
    }

    private fun bindDetail(detail: CourseDetailEntity?) {
        // Stored before the null check, so a null emission also clears the stored detail and turns
        // the buy button into a no-op.
        courseDetail = detail
        if (detail == null) return
        val data = detail.mainPicUrlList
        // Only the first main picture is shown; with none, the header is hidden.
        if (data.isNullOrEmpty()) {
            binding.ivHeader.visibility = View.GONE
        } else {
            val c = Fresco.newDraweeControllerBuilder()
                .setControllerListener(createImageListener(binding.ivHeader, screenWidth))
                .setUri(Uri.parse(data[0]))
                .build()
            binding.ivHeader.controller = c
        }
        binding.tvName.text = detail.itemName
        binding.tvPrice.text = "¥" + NumberFormatter.formatNumber(detail.price)
        binding.tvBottomPrice.text = NumberFormatter.formatNumber(detail.price)
        // 简介
        val introduce = detail.introduce
        binding.tvIntroduce.visibility = if (introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvIntroduce.text = detail.introduce
        // 详情图（循环添加）
        val detailPicList = detail.mobilePicUrlList
        // One image view per detail URL is appended in list order; nothing is removed first, so
        // each bound detail adds its images after any already in the container.
        if (!detailPicList.isNullOrEmpty()) {
            detailPicList.forEach { picUrl ->
                val container = createImageView(picUrl)
                binding.llDetailContainer.addView(container)
            }
        }
    }

    /**
     * 订单创建结果：成功则跳转支付页，否则提示错误
     */
    private fun handleOrderResult(result: CreateOrderEntity?) {
        // A missing result or an empty order number counts as failure; the server's errorMsg is
        // shown if present, else the default text.
        if (result == null || result.orderNumber.isNullOrEmpty()) {
            ToastUtils.show(this, result?.errorMsg ?: "购买失败，请稍后重试~")
            return
        }
        // 跳转支付页
        Router.instance().build("/mall/AppPayActivity")
            .withString("orderId", result.orderNumber)
            .withString("itemNo", itemNo)
            .navigation(this)
    }

    /**
     * 订单创建失败
     */
    private fun handleOrderError(errorMsg: String?) {
        // A null or empty message falls back to the same default text that handleOrderResult uses.
        val msg = if (errorMsg.isNullOrEmpty()) "购买失败，请稍后重试~" else errorMsg
        ToastUtils.show(this, msg)
    }

    // ─── 事件监听 ────────────────────────────────────────────────────────────────

    /**
     * 设置点击事件（购买/跳转订单详情）
     */
    private fun setupClickListeners() {
        binding.btnBuy.setOnClickListener { v -> onBuyClick(v) }
    }

    /**
     * 购买点击处理
     */
    private fun onBuyClick(v: View) {
        AppNameUtils.AntiDebounce.onClick(v)
        // With no network the user is sent to login, and nothing is tracked or ordered.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            LoginNavigator.navigateToLogin(this)
            return
        }
        // Tracked before the detail check, so the click counts even if the detail has not loaded.
        EventTracker.track("click_buy_btn", "course_detailpage", itemNo)

        if (courseDetail == null) return
        // 已购买跳订单详情
        if ("PAID" == courseDetail!!.orderStatus) {
            // Already paid: opens the existing order, with an empty id if the detail has no order
            // number; any other status creates an order whose outcome returns through the
            // orderResult and orderError observers.
            val orderId = courseDetail?.orderNumber ?: ""
            startActivity(OrderDetailActivity.createIntent(this, orderId))
        } else {
            // 创建订单
            getViewModel().createOrder(
                itemNo = itemNo,
                mobile = NetworkUtils.getPhoneNum(this),
                orderType = "NORMAL",
                payType = "NORMAL"
            )
        }
    }

    // ─── 图片处理 ────────────────────────────────────────────────────────────────

    /**
     * 创建图片加载监听器（按给定宽度保持图片比例）
     */
    private fun createImageListener(view: SimpleDraweeView, width: Int): ControllerListener<ImageSize> {
        // The view's layout params are read now, so the view must already have them:
        // createImageView sets them before calling here, and the header's come from the inflated
        // layout.
        val layoutParams = view.layoutParams
        return object : BaseControllerListener<ImageSize>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageSize?, animatable: Animatable?) {
                imageInfo ?: return
                val height = imageInfo.height
                val imageWidth = imageInfo.width
                layoutParams.width = width
                // Height scales with the fixed width to keep the aspect ratio, e.g. a 750x500
                // image at width 1080 gets 1080*500/750 = 720.
                layoutParams.height = ((width * height).toFloat() / imageWidth).toInt()
                view.layoutParams = layoutParams
            }

            /**
             * Intermediate images and failures leave the view's size unchanged.
             */
            override fun onIntermediateImageSet(id: String, imageInfo: ImageSize?) {}
            override fun onFailure(id: String, throwable: Throwable) {}
        }
    }

    /**
     * 创建详情图控件
     */
    private fun createImageView(url: String): SimpleDraweeView {
        val context = this
        val imageView = SimpleDraweeView(context)
        val uri = Uri.parse(url)
        // Fills the container's width and wraps its height until the listener sets both once the
        // image loads.
        imageView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val c = Fresco.newDraweeControllerBuilder()
            .setControllerListener(createImageListener(imageView, screenWidth - gutter * 2))
            .setUri(uri)
            .build()
        imageView.controller = c
        // A new hierarchy shows the course placeholder while the image loads.
        val builder = HierarchyBuilder(resources)
        builder.setPlaceholderImage(DrawableResources.free_video_course_detail_placeholder)
        imageView.hierarchy = builder.build()
        return imageView
    }

}
