/*
 * Parcelable SKU config whose id and skuId default to 0 and whose name defaults to null; toString
 * prints only name and id.
 */
package com.zenvetia.calligraphy.customtab

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

@Parcelize
class QualitySkuConfigEntity(
    var name: String? = null,
    var id: Int? = 0,
    var skuId: Int? = 0
) :
    IKeepEntity, Parcelable {
    override fun toString(): String = "QualitySkuConfigEntity(name=$name, id=$id)"
}
