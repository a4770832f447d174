/*
 * Holds one artist record with its dynasty and optional product list, read from JSON through Moshi
 * and passed between Android components as a Parcelable.
 */
package com.zenvetia.calligraphy.base.view

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FamousArtistsBean(
    val authorId: Int,
    val authorLogo: String?,
    val authorName: String,
    val authorPinyin: String?,
    val authorIntroduction: String?,
    val dynastyId: Int,
    val dynastyName: String?,
    val infoList: List<ArtistProduct>?
) : IKeepEntity, Parcelable
