/*
 * Carries a search type and search word, which can be passed as a Parcelable and converted by
 * Moshi.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true )
@Parcelize
data class PaintingSearchFilterDataObject(
    val searchType: Int?,
    val searchWord: String
) : Parcelable
