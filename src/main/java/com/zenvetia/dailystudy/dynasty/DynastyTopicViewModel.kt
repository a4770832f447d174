/*
 * Loads a dynasty topic's data over the network and sends likes and unlikes on its paintings.
 * Every request runs on the IO dispatcher, and any exception is turned into a
 * RespDataJavaBeanError so the failure path is taken. The suspend loaders return null on failure,
 * while getDynastyList, like and cancelLike publish to LiveData or call back. Paging state is
 * shared: getAllPaintingFirst must run before getAllPaintingLoadMore. The paging loaders set
 * LiveData values after returning from IO, so callers must invoke them from the main thread.
 */
package com.zenvetia.dailystudy.dynasty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import network.ServiceLocator

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.PaintingBbsApi
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.dynasty.entity.DynastyEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyMasterpieceEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyPaintingEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyPaintingItemEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyTopicEntity
import com.zenvetia.dailystudy.painter.PainterApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import user.UserManager

class DynastyTopicViewModel : ViewModel() {

    /**
     * Holds the navigation list, read through getDynastyListLiveData; it is set to null when the
     * fetch fails.
     */
    private val dynastyList: MutableLiveData<List<DynastyEntity>> = MutableLiveData()

    /**
     * The 1-based page most recently requested for the paintings list. getAllPaintingFirst resets
     * it, load-more advances it, and a failed load-more steps it back.
     */
    private var pageNum = 1
    private val pageSize = 20

    private val paintingList: MutableLiveData<List<DynastyPaintingItemEntity>> = MutableLiveData()

