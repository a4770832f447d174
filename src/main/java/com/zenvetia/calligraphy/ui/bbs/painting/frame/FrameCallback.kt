/*
 * Abstract callback reporting either a chosen SkuBean with its source string or a cancel.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean

abstract class FrameCallback {
    abstract fun onSkuSelected(skuSource:String,sku: SkuBean)
    abstract fun onCancel()
}
