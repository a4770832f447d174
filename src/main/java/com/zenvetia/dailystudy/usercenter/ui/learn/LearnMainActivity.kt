/*
 * Hosts a single LearnFragment in a FrameLayout built in code, and tells the fragment which tab to
 * open using the intent's extra.
 */
package com.zenvetia.dailystudy.usercenter.ui.learn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.learn.ui.LearnFragment

/**
 * The learn tab on a screen of its own, opened on the page given (0 正式课, 1 体验课, 2 公开课).
 */
class LearnMainActivity : BaseActivity() {

    companion object {
        private const val KEY_TAB = "tabIndex"

        fun createIntent(context: Context, tab: Int): Intent =
            Intent(context, LearnMainActivity::class.java).putExtra(KEY_TAB, tab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A generated id is needed because the fragment transaction places the fragment by
        // container id.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        val fragment = LearnFragment()
        // A missing extra falls back to tab 0; selectTab is called on the fragment before it is
        // attached.
        fragment.selectTab(intent.getIntExtra(KEY_TAB, 0))
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }
}
