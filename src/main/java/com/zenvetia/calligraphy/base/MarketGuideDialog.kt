/*
 * Builds a rating prompt in code with no XML layout: a white column with 16 dp padding, holding a
 * close mark at the end side, a message and a button. The CustomSizeGravityDialog superclass sizes
 * the window to 280 times DisplayUtils.density() wide and wraps its height. Both the close mark
 * and the button end in dismissAllowingStateLoss; the button calls it only after trying to start
 * the market intent.
 */
package com.zenvetia.calligraphy.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.DrawableRes
import com.zenvetia.calligraphy.utils.DisplayUtils

/**
 * Asks the user to rate the app in the app market: the button opens the market page of this app,
 * the close mark only dismisses.
 */
class MarketGuideDialog : CustomSizeGravityDialog(
    width = (DisplayUtils.density() * 280).toInt(), height = ViewGroup.LayoutParams.WRAP_CONTENT
) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels. At a density of 3.0 this is 48 px, and the button uses twice that
        // sideways and half that vertically (96 and 24 px).
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(ImageView(context).apply {
                setImageResource(DrawableRes.market_guide_dialog_close)
                // dismissAllowingStateLoss keeps a tap that comes after the state is saved from
                // throwing.
                setOnClickListener { dismissAllowingStateLoss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Pins the close mark to the end side of the centred column.
                gravity = Gravity.END
            })
            addView(TextView(context).apply {
                text = "学得开心吗？去应用市场给我们一个好评吧"
                setTextColor(Color.parseColor("#333333"))
                setPadding(0, pad, 0, pad)
            })
            addView(TextView(context).apply {
                text = "去评价"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundResource(DrawableRes.market_guide_button_bg)
                setPadding(pad * 2, pad / 2, pad * 2, pad / 2)
                setOnClickListener { openMarket() }
            })
        }
    }

    private fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No market app: nothing to open.
        }
        // Runs after the attempt either way, so the prompt closes even when no app can open the
        // link.
        dismissAllowingStateLoss()
    }
}
