/*
 * Adds a PaintingHeader as the list header of the prime post fragment, after the base extra setup
 * has run.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostFragment

class PaintingFragment :  HomePrimePostFragment(){
    override fun onInitExtra() {
        super.onInitExtra()
        workerAdapter.addHeader(PaintingHeader(requireContext()))
    }

    companion object
}
