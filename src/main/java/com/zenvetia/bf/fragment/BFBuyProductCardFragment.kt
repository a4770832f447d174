/*
 * Shows a purchase card for one product inside the free-course video screen, built from fragment
 * arguments and a ViewModel shared with the host activity. onCreateView inflates the binding, and
 * onViewCreated then calls initView. initView sets price, quota, deposit and title text and wires
 * the clicks. Clicks either report to an optional BuyProductListener or ask the ViewModel for
 * goods details. The remaining quota label starts at the full quota, then follows the ViewModel's
 * productRemain LiveData for as long as the view exists.
 */
package com.zenvetia.bf.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.common.DensityUtils
import app.common.NetworkUtils
import app.common.NumberFormatter
import app.common.StatisticsReporter
import app.common.isCourseFinished
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfBuyProductCardViewBinding
import com.zenvetia.bf.entity.BFVideoProductRemainBean
import com.zenvetia.bf.vm.BFFreeVideoViewModel
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import res.StringRes

class BFBuyProductCardFragment : Fragment() {
    /**
     * Assigned in onCreateView. Touching it earlier, or through a handler running before that,
     * throws.
     */
    lateinit var mViewBinding: BfBuyProductCardViewBinding
    private val isPortrait: Boolean by lazy { arguments?.getBoolean("isPortrait")?:false }
    private val productEntity: CourseGoodsEntity? by lazy { arguments?.getParcelable<CourseGoodsEntity>("productEntity") }
    private val courseEntity: CourseEntity? by lazy { arguments?.getParcelable<CourseEntity>("bundleDataExt1") }
    val viewModel: BFFreeVideoViewModel by lazy {
        // The cast needs the fragment's context to be a BFFreeCourseVideoActivity. The ViewModel
        // is then scoped to that activity, so the card sees the same liveConfig and productRemain
        // data as the activity.
        ViewModelProvider(context as BFFreeCourseVideoActivity)[BFFreeVideoViewModel::class.java]
    }
    var listener :BuyProductListener? = null
    interface BuyProductListener{
        fun onProductSelected(product: CourseGoodsEntity?)
        fun onSaleTypeChanged(product: CourseGoodsEntity?)
        fun onDialogDismissed()
        fun onDialogShown()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = BfBuyProductCardViewBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun updateQuotaText(list: List<BFVideoProductRemainBean>) {
        // Skips updates once detached, since resources needs an attached fragment.
        if (!isAdded) return
        // Keeps only remain entries whose itemNo equals this product's, and only the first match's
        // quota is shown. Example: entries (A, 3) and (B, 5) with product B give "5 of quota". No
        // match, or a remaining count of 0 or below, shows the live_quota_0 text instead.
        val quotaList = list.filter {
            it.itemNo.equals(productEntity?.itemNo)
        }.map {
            return@map it.quota
        }

        val quotaRemain = quotaList.firstOrNull()
        if (quotaRemain != null && quotaRemain > 0) {
            mViewBinding.tvQuota.text = resources.getString(StringRes.buy_product_number,quotaRemain?:0,productEntity?.quota?:0)
        }else{
            mViewBinding.tvQuota.text = resources.getString(StringRes.live_quota_0)
        }
    }

    private fun onProductSelectClick(view: View) {
        // This handler and onCartButtonClick send the same event. Only which orientation's button
        // is visible differs.
        listener?.onProductSelected(productEntity)
    }

    private fun onCartButtonClick(view: View) {
        listener?.onProductSelected(productEntity)
    }

    private fun onFullPayClick(view: View) {
        "支付全款的产品：${productEntity?.itemName}"
        // Changes the product object taken from the arguments, so the listener gets that same
        // instance carrying saleType 2.
        productEntity?.saleType = 2
        listener?.onSaleTypeChanged(productEntity)
        StatisticsReporter.reportMulti(
            "click_commodity_popup_fullpay",
            "commodity_popup_page",
                arrayOf("${productEntity?.classId},${courseEntity?.videoId},${productEntity?.itemNo}")
        )
    }

    private fun onDepositPayClick(view: View) {
        "支付订金的产品：${productEntity?.itemName}"
        // Like the full-pay path, but with saleType 1. The reported string here has no itemNo.
        productEntity?.saleType = 1
        listener?.onSaleTypeChanged(productEntity)
        StatisticsReporter.reportMulti(
            "click_commodity_popup_deposit_pay",
            "commodity_popup_page",
                arrayOf("${productEntity?.classId},${courseEntity?.videoId}")
        )
    }


    private fun onEnterLiveClick(view: View) {
        // Sends a request only when both product and course arguments are present. It uses the
        // webcast id once the course is finished, otherwise the on-show id. Orientation goes as 0
        // for portrait and 1 for landscape.
        productEntity?.let { product ->
            courseEntity?.let { course ->
                viewModel.requestGoodsDetail(
                        NetworkUtils.getUserId(activity),
                        if (course.isCourseFinished())course.playWebcastId else course.courseOnShowId,
                        course.classId,
                        product,
                        if (isPortrait) 0 else 1
                )
            }
        }
    }

