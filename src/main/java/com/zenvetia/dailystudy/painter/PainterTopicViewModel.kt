/*
 * Fetches painter data from PainterApi: authors of a dynasty, an author's stories, an author's
 * details and public classes. Each suspend method moves to the IO dispatcher, builds its request
 * and calls the API obtained from ServiceLocator. Any thrown Exception becomes a
 * RespDataJavaBeanError, so every result goes through the same isSuccess check. Callers must call
 * these from a coroutine, and they receive the response value on success and null otherwise.
 */
package com.zenvetia.dailystudy.painter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import com.zenvetia.dailystudy.painter.entity.PainterStoryEntity
import com.zenvetia.dailystudy.painter.entity.PainterTopicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ServiceLocator
import org.json.JSONObject

class PainterTopicViewModel : ViewModel() {

    private val topicLiveData = MutableLiveData<PainterTopicEntity>()

    /**
     * Both ids are sent as fields of one JSONObject, for example
     * {"dynastyId":3,"ignoreAuthorId":12}.
     */
    suspend fun getAuthorList(dynastyId: Int, ignoreAuthorId: Int): List<FamousArtistsBean>? {

        // The try sits inside withContext, so a failed network call gives an error response here
        // instead of throwing to the caller.
        val ret = withContext(Dispatchers.IO) {
            try {
                val json = JSONObject()
                json.put("dynastyId", dynastyId)
                json.put("ignoreAuthorId", ignoreAuthorId)
                ServiceLocator.instance.get(PainterApi::class.java).getAuthorList(json)
            } catch (e: Exception) {
                RespDataJavaBeanError("get author list failed!")
            }
        }

        return if (ret.isSuccess()) {
            ret.value
        } else {
            null
        }
    }

    /**
     * authorId goes to the API as it is, with no request object built around it.
     */
    suspend fun getAuthorStory(authorId: Int): List<PainterStoryEntity>? {

        val ret = withContext(Dispatchers.IO) {
            try {
                ServiceLocator.instance.get(PainterApi::class.java).getAuthorStory(authorId)
            } catch(e: Exception){
                RespDataJavaBeanError("get author story failed!")
            }
        }

        return if (ret.isSuccess()) {
            ret.value
        } else {
            null
        }
    }

    suspend fun getPainterDetails(authorId: Int): PainterTopicEntity? {

        val ret = withContext(Dispatchers.IO) {
            try {
                ServiceLocator.instance.get(PainterApi::class.java).getAuthorDetails(authorId)
            } catch(e: Exception){
                RespDataJavaBeanError("get painter details failed!")
            }
        }

        return if (ret.isSuccess()) {
            ret.value
        } else {
            null
        }
    }

    /**
     * Unlike getAuthorList, these parameters go in a HashMap of String to Int rather than a
     * JSONObject.
     */
    suspend fun getPublicClass(dynastyId: Int, authorId: Int): List<PublicClassEntity>? {

        val ret = withContext(Dispatchers.IO) {
            try {

                val map = hashMapOf<String, Int>()
                map["dynastyId"] = dynastyId
                map["authorId"] = authorId

                ServiceLocator.instance.get(PainterApi::class.java).getPublicClass(map)
            } catch(e: Exception){
                RespDataJavaBeanError("get public class failed!")
            }
        }

        // Only a successful response gives its value; any other response, including the
        // substituted error, gives null.
        return if (ret.isSuccess()) {
            ret.value
        } else {
            null
        }
    }
}
