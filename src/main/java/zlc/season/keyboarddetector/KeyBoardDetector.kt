/*
 * Defines a PopupWindow subclass that carries an inner lifecycle observer and companion accessors
 * for a Lifecycle and an anchor View. Each annotated method on the observer runs when a Lifecycle
 * it is registered with reaches the matching event. On destroy, the observer uses the companion
 * accessors to clear the detector's state.
 */
package zlc.season.keyboarddetector

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyBoardDetector : PopupWindow() {
    companion object {
        private fun getLifecycle(keyBoardDetector: KeyBoardDetector?): Lifecycle? {
            throw NullPointerException()
        }

        private fun setLifecycle(keyBoardDetector: KeyBoardDetector?, lifecycle: Lifecycle?) {
            throw NullPointerException()
        }

        private fun setAnchorView(keyBoardDetector: KeyBoardDetector?, view: View?) {
            throw NullPointerException()
        }
    }

    private inner class KeyboardDetectorObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The anchor view is cleared first. The observer is then removed from the lifecycle
            // read back through the getter, and only after that is the stored lifecycle set to
            // null, because nulling it earlier would leave nothing to unregister from.
            setAnchorView(this@KeyBoardDetector, null)
            val lifecycle: Lifecycle? = getLifecycle(this@KeyBoardDetector)
            lifecycle?.removeObserver(this)
            setLifecycle(this@KeyBoardDetector, null)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            throw NullPointerException()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            throw NullPointerException()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            throw NullPointerException()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            throw NullPointerException()
        }
    }
}
