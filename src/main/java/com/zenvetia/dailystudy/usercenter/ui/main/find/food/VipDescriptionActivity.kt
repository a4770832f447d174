/*
 * Declares a view binding for its layout, but onCreate only calls the base implementation and
 * never reads the binding.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.os.Bundle
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityChoiceHomeMemberBinding
import com.zenvetia.calligraphy.base.BaseActivity

class VipDescriptionActivity :BaseActivity(){
    private val binding:ActivityChoiceHomeMemberBinding by ViewBindingProperty(ActivityChoiceHomeMemberBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
