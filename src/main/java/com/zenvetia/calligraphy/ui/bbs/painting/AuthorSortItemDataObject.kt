/*
 * Pairs an index string with the authors filed under it. It can be parcelled and is converted by
 * AuthorSortItemDataObjectJsonAdapter.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthorSortItemDataObject(
        var index: String?,
        var authorList: List<AuthorDataObject>?
) : IKeepEntity, Parcelable
