package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import androidx.lifecycle.ViewModel
import callback.JsonCallback
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.core.net.ApiUrls
import okhttp3.Call
import org.json.JSONObject
import request.HttpManager

/**
 * The Zhouyi reading screens' data. Here: only the unlock of a paid reading, which the web page's WeChat pay
 * asks for after the payment.
 */
class ZhouYiViewModel : ViewModel() {
    /** Unlocks the reading [productId] for the user; the server refuses while its order is unpaid. */
    fun purchase(productId: Int, onResult: (RespDataJsonObj) -> Unit) {
        HttpManager.newRequest()
            .url(ApiUrls.getBaseUrl(), "/joint/app/api/zhouyi/purchase")
            .putParam("productId", productId)
            .postJson()
            .build()
            .execute(object : JsonCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    onResult(RespDataJsonObj(-1, e.message))
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    onResult(RespDataJsonObj(response?.optInt("code") ?: -1, response?.optString("msg"), response?.optJSONObject("data")))
                }
            })
    }
}
