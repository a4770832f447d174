package com.zenvetia.dailystudy.painter

import android.widget.TextView
import backend.LocalBackend
import com.zenvetia.dailystudy.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import com.zenvetia.dailystudy.dynasty.DynastyTopicActivity

/** The dynasty and painter topic pages, opened as their routes open them (the id as an extra). */
@RunWith(RobolectricTestRunner::class)
class TopicPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        router.Router.init(app)
        LocalBackend.start()
    }

    private fun has(d: AppDriver, text: String) = assertTrue("'$text' not in ${d.texts()}", d.texts().any { it.contains(text) })

    @Test
    fun dynastyPageShowsItsPeriodAndMasterpieces() {
        val d = AppDriver().launch(Intent(app, DynastyTopicActivity::class.java).putExtra("dynastyId", 1))
        assertEquals("宋", (d.find("tv_title") as TextView).text.toString())
        has(d, "960-1279")
        has(d, "溪山行旅图")
    }

    /** The page scrolls to its sections: a tab brings its section into view, and 宋全部作品 the all-paintings list, whose end ends its load-more. */
    @Test
    fun dynastyPageTabsBringTheirSectionsIntoView() {
        val d = AppDriver().also { it.draws = true }.launch(Intent(app, DynastyTopicActivity::class.java).putExtra("dynastyId", 1))
        fun shown(id: String) = d.find(id)!!.getGlobalVisibleRect(android.graphics.Rect())
        assertFalse(shown("rv_main_painting"))
        d.click("代表作")
        assertTrue(shown("rv_main_painting"))
        d.click("tv_all_painting")
        assertTrue(shown("rv_all_painting"))
        assertEquals(4, (d.find("tab_layout") as com.google.android.material.tabs.TabLayout).selectedTabPosition) // its tab, the last
        d.scroll("rv_all_painting", "down")
        val list = d.find("layout_smart") as com.scwang.smart.refresh.layout.SmartRefreshLayout
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, list.state)
        assertEquals(3, (d.find("rv_all_painting") as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun dynastyPageSwitchesToAnotherPeriod() {
        val d = AppDriver().launch(Intent(app, DynastyTopicActivity::class.java).putExtra("dynastyId", 1))
        d.click("tv_change_dynasty").click("元")
        assertEquals("元", (d.find("tv_title") as TextView).text.toString())
        has(d, "1271-1368")
    }

    @Test
    fun painterPageShowsTheAuthorAndStories() {
        val d = AppDriver().launch(Intent(app, PainterTopicActivity::class.java).putExtra("authorId", 11))
        has(d, "范宽")
        has(d, "师法自然")
        // each tab's anchor line lies right above its section's heading, the sections in the tabs' order
        val sections = listOf("line1", "tv_main_painting_title", "line2", "tv_painting_style_title", "line3", "tv_big_event_title", "line4", "tv_painter_story")
            .map { d.find(it)!! }.filter { it.visibility == android.view.View.VISIBLE }
        assertEquals(sections.map { it.top }.sorted(), sections.map { it.top })
    }

    /** A painter with no events, stories or recommendations (唐寅) shows the headings of the sections it has, each word once beside its tab's, and no word of the hidden ones. */
    @Test
    fun painterPageLeavesNoHeadingOfItsHiddenSections() {
        val texts = AppDriver().launch(Intent(app, PainterTopicActivity::class.java).putExtra("authorId", 31)).texts()
        assertEquals(listOf(2, 2, 2, 0, 0, 0), listOf("简介", "主要作品", "绘画风格", "大事件", "人物故事", "更多推荐").map { w -> texts.count { it == w } })
    }
}
