package com.zenvetia.calligraphy.base.view

/**
 * Clicks on FamousArtistsView's cards. Returning true consumes the click; otherwise the view opens
 * the author page itself.
 */
interface FamousArtistsClickListener {
    fun onItemClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean

    fun onProductClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean

    fun onFirstProductClick(item: FamousArtistsBean): Boolean
}
