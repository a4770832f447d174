package navigation

import account.LoginManager
import app.common.AppManager
import app.res.ResStrings
import com.zenvetia.calligraphy.utils.ToastUtils
import android.content.Context
import live.LiveRoomHost
import request.ApiRequest
import router.Router

/**
 * Opens the login screen: one-click login where this device offers it, else the SMS-code login.
 */
object LoginNavigator {
    const val ONE_CLICK_LOGIN = "/dailylogic/OneClickLoginActivity"
    const val FREE_LOGIN = "/dailylogic/freeloginactivity"

    @JvmStatic
    fun toLogin(context: Context?) {
        val path = if (LoginManager.oneClickLoginEnabled().get()) ONE_CLICK_LOGIN else FREE_LOGIN
        Router.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun navigateToLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun openLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun launchLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun startLogin(context: Context?) = toLogin(context)

    @JvmStatic
    fun toSignIn(context: Context?) = toLogin(context)

    @JvmStatic
    fun navigate(context: Context?) = toLogin(context)

    /** Opens a web page of the app. */
    @JvmStatic
    fun openPage(url: String?, title: String?) = ApiRequest().url(url).title(title).start()

    /** Back to the home screen on the tab of [tabIndex] (a TabType ordinal). */
    @JvmStatic
    fun toHome(tabIndex: Int) {
        Router.getInstance().build("/app/HomeActivity")
            .withBoolean("isSwitchTab", true)
            .withInt("targetIndex", tabIndex)
            .navigation()
    }

    /** Enters a live room (the live SDK's room screen). */
    @JvmStatic
    fun startLiveRoom(
        context: Context, courseName: String, roomId: String, liveStatus: Int, classId: String, teacherWxId: String?,
        videoId: Int, courseId: Int, playType: Int, liveUrl: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, locked: Boolean, playDuration: Int, liveType: Int, source: Int
    ) {
        LiveRoomHost.enter(LiveRoomHost.Room(courseName, roomId, liveStatus, classId, videoId, courseId, brandId, skuId, liveType, studyPunch))
    }
    /** Enters the live room of a trial or formal lesson: [startLiveRoom] under the name the course pages use. */
    @JvmStatic
    fun openLiveRoomPage(
        context: Context, courseName: String, roomId: String?, liveStatus: Int, classId: String, teacherWxId: String?,
        videoId: Int, courseId: Int, playType: Int, liveUrl: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, locked: Boolean, playDuration: Int, liveType: Int, source: Int
    ) = startLiveRoom(
        context, courseName, roomId ?: "", liveStatus, classId, teacherWxId, videoId, courseId, playType, liveUrl, brandId,
        skuId, studyPunch, taskId, teacherWxQrUrl, locked, playDuration, liveType, source
    )

    /** [openLiveRoomPage] under the name the learn tab's tag pages use. */
    @JvmStatic
    fun toStudy(
        context: Context, courseName: String, roomId: String?, liveStatus: Int, classId: String, teacherWxId: String?,
        videoId: Int, courseId: Int, playType: Int, liveUrl: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, locked: Boolean, playDuration: Int, liveType: Int, source: Int
    ) = openLiveRoomPage(
        context, courseName, roomId, liveStatus, classId, teacherWxId, videoId, courseId, playType, liveUrl, brandId,
        skuId, studyPunch, taskId, teacherWxQrUrl, locked, playDuration, liveType, source
    )

    /** [openLiveRoomPage] under the name the before-class page uses. */
    @JvmStatic
    fun toLivePage(
        context: Context, courseName: String, roomId: String?, liveStatus: Int, classId: String, teacherWxId: String?,
        videoId: Int, courseId: Int, playType: Int, liveUrl: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, locked: Boolean, playDuration: Int, liveType: Int, source: Int
    ) = openLiveRoomPage(
        context, courseName, roomId, liveStatus, classId, teacherWxId, videoId, courseId, playType, liveUrl, brandId,
        skuId, studyPunch, taskId, teacherWxQrUrl, locked, playDuration, liveType, source
    )
    /** Opens a formal course lesson in the live room ("ONLIVE", or "POINT" for its replay). */
    @JvmStatic
    fun openLiveCourse(
        course: com.zenvetia.core.greendao.dao.CourseEntity, liveStatus: Int, productionName: String?, playType: String,
        studyPunch: Boolean, liveProvider: String?
    ) = LiveRoomHost.enter(
        LiveRoomHost.Room(
            course.courseName ?: "", course.playWebcastId ?: (course.videoId ?: 0).toString(), liveStatus,
            (course.classId ?: 0).toString(), course.videoId ?: 0, course.courseId ?: 0, 0, course.skuId ?: 0,
            course.videoType ?: 0, studyPunch
        )
    )

    /** Opens a lesson of a public class in the live room (its replay or recorded video). */
    fun openPublicClassCourse(
        context: Context?, courseName: String, roomId: String, roomStatus: Int, classId: String, teacherWxId: String?,
        liveId: Int, courseId: Int, playType: Int, ext: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, isLock: Boolean, playDuration: Int, liveType: Int?, from: Int
    ) = LiveRoomHost.enter(
        LiveRoomHost.Room(courseName, roomId, roomStatus, classId, liveId, courseId, brandId, skuId, liveType ?: 0, studyPunch)
    )

    /** Plays a lesson of a painting course ([startLiveRoom] with the lesson's lecturer and whether it is a free try). */
    @JvmStatic
    fun startCoursePlay(
        context: Context, courseName: String?, roomId: String?, liveStatus: Int, classId: String, teacherWxId: String?,
        videoId: Int, courseId: Int, playType: Int, liveUrl: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, locked: Boolean, playDuration: Int, liveType: Int, source: Int,
        lecturerName: String?, freeTry: Boolean
    ) = startLiveRoom(
        context, courseName ?: "", roomId ?: "", liveStatus, classId, teacherWxId, videoId, courseId, playType, liveUrl,
        brandId, skuId, studyPunch, taskId, teacherWxQrUrl, locked, playDuration, liveType, source
    )

    /** Opens a course goods' detail page (the goods card of a course video); source names where from. */
    fun openProductDetail(context: Context?, sku: Int, type: Int, source: String) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/NewCourseDetailActivity")
            .withString("courseId", sku.toString())
            .withString("type", type.toString())
            .navigation(context)
    }
    // The question bank (exercises, exams, analysis) is not part of this app: its pages only tell the user so.
    private fun noQuestionBank() = ToastUtils.show(AppManager.getInstance().getString(ResStrings.usercenter_update_tips))

