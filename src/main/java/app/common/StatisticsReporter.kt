/*
 * Forwards statistics events to EventTracker. Single events pass one value, and multi events pass
 * an id array with a separator. The instance property returns the object itself for callers that
 * expect an instance accessor.
 */
package app.common

import com.zenvetia.calligraphy.utils.EventTracker

object StatisticsReporter {
    private var TAG = "StatisticsHelper"

    val instance get() = this
    fun report(actionKey: String? = "", pageKey: String? = "", value: String? = "") {
        EventTracker.trackEvent(actionKey, pageKey, value)
    }

    fun reportMulti(
        actionKey: String? = "",
        pageKey: String? = "",
        actionMutilId: Array<String>,
        division: String = ","
    ) {
        // The array is spread into EventTracker's vararg parameter, so division must be passed by
        // name.
        EventTracker.trackMultiEvent(actionKey, pageKey, *actionMutilId, division = division)
    }
}
