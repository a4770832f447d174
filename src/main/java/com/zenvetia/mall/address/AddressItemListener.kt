/*
 * Lets an address row report a tap or an edit press.
 */
package com.zenvetia.mall.address

import com.zenvetia.mall.entity.AddressListEntity

interface AddressItemListener {
    fun onItemClick(entity: AddressListEntity)
    fun onEditClick(entity: AddressListEntity)
}
