/*
 * The crop tab. It lists the crop shapes and forwards each chosen one to the activity as a CROP
 * operation, and it starts with SQUARE both highlighted and applied.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.View
import com.zenvetia.calligraphy.base.OnItemSelectListener

class ImageCropFragment : ImageCropTabBaseFragment() {
    override fun setupFeatures(adapter: ImageCropFeatureAdapter) {
        // The order sets the positions: SQUARE is at index 2, which onViewCreated selects.
        adapter.setItems(
            arrayListOf(
                FeatureItem.ORIGIN,
                FeatureItem.CIRCLE,
                FeatureItem.SQUARE,
                FeatureItem.OVAL,
                FeatureItem.RECTANGLE
            )
        )
        adapter.setHost(object : OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                (activity as? FrameOperationListener)?.onOperate(
                    EditType.CROP,
                    adapter.getItem(position)
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 2 matches SQUARE in the list above. The same item is applied to the activity, so
        // the highlight and the crop shape agree from the start.
        adapter.setSelectedPosition(2)
        (activity as? FrameOperationListener)?.onOperate(EditType.CROP, FeatureItem.SQUARE)
    }
}
