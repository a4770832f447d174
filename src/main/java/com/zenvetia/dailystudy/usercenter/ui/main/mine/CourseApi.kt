package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.usercenter.entity.CaloryBean
import com.zenvetia.dailystudy.usercenter.entity.DailyDataBean
import com.zenvetia.dailystudy.usercenter.entity.EnergyBean
import com.zenvetia.dailystudy.usercenter.entity.SaveResult
import com.zenvetia.dailystudy.usercenter.entity.WeightDataBean
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.entity.CourseDetailEntity
import com.zenvetia.dailystudy.usercenter.entity.CreateOrder
import com.zenvetia.dailystudy.usercenter.entity.FreeCourseBean
import com.zenvetia.dailystudy.usercenter.entity.NewCourseBean
import com.zenvetia.dailystudy.usercenter.entity.WxCodeBean
import com.zenvetia.dailystudy.learn.entity.TeacherQrCodeBean
import com.zenvetia.dailystudy.usercenter.entity.HotTopicBean
import com.zenvetia.dailystudy.usercenter.entity.MessageListEntry
import com.zenvetia.dailystudy.usercenter.entity.RecallMsgEntity
import com.zenvetia.dailystudy.usercenter.entity.WeeklyBibean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyEnergyBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWaterBean
import com.zenvetia.dailystudy.usercenter.entity.WeeklyWeightBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.CollocationList
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.DailyMenuBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.DietListBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.HealthRecordEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.RecommendListBean
import network.ServiceLocator
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The user's messages: class reminders and system messages (a page of one message type), recalled
 * daily messages; the user's notification switches. Callers call them on the interface itself
 * (`CourseApi.getNotificationConfig(...)`) or on `CourseApi.Default`, both the app's Retrofit service.
 */
interface CourseApi {
    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/list")
    suspend fun getClassTips(@Body body: JsonObject): RespDataJavaBean<CourseTipEntry>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/recallList")
    suspend fun getRecallMsgs(@Body body: JsonObject): RespDataJavaBean<RecallMsgEntity>

    @Headers("gateway: 1", "Unsafe: True")
    @POST("/joint/app/api/message/list")
    suspend fun getSystemMessages(@Body body: JsonObject): RespDataJavaBean<CourseTipEntry>

    /** 用户的各类通知开关 */
    @POST("/joint/app/api/message/config/list")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getNotificationConfig(@Body params: JsonObject): RespDataJavaBean<List<NotificationBean>>

    /** 切换一个通知开关（id），返回切换后的开关 */
    @POST("/joint/app/api/message/config/update")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun updateNotificationConfig(@Body params: JsonObject): RespDataJavaBean<NotificationBean>

    /** 我的社区数据：关注、获赞、粉丝、评论数 */
    @POST("/joint/app/api/mine/info")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getMineInfo(@Body params: JsonObject): RespDataJavaBean<MineInfoBean>

    /** 客服二维码：{"imgUrl": ...} */
    @POST("/joint/app/api/mine/customerService")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getCustomerServiceUrl(): RespDataJavaBean<JSONObject>

    /** 我的页红点 */
    @POST("/joint/app/api/mine/remind")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getRemind(): RespDataJavaBean<RemindBean>
    /** The meals foods are recommended for (早餐, 早加餐...), each with its id. */
    @GET("/joint/app/api/food/recommend/types")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun typeList(): RespDataJavaBean<List<FoodType>>

    /** The next [limit] recommended foods of a meal (categoryId): each call moves on to others. */
    @POST("/joint/app/api/food/recommend/foods")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getRecommendFoodList(@Body params: JsonObject): RespDataJavaBean<List<FoodListEntity>>

    /** The next [limit] foods that go with a meal's recommended ones. */
    @POST("/joint/app/api/food/recommend/matches")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getCollocationList(@Body params: JsonObject): RespDataJavaBean<List<CollocationList>>

    /** A member's calorie targets: the recommended one and the member's own. */
    @POST("/joint/app/api/healthy/calory/list")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun calorieList(@Body params: JsonObject): RespDataJavaBean<List<CaloryBean>>

