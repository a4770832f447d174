package com.zenvetia.mall.entity

import com.contrarywind.interfaces.IPickerViewData

/** An area of the address picker: a province holds its cities, a city its counties. */
class Province(
    var code: String? = null,
    var name: String? = null,
    var children: List<Province> = emptyList(),
) : IPickerViewData {
    override fun getPickerViewText(): String = name ?: ""
}
