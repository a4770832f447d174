/*
 * Shows a course product's detail page and starts its purchase. On create it sends courseId, type
 * and the user id to NewCourseDetailModel. Each course bean the model's LiveData emits is stored
 * in courseBean, gets one Fresco image per picture URL, and shows its pay price. The buy button
 * needs a login and a stored bean. It then takes one of several paths: a WeChat code dialog for a
 * paid order, a free order, a priced order that opens the pay screen, or, by buyWay, the teacher
 * QR dialog or a direct order.
 */
package com.zenvetia.dailystudy.quality

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.ActivityBfCourseDetailBinding
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseAddTeacherWXDialog
import com.zenvetia.calligraphy.ui.bbs.advertise.SignExperienceCourseDataObject
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.learn.ui.FreeAddTeacherDialog
import com.zenvetia.dailystudy.usercenter.entity.NewCourseBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.NewCourseDetailModel
import app.res.ResStrings
import app.common.AppNameUtils
import app.common.DensityUtils
import app.common.NetworkUtils
import app.common.NumberFormatter
import com.zenvetia.calligraphy.utils.ToastUtils
import router.Router
import res.DrawableResources
import navigation.LoginNavigator
import user.UserManager
import viewbinding.ViewBindingProperty
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder as HierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo as ImageData

// 商品详情页
@Route(path = "/mall/NewCourseDetailActivity", group = "mall")
class NewCourseDetailActivity : BaseActivity() {

    @Autowired
    @JvmField
    var type : String = ""

    /**
     * Injected like type from the "courseId" extra. Its only use here is the detail request body.
     */
    @Autowired
    @JvmField
    var courseId : String =""

    /**
     * Lazily inflated binding; onCreate passes its root to setContentView.
     */
    private val binding : ActivityBfCourseDetailBinding by ViewBindingProperty(ActivityBfCourseDetailBinding::class.java, this)
    /**
     * Set in onCreate before any image view is made. Each image is sized to screenWidth - padding
     * * 2. Example: a 1080 px screen with 15 dp = 45 px gives 990 px.
     */
    private var screenWidth = 0
    private var padding = 0
    /**
     * Stays null until the first bean is bound. Until then a buy click stops after the login check
     * and the tracking.
     */
    private var courseBean : NewCourseBean? = null


    private val viewModel : NewCourseDetailModel by viewModels()
    /**
     * Created on first use and then reused. Its dialog is checked before each show so that only
     * one copy of it is shown at a time.
     */
    private val loadingDialog : DialogFragment by lazy { CommonLoadingDialog.newInstance() }
    /**
     * A single instance for the activity's life. showTeacherQrDialog replaces its arguments before
     * each show.
     */
    private val freeAddTeacherDialog = FreeAddTeacherDialog()

    companion object{
        // Puts both extras under the names the @Autowired fields read. A null courseId is passed
        // through as given.
        fun navigateTo(context: Context , courseId: String? , type: String) {
            Router.getInstance().build("/mall/NewCourseDetailActivity")
                .withString("courseId" , courseId)
                .withString("type",type).navigation(context)
        }
    }

    /**
     * Sets the binding root as content, titles the toolbar, measures the image width, requests the
     * detail, wires the buy button, then records a page-view event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.course_detail_title))

        // Must run before loadCourseDetail, because createItemImageView reads screenWidth and
        // padding when it builds each image's listener.
        screenWidth = DensityUtils.getScreenWidth(this)
        padding = DensityUtils.dp2px(this, 15f).toInt()

        // 加载商品详情
        loadCourseDetail()

        bindClickListener()

        // Type "2" and "3" each record a different page event; any other type records none. itemNo
        // comes from whatever bean the LiveData holds right now, or null if it holds none.
        if(type == "2"){
            // BF课程详情页浏览
            EventTracker.track("BFcourse_detail_page" ,"BFcourse_detail_page" ,viewModel.getCourseDetail().value?.itemNo )
        }else if (type == "3"){
            EventTracker.track("formal_course_detail_page" ,"formal_course_detail_page" , viewModel.getCourseDetail().value?.itemNo)
        }
    }


    /**
     * 绑定课程详情页数据
     */
    private fun loadCourseDetail(){
        // Observer is tied to this activity's lifecycle. Every emitted bean goes through
        // bindCourseDetail.
        viewModel.getCourseDetail().observe(this){
            bindCourseDetail(it)
        }

        // Request body for the detail, built from the injected fields and the current user id.
        val jsonObject = JsonObject().apply {
            addProperty("courseId" , courseId )
            addProperty("type" , type)
            addProperty("userId" , UserManager.getInstance().getUserId())
        }
        // The return value isn't used. The bean reaches the page only through the observer
        // registered above.
        viewModel.getCourseDetail(jsonObject)
    }

