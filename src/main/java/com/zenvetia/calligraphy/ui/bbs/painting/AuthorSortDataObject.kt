/*
 * Holds a named group of sort items. It can be parcelled, and its JSON form is handled by
 * AuthorSortDataObjectJsonAdapter.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthorSortDataObject(
        var name: String?,
        var list: List<AuthorSortItemDataObject>?
) : IKeepEntity, Parcelable
