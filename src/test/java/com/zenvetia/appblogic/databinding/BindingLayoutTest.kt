package com.zenvetia.appblogic.databinding

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import app.res.DrawableIds
import app.res2.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A view binding inflates its layout and finds its views through the ids the code holds as numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BaseApplication is still in left-out.txt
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
}
