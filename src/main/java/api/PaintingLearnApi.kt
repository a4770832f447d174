package api

import com.zenvetia.calligraphy.customtab.PLearnHomeTabBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.bbs.bean.NewTrialCourseBean
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import network.ServiceLocator
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The painting-learn tab: its course tabs, the recommended trial courses and the courses of a tab.
 */
interface PaintingLearnApi {
    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/paintingLearn/tabList")
    suspend fun getTabList(): RespDataJavaBean<List<PLearnHomeTabBean>>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/paintingLearn/newTrialCourse")
    suspend fun getNewTrialCourse(): RespDataJavaBean<List<NewTrialCourseBean>>

    @Headers("gateway: 1", "Unsafe: True")
    @GET("/joint/app/api/paintingLearn/courseList")
    suspend fun getCourseList(@Query("classifyId") classifyId: String?): RespDataJavaBean<AllQualityCourseEntity>

    companion object {
        private fun api() = ServiceLocator.get(PaintingLearnApi::class.java)

        suspend fun getTabList() = api().getTabList()

        suspend fun getNewTrialCourse() = api().getNewTrialCourse()

        suspend fun getCourseList(classifyId: String?) = api().getCourseList(classifyId)
    }
}
