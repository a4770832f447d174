package com.zenvetia.mall.entity

/** The stock of the products asked about; haveNotPublicProduct when one of them is no longer on sale. */
class StockCheckEntity(
    var haveNotPublicProduct: Boolean? = null,
    var list: List<StockItem>? = null,
) {
    fun isHaveNotPublicProduct() = haveNotPublicProduct == true

    class StockItem(
        var productId: Int? = null,
        var stockNum: Int? = null,
        var stock: Boolean? = null,
    ) {
        /** Whether any of the product is left. */
        fun isStock() = stock == true
    }
}
