/*
 * Fetches one page of featured posts for the current user and maps each raw entity to a
 * PostListViewObject. When page is 1, it first stores the raw entities in a file cache. A request
 * exception other than cancellation returns an error response instead of throwing.
 */
package com.zenvetia.calligraphy.ui.bbs

import android.os.Parcel
import android.util.Base64
import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.utils.CacheUtils
import user.UserManager

suspend fun loadChoicePostList(
    page: Int,
    pageSize: Int,
    skuType: String?,
    courseType: String
): RespBase<PageResponseDataObject<PostListViewObject>> {
    val param = JsonObject()
    param.addProperty("userId", UserManager.getInstance().userId)
    param.addProperty("page", page)
    param.addProperty("pageSize", pageSize)
    // skuType is added only when it is non-null, while courseType is always sent.
    skuType?.let {
        param.addProperty("skuType", it)
    }
    param.addProperty("courseType", courseType)
    val resp = try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).getChoiceList(param)
    } catch (e: Exception) {
        // a load replaced by a newer one (PageViewModel.refresh cancels it) is no failure
        if (e is kotlinx.coroutines.CancellationException) throw e
        e.printStackTrace()
        return RespJavaBeanError("网络请求异常")
    }

    // The first page is cached as Base64-encoded parcels, joined by commas
    if (page == 1) {
        // Commas are not part of the Base64 alphabet, so the joined string can be split back on
        // ',' without ambiguity.
        resp.value?.list?.joinToString(",") {
            val parcel = Parcel.obtain()
            it.writeToParcel(parcel, 0)
            val byte = parcel.marshall()
            // recycle() is called only after marshall(), so the bytes are already copied out
            // before the parcel goes back to its pool.
            parcel.recycle()
            Base64.encodeToString(byte, Base64.DEFAULT)
        }.apply {
            CacheUtils.save(
                AppInfo.getInstance().getApplication(),
                "/joint/social/task/choiceList",
                this
            )
        }
    }

    val result = RespDataJavaBean(
        resp.code,
        resp.msg,
        PageResponseDataObject.transform(resp.value) {
            // If fromEntity returns null for an entity, !! throws here, outside the try, so the
            // exception reaches the caller.
            PostListViewObject.fromEntity(it)!!
        }
    )

    return result
}