    /**
     * True when no further painting pages should be requested. This includes a failed first page,
     * so the UI stops asking for more.
     */
    private val lastPageState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Runs doAction only when the server reports success with a value of exactly true. Otherwise
     * it shows the server message, or a default text when the message is null.
     */
    fun cancelLike(taskId: Int, doAction: () -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val params = JsonObject().apply {
                        addProperty("userId", UserManager.userId().get())
                        addProperty("taskId", taskId)
                        addProperty("channelAppId", "your_channel_app_id")
                    }
                    ServiceLocator.instance.create(PaintingBbsApi::class.java).cancelLikeTask(params)
                } catch (e: Exception) {
                    RespDataJavaBeanError("cancel like failed!")
                }
            }
            // A null value counts as failure, the same as false.
            if (result.isSuccess && result.value == true) {
                doAction()
            } else {
                ToastUtils.show(result.msg ?: "取消点赞失败")
            }
        }
    }

    /**
     * Resets paging before the request, so a refresh always fetches page 1 whatever load-more did
     * before.
     */
    suspend fun getAllPaintingFirst(dynastyId: Int): List<DynastyPaintingItemEntity>? {
        pageNum = 1
        val result = withContext(Dispatchers.IO) {
            try {
                val params = JSONObject().apply {
                    put("dynastyId", dynastyId)
                    put("pageNum", pageNum)
                    put("pageSize", pageSize)
                }
                ServiceLocator.instance.create(DynastyApi::class.java).fetchAllPaintings(params)
            } catch (e: Exception) {
                RespDataJavaBeanError("get all painting failed!")
            }
        }
        return if (result.isSuccess) {
            // A missing isLastPage is treated as false, so load-more stays enabled.
            lastPageState.value = result.data?.isLastPage ?: false
            result.data?.list
        } else {
            // Marks the list finished so load-more is not attempted after the first page failed.
            lastPageState.value = true
            null
        }
    }

    /**
     * Advances pageNum before sending. For example, with pageNum at 1 it requests page 2 and
     * pageNum becomes 2.
     */
    suspend fun getAllPaintingLoadMore(dynastyId: Int): List<DynastyPaintingItemEntity>? {
        val result = withContext(Dispatchers.IO) {
            try {
                val params = JSONObject().apply {
                    put("dynastyId", dynastyId)
                    // The increment happens while the params are built, so a failed request has
                    // already advanced pageNum and must undo it.
                    put("pageNum", ++pageNum)
                    put("pageSize", pageSize)
                }
                ServiceLocator.instance.create(DynastyApi::class.java).fetchAllPaintings(params)
            } catch (e: Exception) {
                RespDataJavaBeanError("get all painting load more failed!")
            }
        }
        return if (result.isSuccess) {
            lastPageState.value = result.data?.isLastPage ?: false
            result.data?.list
        } else {
            // roll back the page that failed to load
            --pageNum
            null
        }
    }

    /**
     * Returns result.value directly, unlike the painting loaders, which unwrap data.list.
     */
    suspend fun getAuthorList(dynastyId: Int): List<FamousArtistsBean>? {
        val result = withContext(Dispatchers.IO) {
            try {
                val params = JSONObject().apply {
                    put("dynastyId", dynastyId)
                }
                ServiceLocator.instance.create(PainterApi::class.java).getAuthorList(params)
            } catch (e: Exception) {
                RespDataJavaBeanError("get author list failed!")
            }
        }
        return if (result.isSuccess) {
            result.value
        } else {
            null
        }
    }

    /**
     * Returns null both on a request failure and when a successful response carries no value.
     */
    suspend fun getDynastyDetail(dynastyId: Int): DynastyTopicEntity? {
        val result = withContext(Dispatchers.IO) {
            try {
                ServiceLocator.instance.create(DynastyApi::class.java).fetchDynastyDetails(dynastyId)
            } catch (e: Exception) {
                RespDataJavaBeanError("get dynasty details failed!")
            }
        }
        return if (result.isSuccess) {
            result.value
        } else {
            null
        }
    }

    fun getDynastyListLiveData(): LiveData<List<DynastyEntity>> = dynastyList

    /**
     * Starts the request and returns at once; observers of getDynastyListLiveData receive either
     * the list or null.
     */
    fun getDynastyList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ServiceLocator.instance.create(DynastyApi::class.java).fetchNavigation()
                } catch (e: Exception) {
                    RespDataJavaBeanError("get dynasty list failed!")
                }
            }
            if (result.isSuccess) {
                dynastyList.value = result.value
            } else {
                dynastyList.value = null
            }
        }
    }

    /**
     * Requests only main masterpieces (isMain 1) and sends the current user id along with the
     * dynasty.
     */
    suspend fun getDynastyMasterpiece(dynastyId: Int): List<DynastyMasterpieceEntity>? {
        val result = withContext(Dispatchers.IO) {
            try {
                val params = JSONObject().apply {
                    put("dynastyId", dynastyId)
                    put("userId", UserManager.userId().get())
                    put("isMain", 1)
                }
                ServiceLocator.instance.create(DynastyApi::class.java).fetchMasterpieces(params)
            } catch (e: Exception) {
                RespDataJavaBeanError("get dynasty masterpiece failed!")
            }
        }
        return if (result.isSuccess) {
            result.value
        } else {
            null
        }
    }

    fun getLastPageState(): LiveData<Boolean> = lastPageState

    /**
     * Also sends the user's nickname and avatar URL, which cancelLike does not send. doAction runs
     * only on a success whose value is true.
     */
    fun like(taskId: Int, doAction: () -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val params = JsonObject().apply {
                        addProperty("userId", UserManager.userId().get())
                        addProperty("taskId", taskId)
                        addProperty("nickName", UserManager.nickName().get())
                        addProperty("avatarUrl", UserManager.avatarUrl().get())
                        addProperty("channelAppId", "your_channel_app_id")
                    }
                    ServiceLocator.instance.create(PaintingBbsApi::class.java).likeTask(params)
                } catch (e: Exception) {
                    RespDataJavaBeanError("like failed!")
                }
            }
            if (result.isSuccess && result.value == true) {
                doAction()
            } else {
                // Falls back to a default text when the server gives no message, as in cancelLike.
                ToastUtils.show(result.msg ?: "点赞失败")
            }
        }
    }

}
