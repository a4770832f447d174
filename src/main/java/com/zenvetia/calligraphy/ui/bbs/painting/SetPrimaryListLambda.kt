/*
 * When invoked, stores the captured list as the activity view model's loadedNames value.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

internal class SetPrimaryListLambda(private val fragment: PaintingDetailFragment, private val list: ArrayList<String>) :
    Function0<Unit> {

    override fun invoke() {
        setList()
    }

    private fun setList() {
        fragment.activityViewModel.loadedNames.value = this.list
    }
}
