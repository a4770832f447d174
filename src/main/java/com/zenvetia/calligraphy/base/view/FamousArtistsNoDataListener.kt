package com.zenvetia.calligraphy.base.view

/** Told when FamousArtistsView is given fewer than two artists. */
interface FamousArtistsNoDataListener {
    fun onNoData(view: FamousArtistsView)
}
