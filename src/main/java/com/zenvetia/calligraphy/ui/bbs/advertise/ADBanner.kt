package com.zenvetia.calligraphy.ui.bbs.advertise

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.Banner

/**
 * The banner that pages through a slot's ads.
 */
class ADBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Banner<AdvertiseDataObject, CommonBannerAdapter>(context, attrs, defStyleAttr)
