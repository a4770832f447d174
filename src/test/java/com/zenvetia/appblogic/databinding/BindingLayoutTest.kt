package com.zenvetia.appblogic.databinding

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import app.res.DrawableIds
import app.res2.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A view binding inflates its layout and finds its views through the ids the code holds as numbers. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {

    @Test
    fun bindingFindsItsViewsByTheHeldIds() {
        val context = RuntimeEnvironment.getApplication()
        val binding = PrizeLoseDialogBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.tvAgain, binding.root.findViewById(ViewIds.tv_again))
        assertSame(binding.ivBg, binding.root.findViewById(ViewIds.iv_bg))
        assertEquals("tv_again", context.resources.getResourceEntryName(binding.tvAgain.id))
    }

    @Test
    fun shareCoverDecodesAsBitmap() {
        // IntegralActivity shares this drawable as a bitmap
        val res = RuntimeEnvironment.getApplication().resources
        assertNotNull(BitmapFactory.decodeResource(res, DrawableIds.integral_shared_cover))
        assertEquals("integral_shared_cover", res.getResourceEntryName(DrawableIds.integral_shared_cover))
    }

    @Test
    fun handWrittenBindingsFindTheViewsTheirScreensRead() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // DailyLuckActivity tells the sex apart by comparing the checked id with ViewIds.rb_man / rb_woman
        val luck = ActivityDailyLuckBinding.inflate(inflater)
        luck.rbWoman.isChecked = true
        assertEquals(ViewIds.rb_woman, luck.rgSex.checkedRadioButtonId)
        assertSame(luck.rbMan, luck.rgSex.findViewById(ViewIds.rb_man))
        // AddMembersActivity reads each row through its own include
        val members = ActivityAddMembersBinding.inflate(inflater)
        assertNotSame(members.nickName.infoContent, members.gender.infoContent)
        assertSame(members.nickName.root, members.root.findViewById(com.zenvetia.dailystudy.R.id.nick_name))
        // FragmentZhouyiBeforeClass swaps the two included panels
        val zhouyi = FragmentZhouyiBeforeClassBinding.inflate(inflater)
        assertSame(zhouyi.registerLayout.layoutTodayInfo, zhouyi.root.findViewById(com.zenvetia.dailystudy.R.id.layout_today_info))
        assertNotNull(zhouyi.unregisterLayout.tvDate)
    }
}
