/*
 * Resolves the view model store lazily, calling the owner function only when invoked and returning
 * that fragment's viewModelStore.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val ownerProducer : Function0<Fragment>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val owner = ownerProducer.invoke()
        return owner.viewModelStore
    }
}
