/*
 * Routes a tapped course tip to the right screen. A free or paid tip first gathers lock, order and
 * live-room status from CourseRepository on IO coroutines, then compares the course start time
 * with the server time. A course starting later today opens the pre-class page, and a same-day
 * course with room status 5 opens the after-class replay page. Otherwise the room status picks
 * between a toast and a live-room launch through LoginNavigator. Both flows share getSystemTime,
 * isLiveUpcomingToday and isReplayPending, check the preview case before the replay case, and are
 * chosen by jumpToRoom from the tip's msgSubType.
 */
package com.zenvetia.dailystudy.usercenter.utils

import android.os.Bundle
import api.CourseRepository
import com.zenvetia.dailystudy.DailyStudyApi as SystemTimeApi
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.dailystudy.learn.entity.BeforeClassEntity
import com.zenvetia.dailystudy.learn.entity.CourseStatusBean
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import app.common.AppManager
import com.zenvetia.calligraphy.base.AppContextHolder
import app.common.DateUtils2
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import navigation.LoginNavigator
import network.ServiceLocator as RetrofitManager
import org.json.JSONArray
import org.json.JSONObject
import app.res.ResStrings

/**
 * Holds no fields; every call builds its own requests and its own coroutine, so separate taps run
 * independent flows.
 */
object JumpLiveRoom {

    /**
     * Opens the live room from list data alone. The isLock flag, which the free flow sets from the
     * lock-status response just before calling, picks which argument set is sent, and a null
     * isLock counts as unlocked.
     */
    private fun openLiveRoom(listBean: CourseTipEntry.ListBean, liveVideoStatus: Int) {
        if (listBean.isLock ?: false) {
            // The locked branch passes videoId and roundId in the eighth and ninth slots and keeps
            // teacherWxId nullable. It also sends true with a zero duration.
            LoginNavigator.startLiveRoom(
                AppContextHolder.getApplication(),
                listBean.courseName ?: "",
                (listBean.liveId ?: 0).toString(),
                liveVideoStatus,
                (listBean.classId ?: 0).toString(),
                listBean.teacherWxId,
                listBean.videoId ?: 0,
                listBean.roundId ?: 0,
                1,
                "",
                listBean.brandId ?: 0,
                listBean.skuId ?: 0,
                false,
                "",
                "",
                true,
                0,
                listBean.liveType,
                0
            )

        } else {
            // The unlocked branch passes liveId and courseId in those slots, plus the QR URL and
            // false. Its duration is playDuration times 60, so 15 gives 900 and a null
            // playDuration gives 600.
            LoginNavigator.startLiveRoom(
                AppContextHolder.getApplication(),
                listBean.courseName ?: "",
                (listBean.liveId ?: 0).toString(),
                liveVideoStatus,
                (listBean.classId ?: 0).toString(),
                listBean.teacherWxId ?: "",
                listBean.liveId ?: 0,
                listBean.courseId ?: 0,
                1,
                "",
                listBean.brandId ?: 0,
                listBean.skuId ?: 0,
                false,
                "",
                listBean.teacherWxQrUrl ?: "",
                false,
                (listBean.playDuration ?: 10) * 60,
                listBean.liveType,
                0
            )
        }
    }

    /**
     * Launcher for the paid flow. The room id and status come from the live-status response rather
     * than the tip, bean.id is passed both as a number and as a string, and studyPunch carries the
     * punch-in flag fetched just before.
     */
    private fun openRoomWithStatus(bean: CourseTipEntry.ListBean, mLiveStatus: CourseStatusBean, studyPunch: Boolean) {
        LoginNavigator.startLiveRoom(
            AppManager.getInstance().getContext(),
            bean.courseName ?: "",
            mLiveStatus.roomId ?: "",
            mLiveStatus.roomStatus ?: 0,
            (bean.classId ?: 0).toString(),
            null,
            bean.liveId ?: 0,
            bean.id ?: 0,
            0,
            "",
            bean.brandId ?: 0,
            0,
            studyPunch,
            (bean.id ?: 0).toString(),
            null,
            true,
            0,
            bean.liveType,
            0
        );
    }

