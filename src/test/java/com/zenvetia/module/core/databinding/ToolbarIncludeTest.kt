package com.zenvetia.module.core.databinding

import android.view.LayoutInflater
import app.res2.ViewIds
import com.zenvetia.appblogic.databinding.ActivityDailyLuckResultBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A present binding that includes the core toolbar finds it and the views its screen reads. */
@RunWith(RobolectricTestRunner::class)
class ToolbarIncludeTest {

    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun presentBindingBindsItsIncludedToolbar() {
        // DailyLuckResultActivity inflates this binding and reads the views below
        val binding = ActivityDailyLuckResultBinding.inflate(inflater)
        assertSame(binding.toolbar.root, binding.root.findViewById(ViewIds.toolbar))
        assertSame(binding.ivEdit, binding.root.findViewById(ViewIds.iv_edit))
        assertSame(binding.share, binding.root.findViewById(ViewIds.share))
    }
}