    /**
     * 绑定商品详情页
     */
    private fun NewCourseDetailActivity.bindCourseDetail(courseDetailBean: NewCourseBean){
        //商品详情数据保存下来
        courseBean = courseDetailBean
        // 获取商品详情图片列表
        val itemPicList = courseDetailBean.itemPicList
        // A null or empty list adds no images. Otherwise one view per URL is appended to
        // imageContainer, in list order.
        if (!itemPicList.isNullOrEmpty()) {
            for (i in itemPicList) {
                binding.imageContainer.addView(createItemImageView(i))
            }
        }

        // A missing price is formatted as 0.0.
        val payPrice = courseDetailBean.payPrice ?: 0.0
        val formatNumber = NumberFormatter.formatNumber(payPrice).toString()
        binding.priceText.text = formatNumber
        // The loading view is hidden only here, so it stays up until a bean has been bound.
        binding.loadingView.visibility = View.GONE
    }

    /**
     * 创建显示用的图片
     */
    private fun createItemImageView(url : String) : SimpleDraweeView {
        // Builds a full-width, wrap-content image view whose final size is set later by the
        // listener from createImageListener.
        val simpleDraweeView = SimpleDraweeView(this)
        val uri = Uri.parse(url)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        // Must be set before createImageListener runs: the listener captures and changes this same
        // LayoutParams object.
        simpleDraweeView.layoutParams = layoutParams
        // FIT_XY stretches the bitmap to fill whatever bounds the listener later gives the view.
        simpleDraweeView.scaleType = ImageView.ScaleType.FIT_XY

        val build = Fresco.newDraweeControllerBuilder()
            .setControllerListener(createImageListener(simpleDraweeView, screenWidth - padding * 2))
            .setUri(uri).build()
        simpleDraweeView.controller = build

        // The placeholder shows until the final image is set. It remains after a failed load,
        // since onFailure does nothing.
        simpleDraweeView.hierarchy = HierarchyBuilder(resources)
            .setPlaceholderImage(DrawableResources.free_video_course_detail_placeholder)
            .build()
        return simpleDraweeView
    }

    // 图片加载完成后按宽高比设置高度
    private fun createImageListener(simpleDraweeView: SimpleDraweeView, maxWidth: Int) :  ControllerListener<ImageData> {
        // The object captured here is the one set in createItemImageView. Assigning it back after
        // changing it makes the view request a new layout.
        val layoutParams = simpleDraweeView.layoutParams
        return object : BaseControllerListener<ImageData>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageData?, animatable: Animatable?
            ) {
                // Without image info the view keeps its wrap-content size.
                if (imageInfo == null) return

                val imageHeight = imageInfo.height
                val imageWidth = imageInfo.width

                layoutParams.width = maxWidth
                // Keeps the image's aspect ratio at maxWidth. Example: a 750×1500 image with
                // maxWidth 990 gives 1500*990 = 1485000, and 1485000 / 750f = 1980 px tall.
                layoutParams.height = (imageHeight * maxWidth / imageWidth.toFloat()).toInt()
                simpleDraweeView.layoutParams = layoutParams
            }

