/*
 * Opens a login screen through ARouter when its view is clicked, passing the constructor's
 * transmitAction as the int extra "transmit_action".
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.View
import account.LoginManager

class LoginClickListener(private val transmitAction: Int, private val context: Context) : View.OnClickListener {

    override fun onClick(view: View?) {
        var path = "/dailylogic/freeloginactivity";
        // Switches to the one-click login route only when LoginManager reports it available;
        // otherwise the free-login route stays.
        if (LoginManager.getInstance().isOneClickLoginAvailable()) {
            path = "/dailylogic/OneClickLoginActivity";
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(
            path
        ).withInt(
            "transmit_action",
            transmitAction
        ).navigation(this.context)
    }

}
