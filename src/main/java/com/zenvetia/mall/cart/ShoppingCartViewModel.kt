package com.zenvetia.mall.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.mall.MallApi
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.mall.entity.ShoppingCartGoodsEntity
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * The user's shopping cart through the mall service: load, check rows, change a count, delete rows
 * and check the stock of the rows to settle. A failed request posts false (null for the cart and
 * the stock check).
 */
class ShoppingCartViewModel : ViewModel() {
    private val cart = MutableLiveData<ShoppingCartGoodsEntity?>()
    private val check = MutableLiveData<Boolean>()
    private val delete = MutableLiveData<Boolean>()
    private val quantity = MutableLiveData<Boolean>()
    private val invalidGoods = MutableLiveData<Boolean>()
    private val stockCheck = MutableLiveData<Boolean?>()

    fun cartGoods(): LiveData<ShoppingCartGoodsEntity?> = cart
    fun checkResult(): LiveData<Boolean> = check
    fun deleteResult(): LiveData<Boolean> = delete
    fun quantityResult(): LiveData<Boolean> = quantity
    fun invalidGoodsResult(): LiveData<Boolean> = invalidGoods
    fun stockCheckResult(): LiveData<Boolean?> = stockCheck

    private val api get() = ServiceLocator.get(MallApi::class.java)

    private fun body(block: JsonObject.() -> Unit = {}) =
        JsonObject().apply { addProperty("userId", UserManager.getInstance().userId()) }.apply(block)

    private fun ids(list: List<Int>) = JsonArray().apply { list.forEach { add(it) } }

    private suspend fun <T> call(block: suspend MallApi.() -> RespDataJavaBean<T>): RespDataJavaBean<T>? =
        try {
            api.block()
        } catch (e: Exception) {
            null
        }

    fun loadCart() {
        viewModelScope.launch { cart.value = call { cartList(body()) }?.takeIf { it.isSuccess() }?.value }
    }

    fun checkGoods(id: Int, isChecked: Boolean) = setChecked(listOf(id), isChecked)

    fun checkAll(goods: List<GoodsItemEntity>, isChecked: Boolean) = setChecked(goods.map { it.id ?: 0 }, isChecked)

    private fun setChecked(list: List<Int>, isChecked: Boolean) {
        viewModelScope.launch {
            check.value = call { cartCheck(body { add("ids", ids(list)); addProperty("checked", isChecked) }) }?.isSuccess() == true
        }
    }

    fun delete(list: List<Int>) {
        viewModelScope.launch {
            delete.value = call { cartDelete(body { add("ids", ids(list)) }) }?.isSuccess() == true
        }
    }

    fun changeQuantity(id: Int, change: Int) {
        viewModelScope.launch {
            quantity.value = call { cartChangeNum(body { addProperty("id", id); addProperty("num", change) }) }?.isSuccess() == true
        }
    }

    /**
     * Asks the stock of the rows to settle: a row no longer on sale posts invalidGoodsResult true; else
     * stockCheckResult is true when every row's count is in stock, false when one asks for more than is left.
     */
    fun checkStock(goods: List<GoodsItemEntity>) {
        viewModelScope.launch {
            val resp = call {
                checkStock(JsonArray().apply {
                    goods.forEach { g -> add(JsonObject().apply { addProperty("productId", g.productId); addProperty("productNum", g.productNum) }) }
                })
            }
            val result = resp?.takeIf { it.isSuccess() }?.value
            when {
                result == null -> stockCheck.value = null
                result.isHaveNotPublicProduct() -> invalidGoods.value = true
                else -> stockCheck.value = goods.all { g ->
                    val left = result.list?.firstOrNull { it.productId == g.productId }
                    left?.isStock() == true && (left.stockNum ?: 0) >= g.productNum
                }
            }
        }
    }
}
