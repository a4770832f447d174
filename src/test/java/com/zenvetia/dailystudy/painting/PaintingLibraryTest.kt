package com.zenvetia.dailystudy.painting

import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.ui.bbs.painting.HomeViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryViewModel
import com.zenvetia.dailystudy.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The painting library's data as its own view models load it from the backend stand-in: the home
 * tab's dynasty tabs and cards (C1) and the category tab's groups (C2).
 */
@RunWith(RobolectricTestRunner::class)
class PaintingLibraryTest {
    private val driver = AppDriver()
    private val repo get() = AppSingleton.getOrCreate(RuntimeEnvironment.getApplication()).getBbsService()

    @Before
    fun setUp() {
        LocalBackend.start()
    }

    @Test
    fun homeShowsTheDynastyTabsAndTheFirstDynastysCards() {
        val vm = HomeViewModel(repo)
        vm.init()
        driver.settle(1500)
        assertEquals(listOf("宋", "元", "明"), vm.tabList.value!!.map { it.dynastyName })
        assertEquals("宋", vm.selectedTab.value!!.dynastyName)
        val cards = vm.dynastyList.value!!.single()
        assertEquals("山水", cards.typeName)
        assertEquals(listOf("溪山行旅图", "雪景寒林图", "千里江山图"), cards.infoList!!.map { it.opusName })
        // picking another tab loads that dynasty's cards
        vm.selectedTab.value = vm.tabList.value!![1]
        driver.settle(1500)
        assertEquals(listOf("富春山居图"), vm.dynastyList.value!!.single().infoList!!.map { it.opusName })
    }

    @Test
    fun categoryTabGroupsPaintingsByTimeAndContentAndAuthorsByDynasty() {
        val vm = PaintingCategoryViewModel(repo)
        vm.refresh()
        driver.settle(1500)
        assertEquals(listOf("宋", "元", "明"), vm.timeSort.value!!.list!!.map { it.name })
        assertEquals(listOf("山水", "人物"), vm.contentSort.value!!.list!!.map { it.name })
        assertEquals(listOf("宋", "元", "明"), vm.authorNames.value)
        assertEquals("宋", vm.selectedAuthorName.value)
        assertEquals(listOf("F" to listOf("范宽"), "W" to listOf("王希孟")),
            vm.findSelectedAuthor()!!.list!!.map { it.index to it.authorList!!.map { a -> a.authorName } })
    }
}
