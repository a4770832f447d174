/*
 * Shows a looping carousel of advertisements and sizes it from the ratio attributes. The first
 * ad's style decides which of two indicator layouts is used. Ads reach showAds either from the
 * caller or from defaultReqAd, which asks the view model for a list inside a coroutine. The view
 * is its own ViewModelStoreOwner, so its view model lasts until the store is cleared on detach.
 * Item clicks go to clickAdListener, which records the click and gives onAdvertiseClick four
 * handlers. Each handler tries the caller's hook first and uses the default action only when the
 * hook does not return true.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.module.core.databinding.AdViewLayoutBinding
import core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.ApiRequest

/**
 * Keeps a private ViewModelStore, so ViewModelProvider(this) scopes the view model to this view
 * and not to the hosting screen.
 */
class ADView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewModelStoreOwner {

    lateinit var binding: AdViewLayoutBinding
    val bannerAdapter = CommonBannerAdapter()
    /**
     * Dimension ratio from ad_ratio, used when the first ad is not style 2.
     */
    var ratioStr: String? = null
    /**
     * Ratio for style 2 ads; when its attribute is empty it takes ratioStr's value.
     */
    var ratioStrTwo: String? = null
    val adPagerSize: Int
        get() {
            return binding.banner.adapter?.itemCount ?: 0
        }

    private var adViewModelStore = ViewModelStore()
    private var viewModel: AdvertiseViewModel

    /**
     * Each click hook returns true to claim the click; when a hook is null or returns false, the
     * default action runs.
     */
    var actionH5: ((AdvertiseDataObject) -> Boolean)? = null

    var actionNative: ((AdvertiseDataObject) -> Boolean)? = null

    var actionSign: ((AdvertiseDataObject, signExperienceCourseDataObject: SignExperienceCourseDataObject) -> Boolean)? =
        null

    var actionProd: ((AdvertiseDataObject) -> Boolean)? = null

    //广告是否需要展示
    var actionVisible:((Boolean)->Unit)?=null

    /**
     * adViewModelStore is declared above this block, so it is already set when ViewModelProvider
     * reads viewModelStore here.
     */
    init {
        initView(context, attrs, defStyleAttr)
        viewModel = ViewModelProvider(this).get(AdvertiseViewModel::class.java)
    }

