/*
 * Parcelable tab entry with a nullable value and label, both defaulting to null, and read by
 * PLearnHomeTabBeanJsonAdapter.
 */
package com.zenvetia.calligraphy.customtab

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PLearnHomeTabBean(var value: String? = null, var label: String? = null) : IKeepEntity, Parcelable {}
