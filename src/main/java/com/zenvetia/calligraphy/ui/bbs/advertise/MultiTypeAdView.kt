/*
 * Shows one advertisement slot that first tries the native express ad SDK and falls back to an
 * ADView, which requests ads from the app's server. Settings come from XML attributes and the
 * zenvetia_extmap binding. About 100 ms after construction, the view converts its width to dp,
 * derives a height from the ratio and calls loadAd. An SDK error or an empty result falls through
 * to createAdView, which copies the click handlers and extMap onto the new ADView, so these must
 * be set before loading runs. adHandleListener receives only the SDK's show and click events.
 */
package com.zenvetia.calligraphy.ui.bbs.advertise

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import res.R
import user.UserManager
import java.util.WeakHashMap

class MultiTypeAdView(context: Context, private val attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * 列表中卡片点击的操作，返回是否点击成功
     *
     * 使用场景：列表布局中的点击操作，转跳到指定页面
     */
    var actionH5: ((item: AdvertiseDataObject) -> Boolean)? = null
    /**
     * These handlers, like actionH5, are copied to the fallback ADView when createAdView runs;
     * assigning them afterwards does not reach an ADView that already exists.
     */
    var actionNative: ((item: AdvertiseDataObject) -> Boolean)? = null
    var actionProd: ((item: AdvertiseDataObject) -> Boolean)? = null
    var actionSign: ((item: AdvertiseDataObject, signExperienceCourse: SignExperienceCourseDataObject) -> Boolean)? =
        null
    private val tag = MultiTypeAdView::class.java.simpleName

    /**
     * 穿山甲广告位id，为空时通过服务端拉取广告
     */
    var adCodeId: String? = null

    /**
     * 获取广告时，使用的CodePosition字段
     */
    var adCodePosition: String? = null

    /**
     * 是否跳过穿山甲，直接访问服务端
     */
    var skipChuanShanJia: Boolean = false


    /**
     * Width divided by height, used to derive acceptHeight; for example, 360 dp wide gives about
     * 202 dp high. parseAttributes always rereads it from width_height_ratio, defaulting to 1.78.
     */
    private var widthHeightRatio = 1.78f
    /**
     * Passed unchanged to ADView.applyRatio on the server path, independently of widthHeightRatio.
     */
    private var ratioText = "345:90"

    /**
     * Set in init's delayed task and null before it. While null, the SDK request uses a width of
     * 0.
     */
    private var acceptWidth: Float? = null // dp
    private var acceptHeight: Float? = null // dp
    private var adView: ADView? = null
    private val ttAdNative: TTAdNative
    var adHandleListener: AdHandleListener? = null
    /**
     * Holds each ad's download listener with the ad as a weak key, so an entry can be dropped once
     * the ad is no longer referenced elsewhere.
     */
    private val downloadListeners =
        WeakHashMap<TTNativeExpressAd, TTAppDownloadListener?>()

    //扩展字段
    var extMap: HashMap<String, String> = HashMap()

    companion object {
        // This lets layouts set zenvetia_extmap through data binding. The value is merged into
        // extMap.
        @JvmStatic
        @BindingAdapter("zenvetia_extmap")
        fun bindExtMap(view: MultiTypeAdView, map: String) {
            view.setMap(map)
        }
    }

    /**
     * Attributes are parsed first so that adCodeId, the skip flag and the ratio are in place when
     * the delayed load reads them.
     */
    init {
        parseAttributes(context, attrs, 0)
        val ttAdManager = AdManagerProvider.get()
        ttAdNative = ttAdManager.createAdNative(context)

        // During construction the width is still 0. The delay gives layout time to measure it, and
        // any property set within that delay is used by the first load.
        postDelayed({
            acceptWidth = width / DisplayUtils.DipConverter.getDensity()
            acceptHeight = acceptWidth!! / widthHeightRatio
            loadAd()
        }, 100)
    }

    /**
     * 加载穿山甲广告数据
     */
    private fun getChuanShanJiaAd() {
        //创建TT广告请求参数AdSlot,具体参数含义参考文档
        val adSlot =
            AdSlot.Builder().setCodeId(adCodeId)
                .setExpressViewAcceptedSize(acceptWidth?:0f, 0f)
                .setAdCount(1)
                .build()
        //调用feed广告异步请求接口
        "getChuanShanJiaAd: adCodeId=${adCodeId} ,acceptWidth=${acceptWidth} ,acceptHeight=${acceptHeight}"
        // The answer is asynchronous. An error or an empty list falls back to the server-backed
        // ADView, while a null first entry leaves the slot empty.
        ttAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                "onError: code=$code ,$message"
                createAdView()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>) {
                if (ads.isEmpty()) {
                    createAdView()
                    return
                }
                ads[0]?.let { renderExpressAd(it) }
            }
        })
    }


    /**
     * 渲染穿山甲广告数据
     */
    private fun renderExpressAd(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {

            override fun onAdClicked(view: View, type: Int) {
                this@MultiTypeAdView.adHandleListener?.onAdClicked2()
            }


            override fun onAdShow(view: View, type: Int) {
                this@MultiTypeAdView.adHandleListener?.onAdShown()
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                "$msg code:$code"
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {

            }
        })
        ad.render()
        configureDislike(ad, false)
        bindDownloadListener(ad)
        // Earlier children are removed so the express view replaces any previous ad. It is added
        // only if it has no parent, because a view can belong to only one parent.
        val expressView = ad.expressAdView
        if (expressView != null) {
            this.removeAllViews()
            if (null == expressView.parent) {
                this.addView(expressView)
            }
            this.requestLayout()
            // The parent is also asked to lay out again so it can account for the new child's
            // size.
            this.parent.requestLayout()
        }
    }

    /**
     * When isCustomDialog is true, a DislikeDialog is installed only if the ad supplies filter
     * words. Otherwise the SDK callback is registered, which requires the context to be an
     * Activity. Choosing a reason hides the whole slot, except when the SDK reports enforce, which
     * leaves visibility unchanged. renderExpressAd always passes false.
     */
    private fun configureDislike(ad: TTNativeExpressAd, isCustomDialog: Boolean) {
        if (isCustomDialog) {
            val dislikeInfo = ad.dislikeInfo
            if (dislikeInfo == null || dislikeInfo.filterWords.isNullOrEmpty()) {
                return
            }
            val dislikeDialog = DislikeDialog(context, dislikeInfo)
            dislikeDialog.setWordSelectedListener { word ->
                "点击 ${word.name}"
                this@MultiTypeAdView.visibility = View.GONE
            }
            dislikeDialog.setPromptSelectedListener { prompt ->

            }
            ad.setDislikeDialog(dislikeDialog)
        } else {
            ad.setDislikeCallback(context as Activity,
                object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        "点击 $value"
                        if (enforce) {
                            return
                        }
                        this@MultiTypeAdView.visibility = View.GONE
                    }

                    override fun onCancel() {
                    }

                    override fun onShow() {

                    }
                })
        }
    }

    /**
     * Registers a listener for app-download ads and also stores it in downloadListeners under the
     * same ad.
     */
    private fun bindDownloadListener(ad: TTNativeExpressAd) {
        val myDownloadListener: TTAppDownloadListener = object : TTAppDownloadListener {
            private var hasShow = false
            private val isValid = true

            @SuppressLint("SetTextI18n")
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                if (!isValid) {
                    return
                }
                if (!hasShow) {
                    hasShow = true
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                if (!isValid) {
                    return
                }
                "$appName 下载暂停"
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                if (!isValid) {
                    return
                }
                "$appName 下载失败，重新下载"
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                if (!isValid) {
                    return
                }
                "$appName 下载成功，点击安装"
            }

            override fun onInstalled(fileName: String, appName: String) {
                if (!isValid) {
                    return
                }
                "$appName 安装完成，点击打开"
            }

            override fun onIdle() {
                if (!isValid) {
                    return
                }
            }
        }
        ad.setDownloadListener(myDownloadListener)
        downloadListeners[ad] = myDownloadListener
    }

    /**
     * Only attributes that are present overwrite the properties, except width_height_ratio, which
     * is always read with 1.78 as fallback. zenvetia_extmap is merged into extMap through setMap,
     * and the typed array is recycled after reading.
     */
    private fun parseAttributes(context: Context, attributes: AttributeSet?, defStyleAttr: Int) {
        if (attributes != null) {
            context.obtainStyledAttributes(
                attributes,
                R.styleable.MultiTypeAdView, defStyleAttr, 0
            ).apply {
                if (hasValue(R.styleable.MultiTypeAdView_ad_code_id)) {
                    adCodeId = getString(R.styleable.MultiTypeAdView_ad_code_id)
                }
                if (hasValue(R.styleable.MultiTypeAdView_ad_code_position)) {
                    adCodePosition = getString(R.styleable.MultiTypeAdView_ad_code_position)
                }
                if (hasValue(R.styleable.MultiTypeAdView_ad_skip_chuanshanjia)) {
                    skipChuanShanJia =
                        getBoolean(R.styleable.MultiTypeAdView_ad_skip_chuanshanjia, false)
                }
                widthHeightRatio =
                    getFloat(R.styleable.MultiTypeAdView_width_height_ratio, 1.78f)
                if (hasValue(R.styleable.MultiTypeAdView_zenvetia_width_height_ratio)) {
                    ratioText = getString(R.styleable.MultiTypeAdView_zenvetia_width_height_ratio)!!
                }
                if (hasValue(R.styleable.MultiTypeAdView_zenvetia_extmap)) {
                    setMap(getString(R.styleable.MultiTypeAdView_zenvetia_extmap))
                }
            }.recycle()
        }
    }

    /**
     * 通过服务端接口拉取广告
     */
    private fun createAdView() {
        // Every call builds a new ADView from the same attrs without clearing existing children.
        // It requests ads for adCodePosition or, when that is null, the community info stream
        // position, and is appended with match-parent width and wrap-content height. The
        // BaseActivity cast supplies the coroutine scope, and any exception during setup is
        // printed, leaving the slot without an ad.
        try {
            adView = ADView(context, attrs, 0)
            adView?.defaultReqAd(
                adCodePosition ?: AdPosition.AD_APP_COMMUNITY_INFO_STREAM.name,
                "15",
                (context as BaseActivity).lifecycleScope,
                extMap
            )
            adView?.applyRatio(ratioText)
            adView?.let {
                this.addView(it, LayoutParams(-1, -2))
                it.actionH5 = actionH5
                it.actionNative = actionNative
                it.actionSign = actionSign
                it.actionProd = actionProd
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadAd() {
        // For example, if skipChuanShanJia is false, adCodeId is set and hasPermission(15) is
        // false, the SDK path is taken. Changing any one of these conditions sends the request to
        // createAdView instead.
        if (!skipChuanShanJia && !adCodeId.isNullOrEmpty() && !UserManager.hasPermission(15)) {
            getChuanShanJiaAd()
            return
        }

        createAdView()
    }

    /**
     * 刷新重新加载广告
     */
    fun refresh() {
        // Children are cleared first so the new SDK view or ADView does not pile up beside the old
        // one.
        this.removeAllViews()
        loadAd()
    }

    /**
     * Parses a string such as a=1&b=2 into extMap, adding to existing keys rather than clearing
     * them. A segment without = or with an empty key is skipped, and for a=1=2 only 1 is stored.
     */
    fun setMap(map: String?) {
        if (map != null) {
            val segment = map.split("&")
            segment.forEach {
                val s = it.split("=")
                if (s.size >= 2 && !s[0].isNullOrEmpty()) {
                    extMap[s[0]] = s[1]
                }
            }
        }
    }

    /**
     * Receives SDK ad events. onAdShown may be overridden and onAdClicked2 must be implemented,
     * and only renderExpressAd's listener calls them.
     */
    abstract class AdHandleListener {
        open fun onAdShown() {}
        abstract fun onAdClicked2()
    }

}
