package api

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.dailystudy.learn.entity.AfterClassInfoEntity
import com.zenvetia.dailystudy.learn.entity.BeforeClassInfoEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.learn.entity.FormalCourseBean
import com.zenvetia.dailystudy.learn.entity.TrialTaskEntity
import com.zenvetia.dailystudy.learn.entity.TrialCourseAllBean
import com.zenvetia.dailystudy.learn.entity.FormalClassesEntity
import com.zenvetia.dailystudy.learn.entity.LearnTrailClassBean
import com.zenvetia.dailystudy.learn.entity.StudyPunchEntity
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The live lessons of the user's classes: whether a trial class is locked, the room state of lessons,
 * the formal course package, the study punch of a round.
 */
object CourseRepository {
    interface Api {
        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/lockStatus")
        suspend fun getLockStatus(@Body body: JSONObject): RespDataJsonObj

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/courseStatus")
        suspend fun getCourseStatus(@Body body: JSONObject): RespDataJavaBean<List<CourseStatusBean>>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/formalClasses")
        suspend fun getFormalClasses(@Body body: JsonObject): RespDataJavaBean<FormalClassesEntity>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/liveStatus")
        suspend fun getLiveStatus(@Body body: JsonObject): RespDataJavaBean<List<CourseStatusBean>>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/studyPunch")
        suspend fun getStudyPunch(@Query("taskId") taskId: Int): RespDataJavaBean<StudyPunchEntity>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/trialClasses")
        suspend fun getTrialClasses(): RespDataJavaBean<List<LearnTrailClassBean>>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/classSubscribe/check")
        suspend fun checkSubscribe(): RespDataJavaBean<Boolean>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/classSubscribe/record")
        suspend fun subscribeRecord(): RespDataJavaBean<Boolean>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/afterClassInfo")
        suspend fun getAfterClassInfo(
            @Query("skuId") skuId: Int, @Query("taskId") taskId: Int,
            @Query("classId") classId: Int, @Query("free") free: Int
        ): RespDataJavaBean<AfterClassInfoEntity>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/beforeClassInfo")
        suspend fun getBeforeClassInfo(
            @Query("skuId") skuId: Int, @Query("taskDetailId") taskDetailId: Int,
            @Query("classId") classId: String, @Query("courseClassify") courseClassify: Int
        ): RespDataJavaBean<BeforeClassInfoEntity>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/trialTask")
        suspend fun getTrialTask(@Query("classId") classId: Int, @Query("taskId") taskId: Int): RespDataJavaBean<TrialTaskEntity>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/subscribeLive")
        suspend fun subscribeLive(@Body body: JsonObject): RespDataJavaBean<Boolean>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/formalCourse")
        suspend fun getFormalCourse(@Query("taskId") taskId: Int): RespDataJavaBean<FormalCourseBean>

        @Headers("gateway: 1", "Unsafe: True")
        @POST("/joint/app/api/liveCourse/reportStudy")
        suspend fun reportStudy(@Body body: JsonObject): RespDataJavaBean<Boolean>

        @Headers("gateway: 1", "Unsafe: True")
        @GET("/joint/app/api/liveCourse/trialCourseAll")
        suspend fun getTrialCourseAll(@Query("skuId") skuId: Int): RespDataJavaBean<TrialCourseAllBean>
    }

    private fun api() = ServiceLocator.get(Api::class.java)

    suspend fun getLockStatus(body: JSONObject) = api().getLockStatus(body)

    suspend fun getCourseStatus(body: JSONObject) = api().getCourseStatus(body)

    suspend fun getFormalClasses(body: JsonObject) = api().getFormalClasses(body)

    suspend fun getLiveStatus(body: JsonObject) = api().getLiveStatus(body)

    suspend fun getStudyPunch(taskId: Int) = api().getStudyPunch(taskId)

    suspend fun getTrialClasses() = api().getTrialClasses()

    suspend fun checkSubscribe() = api().checkSubscribe()

    suspend fun subscribeRecord() = api().subscribeRecord()

    suspend fun getAfterClassInfo(skuId: Int, taskId: Int, classId: Int, free: Int) =
        api().getAfterClassInfo(skuId, taskId, classId, free)

    suspend fun getBeforeClassInfo(skuId: Int, taskDetailId: Int, classId: String, courseClassify: Int) =
        api().getBeforeClassInfo(skuId, taskDetailId, classId, courseClassify)

    suspend fun getTrialTask(classId: Int, taskId: Int) = api().getTrialTask(classId, taskId)

    suspend fun subscribeLive(body: JsonObject) = api().subscribeLive(body)

    suspend fun getFormalCourse(taskId: Int) = api().getFormalCourse(taskId)

    suspend fun reportStudy(body: JsonObject) = api().reportStudy(body)

    suspend fun getTrialCourseAll(skuId: Int) = api().getTrialCourseAll(skuId)
}
