/*
 * Returns the captured fragment on every call, making it usable wherever a fragment-supplying
 * function is expected.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val fragment: Fragment) :
    Function0<Fragment>{

    override fun invoke(): Fragment {
        return fragment
    }
}