    @JvmStatic
    fun toQuestionLibrary() = noQuestionBank()

    @JvmStatic
    fun toIntelligentPractice() = noQuestionBank()

    @JvmStatic
    fun toChapterReview(nodeId: Int, type: String) = noQuestionBank()

    @JvmStatic
    fun toChapterExercise(nodeId: Int, startIndex: Int, type: String) = noQuestionBank()

    @JvmStatic
    fun toExamExercise(recordId: Int, subjectId: Int, subjectName: String, mode: Int) = noQuestionBank()

    @JvmStatic
    fun toQuestionAnalysis(recordId: Int, questionId: Int, type: Int) = noQuestionBank()
    /** Opens a live lesson by its room fields (the discover page's free lessons): [openPublicClassCourse] under another name. */
    @JvmStatic
    fun openLiveCourse(
        context: Context?, courseName: String, roomId: String, roomStatus: Int, classId: String, teacherWxId: String?,
        liveId: Int, courseId: Int, playType: Int, ext: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, isLock: Boolean, playDuration: Int, liveType: Int?, from: Int
    ) = openPublicClassCourse(
        context, courseName, roomId, roomStatus, classId, teacherWxId, liveId, courseId, playType, ext, brandId, skuId,
        studyPunch, taskId, teacherWxQrUrl, isLock, playDuration, liveType, from
    )
    /** Opens a lesson of a public class in the live room: [openPublicClassCourse] under its other name. */
    fun enterLiveRoom(
        context: Context?, courseName: String, roomId: String, roomStatus: Int, classId: String, teacherWxId: String?,
        liveId: Int, courseId: Int, playType: Int, ext: String, brandId: Int, skuId: Int, studyPunch: Boolean,
        taskId: String, teacherWxQrUrl: String?, isLock: Boolean, playDuration: Int, liveType: Int?, from: Int
    ) = openPublicClassCourse(
        context, courseName, roomId, roomStatus, classId, teacherWxId, liveId, courseId, playType, ext, brandId, skuId,
        studyPunch, taskId, teacherWxQrUrl, isLock, playDuration, liveType, from
    )
}
