/*
 * Header for the painting page with three buttons. One opens the painting screen and one opens the
 * picture-making screen. The VIP button goes to the purchase route for a logged-in user and
 * otherwise shows a dialog offering login. The binding is inflated straight into this layout, and
 * each tap that opens a screen also sends a tracking event.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import account.LoginManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.appblogic.databinding.HeaderPaintingBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainActivity
import com.zenvetia.calligraphy.utils.EventTracker
import strings.CoreStringRes

class PaintingHeader(context: Context) : LinearLayoutCompat(context) {
    private val inflater = LayoutInflater.from(context)
    /**
     * attachToParent is true, so the inflated content is added to this view at once and needs no
     * addView.
     */
    private val binding = HeaderPaintingBinding.inflate(inflater, this, true)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // When the config hides the painting button, the placeholder is shown in its place. The
        // button's click listener is still set, but a GONE view receives no taps.
        if (AppConfig.instance.shouldHidePicView()) {
            binding.picViewButton.visibility = View.GONE
            binding.picViewPlaceholder.visibility = View.VISIBLE
        }

        binding.picViewButton.setOnClickListener {
            context.startActivity(NewPaintingMainActivity.newIntent(context))
            EventTracker.trackEvent("click_picview_button", "community_painting_page")
        }
        binding.makePicButton.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, MakePicMainActivity::class.java)
            context.startActivity(intent)
            EventTracker.trackEvent("click_square_frame_button", "community_painting_page")
        }
        binding.vipButton.setOnClickListener {
            if (LoginManager.loginStatus().value()) {
                // Logged-in users go straight to the VIP purchase route, with a fixed bundleData
                // value passed as given.
                ARouter.getInstance().build("/dailylogic/BuyVipActivity")
                    .withInt("bundleData", 15)
                    .navigation(context)
            } else {
                // No dialog is shown over a finishing Activity, since adding a window there can
                // fail.
                if (context is Activity && (context as Activity).isFinishing) return@setOnClickListener

                val loginDialog = CommonDialog2.Builder(context)
                    .setTitle(
                        CoreStringRes.core_warm_prompt
                    )
                    .setMessage(
                        CoreStringRes.core_no_permission_prompt
                    )
                    .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                    .setPositiveText(CoreStringRes.core_login)
                    .setPositiveClickListener(
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The route is chosen when the positive button is clicked, not
                                // when the dialog is built, so the current one-click login setting
                                // applies.
                                val currentFragmentPath: String =
                                    if (LoginManager.oneClickLoginEnabled()
                                            .value()
                                    ) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                                ARouter.getInstance()
                                    .build(currentFragmentPath)
                                    .withInt("transmit_action", 0)
                                    .navigation(context)
                            }
                        }).create()
                loginDialog.show()
            }
        }
    }
}
