/*
 * Shows the credit mall screen: onCreate inflates the view binding, sets its root as content, then
 * sets up the toolbar and status bar and sets the title.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.os.Bundle
import com.zenvetia.appblogic.databinding.ActivityIntegralMallBinding
import com.zenvetia.calligraphy.base.BaseActivity

/**
 * 学分商城界面
 * */
class IntegralMallActivity : BaseActivity() {
    private lateinit var binding: ActivityIntegralMallBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before anything reads it.
        binding = ActivityIntegralMallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initStatusBar()
        setToolbarTitle("学分商城")
    }

}
