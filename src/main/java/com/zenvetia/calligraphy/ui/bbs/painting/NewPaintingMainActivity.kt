/*
 * Hosts the new painting main screen under an ARouter route. It inflates its view binding as the
 * content view and wires the back button to onBackPressed.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.bbs.databinding.ActivityNewPaintingMainBinding

@Route(path = "/newbbs/NewPaintingMainActivity")
class NewPaintingMainActivity: BaseActivity() {
    private lateinit var binding: ActivityNewPaintingMainBinding

    companion object {
        /**
         * Builds an explicit intent for callers that start this screen directly rather than
         * through the route.
         */
        fun newIntent(context: Context): Intent{
            return Intent().apply {
                setClass(context, NewPaintingMainActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPaintingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionbarButtonBack.setOnClickListener {
            onBackPressed()
        }
    }
}
