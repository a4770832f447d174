/*
 * Defers setting the activity view model's pendingNames to the captured list until this function
 * is invoked.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

internal class SetSecondaryListLambda(private val fragment: PaintingDetailFragment, private val list: ArrayList<String>) :
    Function0<Unit> {

    override fun invoke() {
        setList()
    }

    private fun setList() {
        fragment.activityViewModel.pendingNames.value = this.list
    }
}
