/*
 * Sets the collect button's top drawable from the painting's isCollect flag and records a click
 * event with the opus id. The event's state flag is "1" when the painting is collected and "2"
 * otherwise.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.R

internal class UpdateCollectIcon(private val fragment: PaintingDetailFragment) :
    Function0<Unit> {

    override fun invoke() {
        updateIcon()
    }

    private fun updateIcon() {
        // A value of another type, or null, makes opus null.
        val opus = fragment.painting.value as? PaintingDetailDataObject
        // Only isCollect equal to 1 counts as collected; a null opus or any other value takes this
        // branch.
        if (opus?.isCollect != 1) {
            fragment.binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.fragment_painting_page_icon_uncollect,
                0,
                0
            )
            // For the uncollected state the event carries flag "2"; a failed cast renders the opus
            // id as "null".
            EventTracker.trackEvent(
                "click_pic_detail_collection", "pic_detail_page",
                arrayOf(
                    "${(fragment.painting.value as? PaintingDetailDataObject)?.opusId}",
                    "2"
                )
            )
        } else {
            fragment.binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.fragment_painting_page_icon_collected,
                0,
                0
            )
            // Collected state reports flag "1" with the same event and page names.
            EventTracker.trackEvent(
                "click_pic_detail_collection",
                "pic_detail_page",
                arrayOf(
                    "${(fragment.painting.value as? PaintingDetailDataObject)?.opusId}",
                    "1"
                )
            )
        }

    }
}
