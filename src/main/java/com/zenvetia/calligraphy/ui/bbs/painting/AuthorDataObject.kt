/*
 * Carries a nullable author name and numeric id. It can be parcelled, and
 * AuthorDataObjectJsonAdapter reads and writes it as JSON.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AuthorDataObject(
        var authorName: String?,
        var authorId: Int?
) : IKeepEntity, Parcelable
