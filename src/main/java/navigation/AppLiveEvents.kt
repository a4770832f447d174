package navigation

import androidx.lifecycle.MutableLiveData
import home.TabType

/**
 * App-wide events: a screen posts (tab, sub-tab) on switchTabEvent and the home screen switches to
 * it (-1: no sub-tab).
 */
object AppLiveEvents {
    private val switchTab = MutableLiveData<Pair<TabType, Int>>()

    fun switchTabEvent(): MutableLiveData<Pair<TabType, Int>> = switchTab
}
