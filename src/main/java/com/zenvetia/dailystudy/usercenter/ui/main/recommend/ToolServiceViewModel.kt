/*
 * Loads the tool service sections into toolServiceList and saves the user's chosen tools. After a
 * successful save it reloads the sections, so the page shows the server's copy. If either request
 * fails, the list stays as it was and a toast is shown.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity
import com.zenvetia.calligraphy.mmkv.bean.ToolServiceEntity
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.launch
import network.ServiceLocator

/** The tool service page's sections, loaded from the server; saving the user's tools reloads them. */
class ToolServiceViewModel : ViewModel() {
    /** The login state the page was built for; a change reloads the tools. */
    val loginState: MutableLiveData<Boolean>? = MutableLiveData()
    val toolServiceList = MutableLiveData<List<ToolServiceEntity>>()

    private fun api() = ServiceLocator.create(ToolServiceApi::class.java)

    fun requestTools() {
        viewModelScope.launch {
            // A thrown exception becomes null and shows "网络请求异常"; a refused answer shows its
            // rsdesp instead.
            val resp = try { api().toolList(JsonObject()) } catch (e: Exception) { null }
            if (resp?.isSuccess == true) toolServiceList.value = resp.value
            else ToastUtils.showToast(resp?.rsdesp ?: "网络请求异常")
        }
    }

    fun refresh() = requestTools()

    fun saveTools(tools: List<ToolEntity>?) {
        viewModelScope.launch {
            // Null tools send an empty toolIds array; the ids keep the list's order.
            val ids = JsonArray().apply { tools.orEmpty().forEach { add(it.toolId) } }
            val resp = try { api().saveTools(JsonObject().apply { add("toolIds", ids) }) } catch (e: Exception) { null }
            if (resp?.isSuccess == true) requestTools() else ToastUtils.showToast(resp?.rsdesp ?: "网络请求异常")
        }
    }
}