            /**
             * Intermediate images leave the size alone; only the final image resizes the view.
             */
            override fun onIntermediateImageSet(id: String, imageInfo: ImageData?) { }
            override fun onFailure(id: String, throwable: Throwable) { }
        }
    }

    // 绑定点击事件监听
    private fun bindClickListener(){
        // The order of checks matters. First the click is recorded, then an unlogged user is sent
        // to login. After that the type-based event is recorded, and the handler stops if no bean
        // has been bound yet.
        binding.buyButton.setOnClickListener {
            AppNameUtils.ClickTracker.trackClick(it)
            if (!NetworkUtils.isLoggedIn(this)) {
                LoginNavigator.startLogin(this)
                return@setOnClickListener
            }
            if(type == "2"){
                EventTracker.track("click_registration_btn" ,"BFcourse_detail_page" , viewModel.getCourseDetail().value?.itemNo)
            }else if (type == "3"){
                EventTracker.track("click_buy_btn" ,"formal_course_detail_page" , viewModel.getCourseDetail().value?.itemNo)
            }
            // Stops here while courseBean is still null.
            courseBean ?: return@setOnClickListener
            // buyWay is read from the LiveData's current value, not from courseBean.
            val buyWay = viewModel.getCourseDetail().value?.buyWay
            // discoveryProductType 1 is checked first, so those products ignore buyWay. For other
            // products, "LinkTeacher" and "DirectBuy" each have a path, and any other buyWay does
            // nothing.
            when {
                courseBean?.discoveryProductType==1  -> {
                    // For an already paid order, the order number is sent to fetch a WeChat code.
                    // The resulting dialog gets itemNo as its first field.
                    if(courseBean?.orderStatus  == "PAID")
                    {
                        val jsonObject = JsonObject().apply {
                            addProperty("orderNumber", courseBean?.orderNumber)
                        }
                        viewModel.orderWxCode(jsonObject, block = {
                            val simpleName = viewModel.getCourseDetail().value?.itemNo
                            AdvertiseAddTeacherWXDialog.newInstance(supportFragmentManager,
                                SignExperienceCourseDataObject(simpleName,"",it.wxChatCode,it.wxChatId),"")
                        })
                    }else{
                        // 价格为0时创建免费订单，成功后弹出添加老师弹窗
                        if(courseBean?.payPrice == 0.0 ){
                            // A status other than 1 shows a toast saying the item is off sale and
                            // cannot be bought, and no order is made. Both order paths and
                            // createDirectOrder make this same check.
                            if(courseBean?.itemStatus != 1)
                            {
                                ToastUtils.showToast(this, "商品已下架，暂不支持购买")
                                return@setOnClickListener
                            }
                            // The free-order body sends its channel keys as channel_id and
                            // channel_code, unlike the priced-order body, which uses channelId and
                            // channelCode.
                            val jsonObject = JsonObject().apply {
                                addProperty("userId" , UserManager.getInstance().getUserId() )
                                addProperty("itemNo" , courseBean?.itemNo  )
                                addProperty("targetGroupId" , courseBean?.targetGroupId )
                                addProperty("sourceGroupId" , courseBean?.sourceGroupId )
                                addProperty("orderType" , courseBean?.orderType  )
                                addProperty("orderTypeString" , courseBean?.orderTypeString  )
                                addProperty("discoveryCourseId" , courseBean?.discoveryCourseId  )
                                addProperty("discoveryCourseType" , courseBean?.discoveryCourseType  )
                                addProperty("createOrderChannel" , 6  )
                                addProperty("channel_id", 3)
                                addProperty("channel_code", "sunalnds_app_android")
                            }
                            // On success, the add-teacher dialog opens with the new order number,
                            // user name and WeChat fields.
                            viewModel.createForFree(jsonObject,block = {
                                AdvertiseAddTeacherWXDialog.newInstance(supportFragmentManager,
                                    SignExperienceCourseDataObject(it.orderNo,it.userName,it.wxChatCode,it.wxChatId),"")
                            })

                        }else{
                            // 统一下单
                            if(courseBean?.itemStatus != 1)
                            {
                                ToastUtils.showToast(this, "商品已下架，暂不支持购买")
                                return@setOnClickListener
                            }
                            // Same body that createDirectOrder builds: liveId and classId are
                            // fixed at -1 and both order types are "DISCOVERY".
                            val jsonObject = JsonObject().apply {
                                addProperty(
                                    "userId",
                                    UserManager.getInstance().getUserId()
                                )
                                addProperty(
                                    "liveId",
                                    -1
                                )
                                addProperty(
                                    "classId",
                                    -1
                                )
                                addProperty(
                                    "itemNo",
                                    courseBean?.itemNo
                                )
                                addProperty(
                                    "orderType",
                                   "DISCOVERY"
                                )
                                addProperty(
                                    "orderTypeString",
                                   "DISCOVERY",
                                )
                                addProperty("targetGroupId" , courseBean?.targetGroupId)
                                addProperty("sourceGroupId" , courseBean?.sourceGroupId)
                                addProperty("channelId" , 3)
                                addProperty("channelCode" , "sunalnds_app_android")
                                addProperty("createOrderChannel" , 6  )
                                addProperty("discoveryProductId" ,courseBean?.discoveryProductId)
                                addProperty("discoveryProductType" , courseBean?.discoveryProductType )
                                addProperty("discoveryCourseId" , courseBean?.discoveryCourseId  )
                                addProperty("discoveryCourseType" ,  courseBean?.discoveryCourseType  )

                            }
                            // The loading dialog is shown only when it has no dialog yet or its
                            // dialog is hidden, so repeated taps don't stack copies.
                            val dialog: Dialog? = loadingDialog.dialog
                            if (dialog == null || !dialog.isShowing) {
                                DialogUtils.showDialog(loadingDialog, supportFragmentManager)
                            }
                            // The callback returns at once if the activity is destroyed. Otherwise
                            // it removes the loader with dismissAllowingStateLoss, which doesn't
                            // throw after state is saved. It opens the pay screen only for a
                            // non-empty order number; otherwise the page just stays.
                            viewModel.createOrder(jsonObject, block = {
                                if (isDestroyed) {
                                    return@createOrder
                                }
                                if (loadingDialog.isAdded) {
                                    loadingDialog.dismissAllowingStateLoss()
                                }
                                if (it.orderNumber.isNotEmpty()) {
                                    Router.getInstance().build("/mall/AppPayActivity")
                                        .withString(
                                            "orderId",
                                            it.orderNumber
                                        )
                                        .withString("itemNo",   viewModel.getCourseDetail().value?.itemNo).navigation(this)
                                }
                            })
                        }
                    }
                }
                // 加老师
                buyWay == "LinkTeacher" -> {
                    // Opens the teacher QR dialog, or does nothing if it is already showing or no
                    // QR data is held.
                    showTeacherQrDialog()
                }
                // 直接购买
                buyWay =="DirectBuy" -> {
                    //创建订单
                    courseBean?.let { it1 -> createDirectOrder(it1) }
                }else   ->  { }
            }
        }
    }

    /**
     * 添加老师的dialog
     */
    private fun showTeacherQrDialog(){
        // Returns if the dialog is already showing, so a second tap doesn't add it twice.
        if (DialogUtils.isShowing(freeAddTeacherDialog)) {
            return
        }
        // The dialog opens only if the teacher QR LiveData holds a value. Its wxChatId and
        // wxChatCode are passed as "bundleData" and "bundleDataExt".
        if (viewModel.getTeacherQrCode().value != null) {
            val args = Bundle()
            args.putString("bundleData", viewModel.getTeacherQrCode().value?.wxChatId)
            args.putString(
                "bundleDataExt",
                viewModel.getTeacherQrCode().value?.wxChatCode
            )
            freeAddTeacherDialog.arguments = args
            DialogUtils.showDialog(freeAddTeacherDialog, supportFragmentManager)
        }
    }

    /**
     * 直接购买创建订单
     */
    private fun createDirectOrder(courseDetailBean: NewCourseBean){
        // Same off-sale check as the priced-order branch: a status other than 1 shows the toast
        // and returns before any request.
        if(courseDetailBean.itemStatus != 1)
        {
            ToastUtils.showToast(this, "商品已下架，暂不支持购买")
            return
        }
        // Identical in keys and fixed values to the priced-order body in bindClickListener, but
        // read from the bean passed in.
        val jsonObject = JsonObject().apply {
            addProperty(
                "userId",
                UserManager.getInstance().getUserId()
            )
            addProperty(
                "liveId",
                -1
            )
            addProperty(
                "classId",
                -1
            )
            addProperty(
                "itemNo",
                courseDetailBean.itemNo
            )
            addProperty(
                "orderType",
                "DISCOVERY"
            )
            addProperty(
                "orderTypeString",
                "DISCOVERY",
            )
            addProperty("targetGroupId" , courseDetailBean.targetGroupId)
            addProperty("sourceGroupId" , courseDetailBean.sourceGroupId)
            addProperty("channelId" , 3)
            addProperty("channelCode" , "sunalnds_app_android")
            addProperty("createOrderChannel" , 6  )
            addProperty("discoveryProductId" ,courseDetailBean.discoveryProductId)
            addProperty("discoveryProductType" ,courseDetailBean.discoveryProductType)
            addProperty("discoveryCourseId" , courseDetailBean.discoveryCourseId  )
            addProperty("discoveryCourseType" ,  courseDetailBean.discoveryCourseType  )

        }
        // Same single-show guard for the shared loading dialog as in the priced-order branch.
        val dialog: Dialog? = loadingDialog.dialog
        if (dialog == null || !dialog.isShowing) {
            DialogUtils.showDialog(loadingDialog, supportFragmentManager)
        }
        // Same completion handling as the priced-order branch: skip if destroyed, dismiss the
        // loader, and open the pay screen only for a non-empty order number. itemNo is taken from
        // the LiveData value, not from courseDetailBean.
        viewModel.createOrder(jsonObject, block = {
            if (isDestroyed) {
                return@createOrder
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
            if (it.orderNumber.isNotEmpty()) {
                Router.getInstance().build("/mall/AppPayActivity")
                    .withString(
                        "orderId",
                        it.orderNumber
                    )
                    .withString("itemNo",   viewModel.getCourseDetail().value?.itemNo).navigation(this)
            }
        })
    }

}
