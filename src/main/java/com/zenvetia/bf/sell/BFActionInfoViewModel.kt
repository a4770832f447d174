package com.zenvetia.bf.sell

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.zenvetia.bf.api.BFVideoApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The sales action of a course video room (the teacher's current offer) and the user's steps
 * towards it, reported by type: 4 entered the room, 5 asked to add the teacher's WeChat.
 */
class BFActionInfoViewModel(application: Application) : AndroidViewModel(application) {
    val actionInfo = MutableLiveData<JsonObject?>()
    private var liveId: String? = null

    fun loadActionInfo(liveId: String?) {
        this.liveId = liveId
        refreshActionInfo()
    }

    fun refreshActionInfo() {
        val id = liveId ?: return
        viewModelScope.launch {
            actionInfo.value = runCatching {
                api().actionInfo(JsonObject().apply { addProperty("liveId", id) })
            }.getOrNull()?.takeIf { it.isSuccess() }?.data
        }
    }

    companion object {
        private fun api() = RetrofitClient.instance.create(BFVideoApi::class.java)

        private fun body(type: Int, liveId: String?) = JsonObject().apply {
            addProperty("type", type)
            addProperty("liveId", liveId)
        }

        /** Reports a step of the user; its answer is not waited for. */
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        fun reportAction(context: Context, type: Int, liveId: String?) {
            GlobalScope.launch { runCatching { api().reportAction(body(type, liveId)) } }
        }

        /** Reports a step of the user tied to a screen's life. */
        fun register(owner: LifecycleOwner, type: Int, liveId: String?) {
            owner.lifecycleScope.launch { runCatching { api().reportAction(body(type, liveId)) } }
        }
    }
}
