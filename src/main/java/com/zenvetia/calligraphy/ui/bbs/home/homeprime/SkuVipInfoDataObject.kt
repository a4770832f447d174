package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The VIP settings of the skus shown on the discover feed (vipByUsers).
 */
class SkuVipInfoDataObject : IKeepEntity
