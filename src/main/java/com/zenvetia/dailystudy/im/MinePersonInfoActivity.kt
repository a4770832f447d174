package com.zenvetia.dailystudy.im

import android.content.Context
import android.content.Intent
import com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoActivity

/**
 * The profile and account screen as the mine tab opens it (avatar and name, settings entry).
 */
class MinePersonInfoActivity : PersonInfoActivity() {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, MinePersonInfoActivity::class.java)
    }
}
