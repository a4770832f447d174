package com.zenvetia.calligraphy.base.ad

import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedList

/**
 * Shows a provider's pop-up ads one at a time: startAdHandling loads them, lowest priority first,
 * and each closed dialog lets the next one show.
 */
class AdManager(private val provider: AdProvider, private val scope: CoroutineScope) {

    private val queue = LinkedList<AdDialogItem>()

    fun startAdHandling() {
        scope.launch {
            queue.clear()
            queue.addAll(provider.loadAds().sortedBy { it.priority })
            showNext()
        }
    }

    fun onDialogClosed(dialog: DialogFragment?) {
        showNext()
    }

    /** A dialog the manager did not create closed: the next ad shows. */
    fun show(closed: DialogFragment?) = onDialogClosed(closed)

    private fun showNext() {
        val next = queue.poll() ?: return
        provider.showAd(next)
    }

    /**
     * The first ad the server has for the position, or null.
     */
    suspend fun fetchAd(position: AdPosition, skuId: String?): AdvertiseDataObject? =
        AdvertiseViewModel().getAdvertiseListReq(position, skuId)?.firstOrNull()
}
