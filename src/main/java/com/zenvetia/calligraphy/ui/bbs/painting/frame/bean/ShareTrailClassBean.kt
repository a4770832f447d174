package com.zenvetia.calligraphy.ui.bbs.painting.frame.bean

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The trial class a framed picture's homework goes to: its task and sku.
 */
data class ShareTrailClassBean(
    var taskId: Int? = null,
    var skuId: Int? = null
) : IKeepEntity
