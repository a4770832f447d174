/*
 * Holds one shared instance that runs each request on Dispatchers.IO. When a request throws, the
 * caller gets a RespDataJavaBeanError with a fixed network-error text and the cause. customerInfo
 * follows the same pattern against OrderApi, reading the brand and user ids from LoginManager and
 * UserManager at call time.
 */
package com.zenvetia.mall

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.mall.home.mall.bean.MallCategoryBean
import com.zenvetia.mall.home.mall.bean.MallHomeProdBean
import account.LoginManager
import com.zenvetia.dailystudy.usercenter.order.entity.CustomerInfo
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ServiceLocator
import user.UserManager

/** The mall home's requests over MallApi; a thrown request comes back as a failed response. */
class MallRepository private constructor() {
    /**
     * Looked up from ServiceLocator on every call, not kept.
     */
    private fun api() = ServiceLocator.get(MallApi::class.java)

    private suspend fun <T> call(block: suspend MallApi.() -> RespDataJavaBean<T>): RespDataJavaBean<T> =
        withContext(Dispatchers.IO) {
            try {
                api().block()
            } catch (e: Exception) {
                RespDataJavaBeanError<T>("网络请求异常", e)
            }
        }

    suspend fun cartCount(): RespDataJavaBean<Int> =
        call { cartCount(JsonObject().apply { addProperty("userId", UserManager.getInstance().userId()) }) }

    suspend fun recommendList(): RespDataJavaBean<List<MallHomeProdBean>> = call { homeRecommend() }

    suspend fun weekendList(): RespDataJavaBean<List<MallHomeProdBean>> = call { homeWeekend() }

    suspend fun categoryList(): RespDataJavaBean<List<MallCategoryBean>> = call { homeCategories() }

    suspend fun customerInfo(): RespDataJavaBean<CustomerInfo> = withContext(Dispatchers.IO) {
        try {
            ServiceLocator.get(OrderApi::class.java)
                .getCustomerInfo(LoginManager.getInstance().brandId, UserManager.getInstance().userId)
        } catch (e: Exception) {
            RespDataJavaBeanError<CustomerInfo>("网络请求异常", e)
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share a single
         * instance.
         */
        private val shared by lazy { MallRepository() }

        @JvmStatic
        fun getInstance(): MallRepository = shared
    }
}
