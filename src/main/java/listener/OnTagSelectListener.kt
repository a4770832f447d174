package listener

import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity

/**
 * Told which sku tag the user moved to.
 */
interface OnTagSelectListener {
    fun onTagSelected(tag: QualitySkuConfigEntity)
}
