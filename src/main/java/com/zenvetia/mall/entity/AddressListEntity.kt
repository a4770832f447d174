package com.zenvetia.mall.entity

/** A shipping address of the user; isDefault is 1 for the default address, else 0; sex 0 man, 1 woman. */
class AddressListEntity(
    var id: Int? = null,
    var userName: String? = null,
    var telNumber: String? = null,
    var sex: Int? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var countyName: String? = null,
    var detailInfo: String? = null,
    var isDefault: Int? = null,
)
