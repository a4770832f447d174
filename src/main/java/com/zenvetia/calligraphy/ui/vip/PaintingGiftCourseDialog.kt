/*
 * A dialog built in code with a title and a 领取 button. showDialog puts the title, the sku and the
 * page name into the fragment's arguments, shows the dialog through DialogUtils and tracks
 * showEvent. A tap on 领取 tracks the click under the page name, opens the VIP purchase screen with
 * the sku and closes the dialog. The views read everything from the arguments, so they are rebuilt
 * the same way after the fragment is recreated.
 */
package com.zenvetia.calligraphy.ui.vip

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker

/**
 * The pop-up after a framed picture was saved (save-only mode): its title, and the entry to the
 * painting VIP (sku) page, where the gift course comes with membership.
 */
class PaintingGiftCourseDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // Padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            // A missing title leaves the text empty.
            addView(TextView(context).apply { text = args.getString(KEY_TITLE) })
            addView(TextView(context).apply {
                text = "领取"
                setPadding(24, 24, 24, 24)
                setOnClickListener {
                    EventTracker.track("click_gift_course", args.getString(KEY_PAGE) ?: "")
                    router.Router.getInstance().build("/dailylogic/BuyVipActivity")
                        .withInt("bundleData", args.getInt(KEY_SKU)).navigation(context)
                    // Closes after navigating; allowing state loss avoids an exception once the
                    // activity has saved its state.
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    companion object {
        private const val KEY_TITLE = "bundleData"
        private const val KEY_SKU = "bundleDataExt"
        private const val KEY_PAGE = "bundleDataExt1"

        fun showDialog(
            manager: FragmentManager,
            context: Context,
            title: String,
            sku: Int,
            pageName: String,
            showEvent: String,
            extra: String?
        ) {
            val dialog = PaintingGiftCourseDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putInt(KEY_SKU, sku)
                    putString(KEY_PAGE, pageName)
                }
            }
            DialogUtils.showDialog(dialog, manager)
            // The show event is tracked after the call, whether or not DialogUtils added the
            // dialog.
            EventTracker.track(showEvent, pageName)
        }
    }
}
