package tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the learn tab's list is scrolled to its top: the pages allow pull-to-refresh only then.
 */
object ScrollStateTracker {
    @JvmStatic
    val instance: ScrollStateTracker
        get() = this

    private val state = MutableLiveData(true)

    val atTop: LiveData<Boolean>
        get() = state

    fun setAtTop(top: Boolean) {
        if (state.value != top) state.value = top
    }

    fun getNbStatus(): LiveData<Boolean> = state

    fun stateLiveData(): LiveData<Boolean> = state
}
