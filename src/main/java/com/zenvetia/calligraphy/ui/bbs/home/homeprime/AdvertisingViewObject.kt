package com.zenvetia.calligraphy.ui.bbs.home.homeprime

/**
 * 精选广告: one picture of HomePrimeAdvertisingAdapter.
 */
data class AdvertisingViewObject(var imageUrl: String? = "")
