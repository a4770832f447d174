/*
 * Parcelable SKU reference with a nullable id and name, both defaulting to null, and read by
 * PublicClassSkuBeanJsonAdapter.
 */
package com.zenvetia.calligraphy.customtab

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PublicClassSkuBean(var skuId: Int? = null, var skuName: String? = null): IKeepEntity, Parcelable {}
