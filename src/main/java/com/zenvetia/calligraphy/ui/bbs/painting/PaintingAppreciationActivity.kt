/*
 * Hosts the painting-appreciation screen. createIntent builds the explicit intent that opens it.
 * onCreate sets the layout and toolbar title, places a NewPaintingMainFragment in the container
 * view and logs a tracking event.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.res2.LayoutIds
import app.res2.ViewIds
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.EventTracker

class PaintingAppreciationActivity : BaseActivity() {
    companion object Launcher {
        fun createIntent(context: Context) = Intent().also {
            it.setClass(context, PaintingAppreciationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_painting_appreciation)
        super.onCreate(savedInstanceState)

        setToolbarTitle("名家画作赏析")
        // This runs only on the first onCreate; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, NewPaintingMainFragment.create())
                .commit()
        }

        // This call sits outside the savedInstanceState check, so the event is logged again on
        // every recreation.
        EventTracker.track("click_cancel_button", "pic_hp")
    }
}
