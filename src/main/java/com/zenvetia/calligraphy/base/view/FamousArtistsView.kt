package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import res.R
import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.FamousArtistsLayoutBinding
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.LoginHelper

class FamousArtistsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), ViewModelStoreOwner {

    lateinit var binding: FamousArtistsLayoutBinding

    var onItemClickListener: FamousArtistsClickListener? = null
    var noDataListener: FamousArtistsNoDataListener? = null

    private var itemBackgroundRes = 0
    private var loopTime = 3000
    private var bannerRadius = 0
    private var bannerBetweenSpace = 0
    /**
     * Default is 15dp in pixels; the indicator_margin_top attribute overrides it.
     */
    private var indicatorMarginTop = (DisplayUtils.DipConverter.density() * 15).toInt()

    val bannerAdapter = FamousArtistsAdapter(object : FamousArtistsAdapter.OnItemClickListener {
        override fun onItemClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
            // A listener returning true consumes the click; null or false falls back to opening
            // the author page.
            if (onItemClickListener?.onItemClick(item, product) != true) {
                LoginHelper.openAuthorPage(
                    context,
                    item.authorId,
                    1
                )
            }
            // The click is always reported as not consumed, whichever path ran.
            return false
        }

        override fun onProductClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
            if (onItemClickListener?.onProductClick(item, product) != true) {
                LoginHelper.openAuthorPage(
                    context,
                    item.authorId,
                    1
                )
            }
            return false
        }

        override fun onFirstProductClick(item: FamousArtistsBean): Boolean {
            if (onItemClickListener?.onFirstProductClick(item) != true) {
                // Unlike the other two clicks, this opens the author page without the extra
                // argument.
                LoginHelper.openAuthorPage(context, item.authorId)
            }
            return false
        }
    })

    /**
     * View models live only while attached, because the store is cleared on detach.
     */
    override val viewModelStore = ViewModelStore()

    init {
        initFromAttributes(context, attributeSet, defStyleAttr)
    }

    fun addOnPageChangeListener(onPageChangeListener: OnPageChangeListener) {
        binding.b.addOnPageChangeListener(onPageChangeListener)
    }

    /**
     * 请求指定id的名家场景的数据
     */
    fun getDataByIds(coroutineScope: CoroutineScope? = null, periodId: Int? = null, ignoreAuthorId: Int? = null) {
        (coroutineScope ?: findViewTreeLifecycleOwner()?.lifecycleScope)?.launch {
            try {
                val params = JsonObject().apply {
                    // A null id is sent as JSON null, not omitted.
                    addProperty("periodId", periodId)
                    addProperty("ignoreAuthorId", ignoreAuthorId)
                }
                val result = getFamousArtistsData(params)
                // On failure or null data the shown list is kept and noDataListener is not called.
                if (result.isSuccessDataNotNull()) {
                    withContext(Dispatchers.Main) {
                        setArtistList(result.value)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setArtistList(listData: List<FamousArtistsBean>?) {
        bannerAdapter.setDatas(listData)
        // Zero or one item (or null) hides the indicator and counts as no data.
        if ((listData?.size ?: 0) > 1) {
            // 有两个展示指示器
            binding.c.visibility = View.VISIBLE
        } else {
            binding.c.visibility = View.GONE
            noDataListener?.onNoData(this)
        }
    }

    private suspend fun getFamousArtistsData(params: JsonObject): RespDataJavaBean<List<FamousArtistsBean>> {
        // Network exceptions become an error bean, so callers see a failed result instead of a
        // throw.
        return withContext(Dispatchers.IO) {
            try {
                ServiceLocator.get(FamousArtistsApi::class.java).fetchFamousArtists(params)
            } catch (e: Exception) {
                e.printStackTrace()
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Runs from init, so binding is set before any public method can use it; attributes are read
     * first because the banner setup below needs them.
     */
    private fun initFromAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.FamousView, defStyleAttr, 0
            )
            // 0 means no resource was given, so the default is kept.
            ta.getResourceId(R.styleable.FamousView_item_bg, 0)
                .takeIf { res -> res != 0 }
                ?.let {res ->
                    itemBackgroundRes = res
                }
            loopTime = ta.getInteger(R.styleable.FamousView_loop_time, loopTime)
            bannerRadius =
                ta.getDimensionPixelSize(R.styleable.FamousView_banner_radius, bannerRadius)
            bannerBetweenSpace =
                ta.getDimensionPixelSize(R.styleable.FamousView_banner_between_space, bannerBetweenSpace)
            indicatorMarginTop = ta.getDimensionPixelSize(
                R.styleable.FamousView_indicator_margin_top, indicatorMarginTop
            )
            ta.recycle()
        }
        binding = FamousArtistsLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Rounding is applied only for a positive radius.
        if (bannerRadius > 0) {
            binding.b.setBannerRound(bannerRadius)
        }
        // 关闭 Banner 内部的事件拦截
        binding.b.setIntercept(false)
        (binding.c.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.topMargin = indicatorMarginTop
            binding.c.layoutParams = it
        }
        // The context must be a FragmentActivity here; any other context throws
        // ClassCastException.
        binding.b
            .addBannerLifecycleObserver(
                (context as? Fragment)?.viewLifecycleOwner
                    ?: (context as FragmentActivity)
            )//添加生命周期观察者
            .setAdapter(bannerAdapter)
        binding.b.setIndicator(binding.c, false)
        itemBackgroundRes.takeIf { res -> res != 0 }?.let {
            bannerAdapter.setBackgroundResId(it)
        }
        bannerBetweenSpace.takeIf { space -> space > 0 }?.let {
            bannerAdapter.setHorizontalMargin(it)
        }
    }

    override fun onDetachedFromWindow() {
        viewModelStore.clear()
        super.onDetachedFromWindow()
    }
}
