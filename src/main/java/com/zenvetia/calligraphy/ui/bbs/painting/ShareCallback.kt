/*
 * Forwards frame dialog events to the painting detail fragment. Picking a sku sends a post under
 * the captured topic, while cancelling shows the fragment's share topic dialog again.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.painting.frame.FrameCallback
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.showDialog

class ShareCallback(
    private val fragment: PaintingDetailFragment,
    private val topic: String
) : FrameCallback() {

    override fun onSkuSelected(content: String, cate: SkuBean) {
        fragment.sendTopicPost(content, cate, topic)
    }

    override fun onCancel() {
        // Re-shows the fragment's existing dialog instance through its child fragment manager.
        showDialog(fragment.shareTopicDialog, fragment.childFragmentManager)
    }
}