    /**
     * 从服务器获取系统时间
     */
    suspend fun getSystemTime(): Long = withContext(Dispatchers.IO) {
        // A non-success response, null data or a thrown exception all fall back to the device
        // clock. Callers therefore always get a timestamp, but it may be local time rather than
        // server time.
        try {
            val response = RetrofitManager.create(SystemTimeApi::class.java).getSystemTime()
            if (response.isSuccess) {
                response.data ?: System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis() // 失败时采用本地时间
        }
    }

    /**
     * 判断是否应该进入课后回放页面
     */
    fun isReplayPending(startTime: Long, liveType: Int, roomStatus: Int, now: Long): Boolean {
        // Only liveType 1 qualifies. For example, a class that started at 09:00 today with
        // roomStatus 5 returns true when checked at 20:00, and false when checked the next
        // morning.
        return liveType == 1 && DateUtils2.isSameDay(startTime, now) && roomStatus == 5
    }

    /**
     * 判断是否应该进入课前预习页面
     */
    fun isLiveUpcomingToday(startTime: Long, liveType: Int, now: Long): Boolean {
        // Both liveType 1 and 7 qualify here, unlike the replay check. A start time equal to now
        // still counts as upcoming, while a start one hour ago on the same day returns false.
        val isTodayLive = (liveType == 1 || liveType == 7) && DateUtils2.isSameDay(startTime, now)
        // 只要还没到上课时间
        return isTodayLive && startTime >= now
    }
    /**
     * Handles free tips: lock status and course status are requested in parallel, and the results
     * decide between the preview page, the replay page, a toast or openLiveRoom.
     */
    private fun toFreeLiveRoom(listBean: CourseTipEntry.ListBean) {
        // supervisorScope keeps a failure in one async child from cancelling its sibling.
        CoroutineScope(Dispatchers.Main).launch { supervisorScope {
            val isLock = async(Dispatchers.IO) {
                val map = JSONObject()
                // The lock request identifies the user by id, together with the tip's class and
                // SKU.
                map.put("userId", NetworkUtils.getUserId(AppContextHolder.getApplication()))
                map.put("classId", listBean.classId)
                map.put("skuId", listBean.skuId)
                CourseRepository.getLockStatus(map)
            }
            val liveCourseStatus = async(Dispatchers.IO) {
                val bodyObj = JSONObject()
                val videoList = JSONArray()
                val videoObj = JSONObject()
                videoObj.put("id", listBean.videoId)
                val liveType = listBean.liveType
                // liveType 2 is sent as videoType 7; any other value, null included, is sent as 1.
                videoObj.put("videoType", if(liveType == 2) 7 else 1)
                videoList.put(videoObj)
                bodyObj.put("videoList", videoList)
                // Only the first status entry is used. An empty or missing list yields null, which
                // later sends the flow to the else toast.
                CourseRepository.getCourseStatus(bodyObj).value?.let {
                    if (it.isNotEmpty()) it[0] else null
                }
            }
            // Both deferreds are started before either is awaited, so the two requests overlap.
            val result = isLock.awaitResult().data
            val mLiveStatus = liveCourseStatus.awaitResult().data

            // 获取服务器系统时间
            val now = JumpLiveRoom.getSystemTime()
            // 开始时间：优先用状态接口返回，其次才是列表初始时间
            val startTime = mLiveStatus?.liveStartTimeNum?.takeIf { it != 0L } ?: listBean.courseStartDate ?: 0L

            // If the status start time is 0 or missing, the tip's courseStartDate is used instead,
            // and with neither the start time is 0. The preview check runs before the replay
            // check.
            if (JumpLiveRoom.isLiveUpcomingToday(startTime, listBean.liveType, now)) {
                // 跳转到课前预习
                val beforeClassEntity = BeforeClassEntity().apply {
                    skuId = listBean.skuId
                    taskDetailId = listBean.courseId
                    classId = listBean.productPackageId.toString()
                    // courseClassify 1 marks the free flow; the paid flow sends 2.
                    courseClassify = 1
                    titleName = listBean.courseName
                    this.startTime = DateUtils2.formatTime(startTime)
                    id = listBean.liveId
                    videoType = listBean.liveType
                    liveId = listBean.liveId
                    teacherWxId = listBean.teacherWxId
                    brandId = listBean.brandId
                    // locked copies the tip's current value. The lock response is applied to
                    // isLock only in the 3, 4 branch below.
                    locked = listBean.isLock
                }
                ARouter.getInstance().build("/learn/BeforeClassActivity")
                    .with(Bundle().apply { putParcelable("bundleData", beforeClassEntity) })
                    .navigation(AppContextHolder.getApplication())
                return@supervisorScope
            }

            // 课后回放
            if (JumpLiveRoom.isReplayPending(mLiveStatus?.liveStartTimeNum ?: 0L, listBean.liveType, mLiveStatus?.roomStatus ?: -1, now)) {
                // The replay check uses only the status start time and never the list fallback, so
                // a missing status start time blocks replay.
                ARouter.getInstance().build("/learn/AfterClassActivity")
                    .with(Bundle().apply {
                        putInt("bundleDataExt1", listBean.skuId ?: 0)
                        putInt("bundleDataExt2", listBean.courseId ?: 0)
                        putInt("bundleDataExt3", listBean.productPackageId ?: 0)
                        putInt("bundleDataExt4", 1) // 1:免费版
                        putString("titleName", listBean.courseName)
                        putBoolean("hasHomeWork", listBean.isWork ?: false)
                    })
                    .navigation(AppContextHolder.getApplication())
                return@supervisorScope
            }
            // A null status, from a failed or empty status call, falls to the else branch and
            // shows the over-due toast.
            when(mLiveStatus?.roomStatus) {
                1, 2 -> ToastUtils.showShort(AppContextHolder.getApplication(), "课程未开始")
                3, 4 -> {
                    val resultValue: JSONObject? = result?.value
                    // The tip's isLock is overwritten with the lock response's status field, and
                    // this value then selects the openLiveRoom branch. A missing response leaves
                    // isLock null, which is treated as unlocked.
                    listBean.isLock = resultValue?.optBoolean("status")
                    // roomStatus is known to be 3 or 4 in this branch, so the non-null assertion
                    // holds.
                    openLiveRoom(listBean, mLiveStatus?.roomStatus!!)
                }
                5 -> ToastUtils.showShort(AppContextHolder.getApplication(), "重播未生成")
                else ->  ToastUtils.showShort(
                    AppContextHolder.getApplication(),
                    AppContextHolder.getApplication().getString(ResStrings.course_package_over_due_tips)
                )
            }
        } }
    }

    /**
     * Handles paid tips: the formal-class order list is fetched and awaited first. The live status
     * then loads on IO while the order checks run.
     */
    private fun toPaidLiveRoom(entity: CourseTipEntry.ListBean) {
        CoroutineScope(Dispatchers.Main).launch { supervisorScope {
            // 获取正式课数据
            val formalRes = async(Dispatchers.IO) {
                // 指定查询应用渠道
                val appChannelName = "EASY_STUDY"
                val requestBody = com.google.gson.JsonObject().apply {
                    addProperty("appChannelName", appChannelName)
                }
                // Calling awaitResult here makes this request finish before the live-status
                // request is started.
                CourseRepository.getFormalClasses(requestBody)
            }.awaitResult().data

            // classType 为正式课时，查找 taskId 与当前 roundId 相同的订单
            val classDetail = formalRes?.takeIf { it.value?.classType == "FORMAL" }
                ?.value
                ?.formalClasses
                ?.validOrderList
                ?.find { it.taskId == entity.roundId }

            // 获取直播状态
            val liveStatus = async(Dispatchers.IO) {
                // The status request carries the single liveId, isBf 0 and the courseId.
                val map = com.google.gson.JsonObject().apply {
                    val videoIds = JsonArray()
                    videoIds.add(entity.liveId)
                    add("videoIds", videoIds)
                    addProperty("isBf", 0)
                    addProperty("courseId", entity.courseId)
                }
                CourseRepository.getLiveStatus(map)
            }

            // 校验订单状态
            if (classDetail == null) {
                // The order checks run in a fixed sequence: no matching order, paused, freezing,
                // then expired. The first one that matches shows its toast and ends the flow, and
                // the started status request is never read.
                ToastUtils.showShort(
                    AppContextHolder.getApplication(),
                    AppContextHolder.getApplication().getString(ResStrings.view_all_course_tips)
                )
                return@supervisorScope
            }
            if (classDetail.paused ?: false) {
                ToastUtils.showShort(
                    AppContextHolder.getApplication(),
                    AppContextHolder.getApplication().getString(ResStrings.course_package_paused_tips)
                )
                return@supervisorScope
            }
            // Freezing is reported when an operation date exists but the freezing date itself is
            // still null.
            if (classDetail.freezingDate == null && classDetail.freezingOperationDate != null) {
                ToastUtils.showShort(
                    AppContextHolder.getApplication(),
                    AppContextHolder.getApplication().getString(ResStrings.course_package_freezing_tips)
                )
                return@supervisorScope
            }
            // A countDown of 0 or less is treated as expired.
            if (classDetail.countDown <= 0) {
                ToastUtils.showShort(
                    AppContextHolder.getApplication(),
                    AppContextHolder.getApplication().getString(ResStrings.course_package_over_due_tips)
                )
                return@supervisorScope
            }

            // If any part of the status response is missing, the flow ends without a message.
            val liveStatusResponse = liveStatus.awaitResult().data ?: return@supervisorScope
            val statusList = liveStatusResponse.value ?: return@supervisorScope
            val mLiveStatus = statusList.firstOrNull() ?: return@supervisorScope

            // 获取服务器系统时间
            val serverTime = JumpLiveRoom.getSystemTime()

            // 开始时间：优先用状态接口返回，其次才是列表初始时间
            val startTime = mLiveStatus.liveStartTimeNum?.takeIf { it != 0L } ?: entity.courseStartDate ?: 0L

            // Uses the same start-time fallback and the same preview-first order as the free flow,
            // with the time taken from getSystemTime.
            if (JumpLiveRoom.isLiveUpcomingToday(startTime, entity.liveType, serverTime)) {
                val beforeClassEntity = BeforeClassEntity().apply {
                    this.skuId = classDetail.skuId
                    this.taskDetailId = entity.courseId
                    this.classId = entity.productPackageId.toString()
                    // Paid previews send courseClassify 2, are always marked locked, and add the
                    // round id as taskId.
                    this.courseClassify = 2
                    this.titleName = entity.courseName
                    this.startTime = DateUtils2.formatTime(startTime)
                    this.id = entity.liveId
                    this.videoType = entity.liveType
                    this.brandId = entity.brandId
                    this.locked = true
                    this.taskId = entity.roundId
                    this.liveId = entity.liveId
                }
                ARouter.getInstance().build("/learn/BeforeClassActivity")
                    .with(Bundle().apply { putParcelable("bundleData", beforeClassEntity) })
                    .navigation(AppContextHolder.getApplication())
                return@supervisorScope
            }

            // 课后回放
            if (JumpLiveRoom.isReplayPending(mLiveStatus.liveStartTimeNum ?: 0L, entity.liveType, mLiveStatus.roomStatus ?: -1, serverTime)) {
                // Paid replay takes the SKU and class id from the order rather than the tip, and
                // sends the tip's id in place of courseId.
                ARouter.getInstance().build("/learn/AfterClassActivity")
                        .with(Bundle().apply {
                            putInt("bundleDataExt1", classDetail.skuId ?: 0)
                            putInt("bundleDataExt2", entity.id ?: 0)
                            putInt("bundleDataExt3", classDetail.classId ?: 0)
                            putInt("bundleDataExt4", 0) // 0:付费版
                            putString("titleName", entity.courseName)
                            putBoolean("hasHomeWork", entity.isWork ?: false)
                        })
                        .navigation(AppContextHolder.getApplication())
                return@supervisorScope
            }

            // 根据直播状态进行分发
            when(mLiveStatus.roomStatus) {
                // Status 1 or 2 shows the not-started toast and 5 shows the replay-not-generated
                // toast. Any other status, null included, does nothing.
                1, 2 -> ToastUtils.showShort(AppContextHolder.getApplication(), "课程未开始")
                3, 4 -> {
                    // The punch-in status is fetched only when the room can be opened; it runs on
                    // IO and is awaited before the launch.
                    val studyPunchResponse = withContext(Dispatchers.IO) {
                        CourseRepository.getStudyPunch(entity.roundId ?: 0)
                    }

                    // 只有找到订单才允许进入直播间
                    if(classDetail == null) {
                        ToastUtils.showShort(
                            AppContextHolder.getApplication(),
                            AppContextHolder.getApplication().getString(ResStrings.course_package_over_due_tips)
                        )
                        return@supervisorScope
                    }
                    // A missing response or a missing flag counts as not punched in.
                    val isStudyPunch: Boolean = studyPunchResponse.value?.isStudyPunch ?: false

                    openRoomWithStatus(entity, mLiveStatus, isStudyPunch)
                }
                5 -> ToastUtils.showShort(AppContextHolder.getApplication(), "重播未生成")
                else -> {}
            }
        } }
    }

    fun jumpToRoom(listBean: CourseTipEntry.ListBean) {
        // Only "PAID" and "FREE" are handled; any other msgSubType, null included, does nothing.
        if (listBean.msgSubType == "PAID") {
            toPaidLiveRoom(listBean)
        } else if (listBean.msgSubType == "FREE") {
            toFreeLiveRoom(listBean)
        }
    }
}
