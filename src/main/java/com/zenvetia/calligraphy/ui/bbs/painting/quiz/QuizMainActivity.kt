/*
 * Hosts the quiz landing screen: it inflates a layout that holds a fragment container, sets the
 * title, and places a QuizMainFragment in the container. createIntent builds an explicit intent
 * for starting this activity.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.module.bbs.databinding.ActivityQuizMainBinding

class QuizMainActivity : BaseActivity() {

    private lateinit var binding: ActivityQuizMainBinding

    override fun finishOnBack() {
        super.finishOnBack()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate runs, so the layout
        // already exists during that call.
        binding = ActivityQuizMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setTitleText("鉴赏")
        // replace, not add, on first creation only; when onCreate runs again with saved state,
        // the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(binding.fragmentContainer.id, QuizMainFragment.create())
                    .commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent().apply {
            // The intent carries no extras, so the screen needs no input.
            setClass(context, QuizMainActivity::class.java)
        }
    }
}