    /**
     * Must run after the binding is inflated and the view exists, because it reads
     * viewLifecycleOwner and resources.
     */
    private fun initView() {
        StatisticsReporter.reportMulti(
                "commodity_popup_show",
                "commodity_popup_page",
                arrayOf("${productEntity?.classId},${courseEntity?.videoId},${productEntity?.itemNo}")
        )

        // Only the button for the current orientation is shown.
        if (isPortrait){
            mViewBinding.buyButtonLandscape.visibility = View.GONE
            mViewBinding.buyButtonPortrait.visibility = View.VISIBLE
        }else{
            mViewBinding.buyButtonLandscape.visibility = View.VISIBLE
            mViewBinding.buyButtonPortrait.visibility = View.GONE
        }

        // 学员名额
        if ((productEntity?.quota?:0)<=0){
            // A missing product or a quota of 0 or less hides the label. The width logic below
            // reads this visibility.
            mViewBinding.tvQuota.visibility = View.GONE
        }else{
            mViewBinding.tvQuota.visibility = View.VISIBLE
            // Until viewModel.productRemain() delivers, the remaining count shown equals the full quota.
            mViewBinding.tvQuota.text = resources.getString(StringRes.buy_product_number,productEntity?.quota?:0,productEntity?.quota?:0)
        }
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.productRemain().observe(viewLifecycleOwner) { liveData ->
            updateQuotaText(liveData)
        }

        // 点击事件
        mViewBinding.buyButtonLandscape.setOnClickListener(::onProductSelectClick)
        mViewBinding.buyButtonPortrait.setOnClickListener(::onCartButtonClick)
        mViewBinding.tvFullPay.setOnClickListener(::onFullPayClick)
        mViewBinding.tvDepositPay.setOnClickListener(::onDepositPayClick)

        // 是否有支付订金的选项
        if ((productEntity?.deposit?.toInt()?:0)>0){
            // The deposit label appears only when deposit, truncated by toInt, is above zero. A
            // deposit of 0.5 therefore hides it.
            mViewBinding.tvDepositPay.visibility = View.VISIBLE
            mViewBinding.tvDepositPay.text = resources.getString(StringRes.tv_deposit_txt,productEntity?.deposit.toString())
        }else{
            mViewBinding.tvDepositPay.visibility = View.GONE
        }

        mViewBinding.ivProductPopup.setImageURI(viewModel.liveConfig.value?.productPopupImgUrl)
        mViewBinding.ivProductPopup.setOnClickListener(::onEnterLiveClick)

        // A blank or missing popupRemark falls back to the default card title.
        if (viewModel.liveConfig.value?.popupRemark.isNullOrEmpty()){
            mViewBinding.tvTitle.text = getString(StringRes.bf_buy_product_card_title)
        }else{
            mViewBinding.tvTitle.text = viewModel.liveConfig.value?.popupRemark
        }

        // 根据学员名额调整产品名称和售价的宽度
        (mViewBinding.tvProductName.layoutParams as ConstraintLayout.LayoutParams).apply {
            // In ConstraintLayout, width 0 means match constraints. With the quota label showing,
            // name and price fill the space their constraints allow instead of wrapping their
            // text.
            width = if (mViewBinding.tvQuota.visibility==View.GONE)ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
        }
        (mViewBinding.tvPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = if (mViewBinding.tvQuota.visibility==View.GONE)ConstraintLayout.LayoutParams.WRAP_CONTENT else 0
        }
        // 设置产品名称、价格
        mViewBinding.tvProductName.text = productEntity?.itemName
        val formattedPrice = NumberFormatter.formatNumber(productEntity?.price?:0.0)
        val formattedlinePrice = NumberFormatter.formatNumber(productEntity?.linePrice?:0.0)
        // A missing product or line price counts as 0.0 and shows only the current price.
        if (productEntity?.linePrice?:0.0 == 0.0){
            mViewBinding.tvPrice.text = resources.getString(StringRes.price_new_str1,formattedPrice)
        }else{
            val spannable = SpannableString(resources.getString(StringRes.price_new_str2,formattedPrice,formattedlinePrice))
            val strikethroughSpan = StrikethroughSpan()
            // Both spans cover a range computed from the two formatted lengths, so they depend on
            // the fixed text around the numbers in price_new_str2. Example: price "99" and line
            // price "199" give the range 4 to 10. That range is struck through and set to 11dp.
            spannable.setSpan(strikethroughSpan,2+formattedPrice.length,5+formattedPrice.length+formattedlinePrice.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(DensityUtils.dpToPxFloat(context, 11f).toInt()),2+formattedPrice.length,5+formattedPrice.length+formattedlinePrice.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            mViewBinding.tvPrice.text = spannable
        }
    }

}
