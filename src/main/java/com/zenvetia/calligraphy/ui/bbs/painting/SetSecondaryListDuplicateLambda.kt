/*
 * When invoked, assigns the captured list to the activity view model's pendingNames, exactly as
 * SetSecondaryListLambda does.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

internal class SetSecondaryListDuplicateLambda(private val fragment: PaintingDetailFragment, private val list: ArrayList<String>) :
    Function0<Unit> {

    override fun invoke() {
        setList()
    }

    private fun setList() {
        fragment.activityViewModel.pendingNames.value = this.list
    }
}
