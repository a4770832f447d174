/*
 * Listener told which EditType was applied to which FeatureItem.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

interface FrameOperationListener {
   fun onOperate(type: EditType, item: FeatureItem)
}
