/*
 * Tests that PainterTopicViewModel's suspend fetches read painter 11's details, stories and
 * same-dynasty authors from the local backend, and that an unknown id gives null. setUp
 * initialises AppInfo and then starts the backend; each test calls the view model directly inside
 * runBlocking, so every fetch finishes before its assertion and no screen is launched.
 */
package com.zenvetia.dailystudy.painter

import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The painter topic page's data as its view model fetches it; the page itself awaits other areas. */
@RunWith(RobolectricTestRunner::class)
class PainterTopicViewModelTest {

    @Before
    fun setUp() {
        AppInfo.init(RuntimeEnvironment.getApplication(), true)
        LocalBackend.start()
    }

    @Test
    fun painterPageShowsTheAuthorsDetailsStoriesAndOtherAuthorsOfTheDynasty() = runBlocking {
        val vm = PainterTopicViewModel()
        // The !! fails the test with a NullPointerException, not an assertion message, if id 11
        // yields no details.
        val painter = vm.getPainterDetails(11)!!
        assertEquals("范宽", painter.authorName)
        assertEquals("宋", painter.dynastyName)
        assertEquals(listOf("溪山行旅图", "雪景寒林图"), painter.mainWorksList!!.map { it.opusName })
        assertEquals("师法自然", vm.getAuthorStory(11)!!.single().storyTitle)
        // the "more painters" carousel leaves out the painter shown
        assertEquals(listOf("王希孟"), vm.getAuthorList(1, 11)!!.map { it.authorName })
    }

    @Test
    fun unknownPainterGivesNoData() = runBlocking {
        assertNull(PainterTopicViewModel().getPainterDetails(999))
    }
}
