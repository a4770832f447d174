/*
 * Keeps the product shown by the SKU dialog in one LiveData, set directly through setSpecsDetail
 * or loaded from MallApi.spuDetail, which posts null on failure. addToCart and checkStock are
 * suspend calls the caller awaits instead of LiveData results. Both turn a thrown request into a
 * RespDataJavaBeanError carrying the message and the exception, so the caller always gets a
 * response to check.
 */
package com.zenvetia.mall.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import com.zenvetia.mall.MallApi
import com.zenvetia.mall.entity.StockCheckEntity
import account.LoginManager
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/** The SKUs of a product for the SKU choice dialog, adding a SKU to the cart and asking its stock. */
class SpecsViewModel : ViewModel() {
    private val specs = MutableLiveData<SpecsDetailEntity?>()

    fun specsDetail(): LiveData<SpecsDetailEntity?> = specs

    fun setSpecsDetail(entity: SpecsDetailEntity) {
        specs.value = entity
    }

    fun loadSpecs(productSpuId: Int) {
        viewModelScope.launch {
            specs.value = try {
                // A response that is not a success gives null, the same as a thrown request.
                ServiceLocator.get(MallApi::class.java).spuDetail(productSpuId).takeIf { it.isSuccess() }?.value
            } catch (e: Exception) {
                null
            }
        }
    }

    suspend fun addToCart(productSkuId: Int, num: Int, secChannelCode: String): RespDataJavaBean<*> = try {
        // Sends a one-element array holding the brand, the user, the SKU id as productId, the
        // count and the fixed channel "APP".
        ServiceLocator.get(OrderApi::class.java).addToCart(JsonArray().apply {
            add(JsonObject().apply {
                addProperty("brandId", LoginManager.getInstance().brandId)
                addProperty("userId", UserManager.getInstance().userId)
                addProperty("productId", productSkuId)
                addProperty("productNum", num)
                addProperty("channelCode", "APP")
                addProperty("secChannelCode", secChannelCode)
            })
        })
    } catch (e: Exception) {
        RespDataJavaBeanError<Any>("网络请求异常", e)
    }

    suspend fun checkStock(productSkuId: Int, num: Int): RespDataJavaBean<StockCheckEntity> = try {
        // Asks the stock of a single SKU in the same array-of-objects shape the cart's stock check
        // sends.
        ServiceLocator.get(MallApi::class.java).checkStock(JsonArray().apply {
            add(JsonObject().apply {
                addProperty("productId", productSkuId)
                addProperty("productNum", num)
            })
        })
    } catch (e: Exception) {
        RespDataJavaBeanError("网络请求异常", e)
    }
}
