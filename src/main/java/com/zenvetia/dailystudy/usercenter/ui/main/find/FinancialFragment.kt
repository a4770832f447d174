/*
 * Adds an InvestmentHeader above the inherited post list: onInitExtra builds it from the current
 * sort tab value and adds it to the adapter, and onPageModelBound then asks it to load its data.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostFragment
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter

class FinancialFragment : HomePrimePostFragment() {

    companion object

    private lateinit var investmentHeader: InvestmentHeader

    override fun onPageModelBound(viewModel: PageViewModel) {
        super.onPageModelBound(viewModel)
        // investmentHeader is lateinit, so onInitExtra must have run before this call or it
        // throws.
        investmentHeader.getData()
    }

    override fun onInitExtra() {
        super.onInitExtra()
        investmentHeader = InvestmentHeader(
            requireContext(),
            postViewModel.sortTabData.value
        )
        val workerAdapter: BaseRecyclerAdapter<*> = this.workerAdapter
        workerAdapter.addHeader(investmentHeader)
    }
}
