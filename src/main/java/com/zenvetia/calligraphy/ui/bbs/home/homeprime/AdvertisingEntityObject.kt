package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 广告: the server's advertising entry; its adapter reads no fields of it.
 */
class AdvertisingEntityObject : IKeepEntity
