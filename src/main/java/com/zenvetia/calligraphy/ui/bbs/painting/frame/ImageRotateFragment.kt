package com.zenvetia.calligraphy.ui.bbs.painting.frame

import com.zenvetia.calligraphy.base.OnItemSelectListener

/**
 * The rotate tab. It lists reset, the two 90-degree turns and the two flips, and forwards each
 * choice as a ROTATE operation. Nothing is applied when it opens, and the adapter's default
 * highlight on ORIGIN triggers no action.
 */
class ImageRotateFragment : ImageCropTabBaseFragment() {
    override fun setupFeatures(adapter: ImageCropFeatureAdapter) {
        adapter.setItems(
            arrayListOf(
                FeatureItem.ORIGIN,
                FeatureItem.ROTATE_LEFT90,
                FeatureItem.ROTATE_RIGHT90,
                FeatureItem.ROTATE_HORIZONTAL,
                FeatureItem.ROTATE_VERTICAL
            )
        )
        // Maps the clicked position back to its item before calling the activity.
        adapter.setHost(object : OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                (activity as? FrameOperationListener)?.onOperate(
                    EditType.ROTATE,
                    adapter.getItem(position)
                )
            }
        })
    }
}
