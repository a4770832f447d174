package com.zenvetia.dailystudy.painting

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.LocalBackend
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingAppreciationActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A dynasty tab of the painting home loads that dynasty's cards (a phone-sized screen: the header leaves the tabs room). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaintingHomeTabTest {
    @Before
    fun setUp() {
        AppDriver.closeAll()
        LocalBackend.start()
        user.UserManager.logout() // signed out: a stored user of an earlier class may owe an agreement
        account.LoginManager.loginFlag().set(false)
        account.LoginManager.privacyAgreed().set(true)
        user.UserManager.guideShownFlag().set(true)
    }

    private fun textView(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun anotherDynastyTabLoadsItsCards() {
        val d = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), HomeActivity::class.java.name))
        (textView(d.find("rv_tab")!!, "元")!!.parent as View).performClick()
        d.settle()
        assertTrue(d.texts().toString(), d.texts().contains("查看元所有名画"))
        assertTrue(d.texts().contains("富春山居图"))
    }

    /** The 逛一逛 tab's button opens the painting appreciation feed. */
    @Test
    fun wanderTabOpensTheAppreciationFeed() {
        val d = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), HomeActivity::class.java.name))
        (textView(d.find("rv_tab")!!, "逛一逛")!!.parent as View).performClick()
        d.settle().click("layout_check_all")
        assertTrue(d.activity is PaintingAppreciationActivity)
    }
}