    /** Puts a calorie target in use (a DIY one with its value). */
    @POST("/joint/app/api/healthy/calory/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun saveCalorie(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** A member's week (startTime..endTime) of weights and BMIs. */
    @POST("/joint/app/api/healthy/weekly/weight")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun weightList(@Body params: JsonObject): RespDataJavaBean<WeeklyWeightBean>

    @POST("/joint/app/api/healthy/weekly/energy")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun energyList(@Body params: JsonObject): RespDataJavaBean<WeeklyEnergyBean>

    @POST("/joint/app/api/healthy/weekly/water")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun waterList(@Body params: JsonObject): RespDataJavaBean<WeeklyWaterBean>

    @POST("/joint/app/api/healthy/weekly/defecation")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun defecationList(@Body params: JsonObject): RespDataJavaBean<WeeklyBibean>

    /** 消息中心：每类消息的最新一条和未读数（userId） */
    @POST("/joint/app/api/message/typeList")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun fetchCouponMessages(@Body params: JsonObject): RespDataJavaBean<List<MessageListEntry>>

    /** 一类消息（msgType）标为已读 */
    @POST("/joint/app/api/message/updateUnread")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun updateUnreadStatus(@Body params: JsonObject): RespDataJavaBean<Any>

    /** 话题列表：所有话题，一次一页 */
    @POST("/joint/social/topic/topicList")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getHotTopicList(@Body params: JsonObject): RespDataJavaBean<HotTopicBean>

    /** Saves one meal's diet record. */
    @POST("/joint/app/api/food/menu/saveDiet")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun saveDiet(@Body params: JsonObject): RespDataJavaBean<Any>

    /** A day's menu. */
    @POST("/joint/app/api/food/menu/daily")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun queryDailyMenu(@Body params: JsonObject): RespDataJavaBean<DailyMenuBean>

    /** The recommended menus (recipes) of a brand (brandId). */
    @POST("/joint/app/api/food/menu/typeList")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getTypeList(@Body params: JsonObject): RespDataJavaBean<List<RecommendListBean>>

    /** Whether a menu can be generated, and its price. */
    @POST("/joint/app/api/food/menu/enable")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun checkMenuEnable(@Body params: JsonObject): RespDataJavaBean<MenuEnable>

    /** 生成餐单: the new menu's id. */
    @POST("/joint/app/api/food/menu/generate")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun queryIntoMenu(@Body params: JSONObject): RespDataJavaBean<Int>

    /** A course goods' detail (courseId, type, userId) with the user's order of it. */
    @POST("/joint/app/api/courseGoods/detail")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getCourseDetail(@Body params: JsonObject): RespDataJavaBean<NewCourseBean>

    /** A course goods of the find tab (itemNo): pictures, price, introduction and the user's order of it. */
    @POST("/joint/app/api/courseGoods/itemDetail")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getItemDetail(@Body params: JsonObject): RespDataJavaBean<CourseDetailEntity>

    /** Takes a zero-price course goods (itemNo): the order made and the teacher to add. */
    @POST("/joint/app/api/courseGoods/createFree")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun postFreeCourse(@Body params: JsonObject): RespDataJavaBean<FreeCourseBean>

    /** Creates an unpaid order of a course goods (itemNo) for the cashier. */
    @POST("/joint/app/api/courseGoods/createOrder")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun createOrder(@Body params: JsonObject): RespDataJavaBean<CreateOrder>

    /** The teacher of a course bought through a teacher (advancedCourseId). */
    @POST("/joint/app/api/courseGoods/teacherQr")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getTeacherQrCode(@Body params: JsonObject): RespDataJavaBean<TeacherQrCodeBean>

    /** The teacher's WeChat of a paid order (orderNumber). */
    @POST("/joint/app/api/courseGoods/orderWxCode")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getOrderWxCode(@Body params: JsonObject): RespDataJavaBean<WxCodeBean>

    /** Deletes a day's water record (memberId, recordTime, drinkWater). */
    @POST("/joint/app/api/healthy/water/delete")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun delWaterRecord(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** A member's health records. */
    @POST("/joint/app/api/healthy/record/list")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun queryHealthRecord(@Body params: JsonObject): RespDataJavaBean<List<HealthRecordEntity>>

    /** A member's meals of a day (memberId, recordTime), each with its foods and their calories. */
    @POST("/joint/app/api/healthy/diet/query")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun foodQuery(@Body params: JsonObject): RespDataJavaBean<List<DietListBean>>

    /** A member's daily totals. */
    @POST("/joint/app/api/healthy/daily/query")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun dailyQuery(@Body params: JsonObject): RespDataJavaBean<List<DailyDataBean>>

    /** A member's calories of a day: the target in use, eaten and burnt. */
    @POST("/joint/app/api/healthy/energy/query")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun energyQuery(@Body params: JsonObject): RespDataJavaBean<EnergyBean>

    /** Saves a day's water or defecation record. */
    @POST("/joint/app/api/healthy/daily/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun dailySave(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** Deletes a day's defecation record. */
    @POST("/joint/app/api/healthy/defecation/delete")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun deleteDefecation(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** Deletes a recorded meal. */
    @POST("/joint/app/api/healthy/diet/delete")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun dietDelete(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** Records a meal of a day (memberId, recordTime, dietType, foodList with each food's realCaloryValue). */
    @POST("/joint/app/api/healthy/diet/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun dietSave(@Body params: JsonObject): RespDataJavaBean<List<SaveResult>>

    /** Deletes a recorded sport. */
    @POST("/joint/app/api/healthy/sports/delete")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun sportsDelete(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** A member's sports of a day. */
    @POST("/joint/app/api/healthy/sports/query")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun sportsQuery(@Body params: JsonObject): RespDataJavaBean<DietListBean>

    /** Records sports of a day. */
    @POST("/joint/app/api/healthy/sports/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun sportsSave(@Body params: JsonObject): RespDataJavaBean<List<SaveResult>>

    /** Saves a day's weight. */
    @POST("/joint/app/api/healthy/weight/save")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun weightSave(@Body params: JsonObject): RespDataJavaBean<Boolean>

    /** A member's latest weight. */
    @POST("/joint/app/api/healthy/weight/query")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun weightQuery(@Body params: JsonObject): RespDataJavaBean<WeightDataBean>

    companion object Default : CourseApi {
        private fun api() = ServiceLocator.get(CourseApi::class.java)

        /** Callers that name the service `CourseApi.Service`. */
        val Service: CourseApi get() = this

        /** Callers that name the service `CourseApi.Impl`. */
        val Impl: CourseApi get() = this

        override suspend fun getClassTips(body: JsonObject) = api().getClassTips(body)

        override suspend fun getRecallMsgs(body: JsonObject) = api().getRecallMsgs(body)

        override suspend fun getSystemMessages(body: JsonObject) = api().getSystemMessages(body)

        override suspend fun getNotificationConfig(params: JsonObject) = api().getNotificationConfig(params)

        override suspend fun updateNotificationConfig(params: JsonObject) = api().updateNotificationConfig(params)

        override suspend fun getMineInfo(params: JsonObject) = api().getMineInfo(params)

        override suspend fun getCustomerServiceUrl() = api().getCustomerServiceUrl()

        override suspend fun getRemind() = api().getRemind()

        override suspend fun getHotTopicList(params: JsonObject) = api().getHotTopicList(params)

        override suspend fun fetchCouponMessages(params: JsonObject) = api().fetchCouponMessages(params)

        override suspend fun updateUnreadStatus(params: JsonObject) = api().updateUnreadStatus(params)
        override suspend fun typeList() = api().typeList()

        override suspend fun calorieList(params: JsonObject) = api().calorieList(params)

        override suspend fun weightList(params: JsonObject) = api().weightList(params)

        override suspend fun energyList(params: JsonObject) = api().energyList(params)

        override suspend fun waterList(params: JsonObject) = api().waterList(params)

        override suspend fun defecationList(params: JsonObject) = api().defecationList(params)

        override suspend fun saveCalorie(params: JsonObject) = api().saveCalorie(params)

        override suspend fun getRecommendFoodList(params: JsonObject) = api().getRecommendFoodList(params)

        override suspend fun getCollocationList(params: JsonObject) = api().getCollocationList(params)

        override suspend fun saveDiet(params: JsonObject) = api().saveDiet(params)

        override suspend fun queryDailyMenu(params: JsonObject) = api().queryDailyMenu(params)

        override suspend fun getTypeList(params: JsonObject) = api().getTypeList(params)

        override suspend fun checkMenuEnable(params: JsonObject) = api().checkMenuEnable(params)

        override suspend fun queryIntoMenu(params: JSONObject) = api().queryIntoMenu(params)

        override suspend fun getCourseDetail(params: JsonObject) = api().getCourseDetail(params)

        override suspend fun getItemDetail(params: JsonObject) = api().getItemDetail(params)

        override suspend fun postFreeCourse(params: JsonObject) = api().postFreeCourse(params)

        override suspend fun createOrder(params: JsonObject) = api().createOrder(params)

        override suspend fun getTeacherQrCode(params: JsonObject) = api().getTeacherQrCode(params)

        override suspend fun getOrderWxCode(params: JsonObject) = api().getOrderWxCode(params)

        override suspend fun delWaterRecord(params: JsonObject) = api().delWaterRecord(params)

        override suspend fun queryHealthRecord(params: JsonObject) = api().queryHealthRecord(params)

        override suspend fun foodQuery(params: JsonObject) = api().foodQuery(params)

        override suspend fun dailyQuery(params: JsonObject) = api().dailyQuery(params)

        override suspend fun energyQuery(params: JsonObject) = api().energyQuery(params)

        override suspend fun dailySave(params: JsonObject) = api().dailySave(params)

        override suspend fun deleteDefecation(params: JsonObject) = api().deleteDefecation(params)

        override suspend fun dietDelete(params: JsonObject) = api().dietDelete(params)

        override suspend fun dietSave(params: JsonObject) = api().dietSave(params)

        override suspend fun sportsDelete(params: JsonObject) = api().sportsDelete(params)

        override suspend fun sportsQuery(params: JsonObject) = api().sportsQuery(params)

        override suspend fun sportsSave(params: JsonObject) = api().sportsSave(params)

        override suspend fun weightSave(params: JsonObject) = api().weightSave(params)

        override suspend fun weightQuery(params: JsonObject) = api().weightQuery(params)
    }
}