    override val viewModelStore: ViewModelStore get() = adViewModelStore

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Both margins default to 8 density units, e.g. 24 px at density 3, unless attributes
        // override them.
        var pic_margintop = (DisplayUtils.density * 8).toInt()
        var pic_marginbottom = pic_margintop
        var loopTime = 3000
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.ADView, defStyleAttr, 0
            )
            ratioStr = a.getString(R.styleable.ADView_ad_ratio)
            ratioStrTwo = a.getString(R.styleable.ADView_ad_ratio_twopic)
            loopTime =
                a.getInteger(R.styleable.ADView_ad_loop_time, 3000)
            pic_margintop =
                a.getDimensionPixelSize(R.styleable.ADView_ad_twopic_margintop, pic_margintop)
            pic_marginbottom =
                a.getDimensionPixelSize(R.styleable.ADView_ad_onepic_marginbottom, pic_marginbottom)
            // 如果没有给双图片样式设置比例，则取一般图片比例数值
            if (ratioStrTwo.isNullOrEmpty()) {
                ratioStrTwo = ratioStr
            }
            a.recycle()
        }

        binding = AdViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        //轮播比例
        if (!(ratioStr.isNullOrEmpty() && ratioStrTwo.isNullOrEmpty())) {
            val params = binding.banner.layoutParams as ConstraintLayout.LayoutParams
            params.height = 0
            binding.banner.layoutParams = params
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.banner.parent as ConstraintLayout)
            constraintSet.clear(binding.banner.id, BOTTOM)
            constraintSet.applyTo(binding.banner.parent as ConstraintLayout)
        }
        // Plain margins and gone margins get the same value, so the indicator spacing stays the
        // same when the view it is anchored to is gone.
        val set = ConstraintSet()
        set.clone(binding.indicatorOne.parent as ConstraintLayout)
        set.setMargin(binding.indicatorOne.id, BOTTOM, pic_marginbottom)
        set.setGoneMargin(binding.indicatorOne.id, BOTTOM, pic_marginbottom)

        set.setMargin(binding.indicatorTwo.id, TOP, pic_margintop)
        set.setGoneMargin(binding.indicatorTwo.id, TOP, pic_margintop)
        set.applyTo(binding.banner.parent as ConstraintLayout)

        binding.banner.setLoopTime(loopTime.toLong())
        // Requires a Fragment or FragmentActivity context; any other context fails the cast and
        // throws.
        val lifecycleOwner = if (context is Fragment) {
            context.viewLifecycleOwner
        } else {
            context as FragmentActivity
        }
        binding.banner.addBannerLifecycleObserver(lifecycleOwner).setAdapter(bannerAdapter)

        // The lifecycle owner is looked up at click time, and a click is dropped when the view has
        // none, for example after it is detached.
        bannerAdapter.setItemClickListener {
            val lifecycleOwner = findViewTreeLifecycleOwner()
            if (lifecycleOwner != null) {
                clickAdListener(
                    it,
                    lifecycleOwner.lifecycleScope,
                    this,
                    context,
                    actionH5,
                    actionNative,
                    actionSign,
                    actionProd
                )
            }
        }
    }

    /**
     * 展示广告
     */
    fun showAds(datas: List<AdvertiseDataObject>) {
        // An empty list hides the view and reports false to actionVisible.
        if (datas.isEmpty()) {
            visibility = View.GONE
            actionVisible?.invoke(false)
        } else {
            //有广告执行
            actionVisible?.invoke(true)
            visibility = View.VISIBLE
            //数据相同，不刷新
            if (DialogUtils.isSameList(bannerAdapter.getRawDatas(), datas)) {
                return
            }
            bannerAdapter.setDataList(datas)
            bannerAdapter.notifyDataSetChanged()
            //banner样式2
            if (datas[0].style == 2) {
                applyRatio(ratioStrTwo)
                binding.banner.setIndicator(binding.indicatorTwo, false)
                // With a single ad the indicator is hidden; two or more ads show it.
                binding.indicatorTwo.visibility =  //指示器多于1条显示
                    if (bannerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                binding.indicatorOne.visibility = View.GONE
            } else {
                applyRatio(ratioStr)
                binding.banner.setIndicator(binding.indicatorOne, false)
                binding.indicatorOne.visibility =  //指示器多于1条显示
                    if (bannerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                binding.indicatorTwo.visibility = View.GONE
            }
            // Each new list sets the banner's current item to 1.
            binding.banner.setCurrentItem(1)
        }
    }

    fun applyRatio(ratio: String?) {
        // A null or blank ratio leaves the constraints already applied unchanged.
        if (!ratio.isNullOrBlank()) {
            val set = ConstraintSet()
            set.clone(binding.root)
            set.setDimensionRatio(binding.banner.id, ratio)
            set.applyTo(binding.root)
        }
    }

    /**
     * Uses the given scope, otherwise the view tree's lifecycle scope; when neither exists, no
     * request is made. A null result is treated as empty, which hides the view.
     */
    fun defaultReqAd(
        type: AdPosition,
        skuId: String,
        scope: CoroutineScope? = null,
        extInfo: Map<String, String>? = null
    ) {
        val requestScope = scope ?: findViewTreeLifecycleOwner()?.lifecycleScope
        requestScope?.launch(KotlinExt.defaultContext) {
            val list = viewModel.getAdvertiseListReq(type, skuId, extInfo)
            showAds(list ?: emptyList())
        }
    }

    /**
     * Same flow as the AdPosition overload, with the position passed as a string.
     */
    fun defaultReqAd(
        type: String,
        skuId: String,
        scope: CoroutineScope? = null,
        extInfo: Map<String, String>? = null
    ) {
        val requestScope = scope ?: findViewTreeLifecycleOwner()?.lifecycleScope
        requestScope?.launch(KotlinExt.defaultContext) {
            val list = viewModel.getAdvertiseListReq(type, skuId, extInfo)
            showAds(list ?: emptyList())
        }
    }

    /**
     * Clears every view model held in this view's store when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        viewModelStore.clear()
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * The context defaults to the application; with an Application context the sign handler
         * never shows its dialog. The click report is launched in scope without waiting, so
         * navigation starts at once.
         */
        fun clickAdListener(
            adItem: AdvertiseDataObject,
            scope: CoroutineScope,
            viewModelStoreOwner: ViewModelStoreOwner,
            context: Context = AppInfo.getInstance().getApplication(),
            actionH5: ((AdvertiseDataObject) -> Boolean)? = null,
            actionNative: ((AdvertiseDataObject) -> Boolean)? = null,
            actionSign: ((AdvertiseDataObject, SignExperienceCourseDataObject) -> Boolean)? = null,
            actionProd: ((AdvertiseDataObject) -> Boolean)? = null
        ) {
            EventTracker.trackEvent(
                "click_adver_pic", "home_page", arrayOf(adItem.id.toString())
            )
            // When the owner is an ADView this returns the same instance that view uses for its
            // requests.
            val viewModel = ViewModelProvider(viewModelStoreOwner).get(
                AdvertiseViewModel::class.java
            )
            scope.launch {
                viewModel.clickAdvertiseReq(adItem)
            }
            // 2.跳转
            viewModel.onAdvertiseClick(adItem, {
                // The default H5 action starts an ApiRequest for h5Url, using an empty string when
                // h5Url is null.
                if (actionH5?.invoke(it) != true) {
                    ApiRequest().setUrl(adItem.h5Url.orEmpty()).start()
                }
            }, { ad, sign ->
                if (actionSign?.invoke(ad, sign) != true && context !is Application) {
                    // The dialog takes the child fragment manager for a Fragment context;
                    // otherwise the context is cast to FragmentActivity.
                    val fragmentManager = when (context) {
                        is Fragment -> {
                            context.childFragmentManager
                        }

                        else -> {
                            context as FragmentActivity
                            context.supportFragmentManager
                        }
                    }
                    AdvertiseAddTeacherWXDialog.newInstance(
                        fragmentManager, sign
                    )
                }
            }, { ad ->
                if (actionNative?.invoke(ad) != true) {
                    // Uses adItem and not the ad passed to the handler.
                    AdvertiseViewModel.navigate(context, adItem)
                }
            }, { ad ->
                if (actionProd?.invoke(ad) != true) {
                    // The default product action opens the course route with courseType 1001 and
                    // passes the ad as a parcelable extra.
                    ARouter.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                        .withInt("courseType", 1001).withParcelable(
                            "adItem", ad
                        ).navigation(context)
                }
            })
        }
    }
}
