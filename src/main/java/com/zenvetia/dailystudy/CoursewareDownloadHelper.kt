/*
 * Runs the download-button flow for daily-study courseware. prepareDownload, or downloadLivePlay
 * (which first wraps a live play as courseware), loads or builds the stored download record and
 * turns its nStatus into a button state. It then checks the network and hands off to
 * dispatchDownloadAction. That dispatch starts, pauses or resumes VideoDownloadService through
 * intents, or opens the live room for a finished download. On a non-wifi connection a confirmation
 * dialog comes first, and its positive button reaches the same dispatch. The singleton's two
 * fields carry state between calls, and prepareDownload must set downloadDao before any pause
 * runs.
 */
package com.zenvetia.dailystudy

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.Download.DownloadStateButton.ButtonState
import com.zenvetia.dailystudy.learn.entity.LivePlay
import common.ConfirmDialog
import com.zenvetia.calligraphy.utils.ToastUtils
import vod.VodDownloadDaoUtil
import navigation.LoginNavigator as CourseRouter

//下载辅助类，用于日常学习里，管理课程下载
object CoursewareDownloadHelper {
    /**
     * prepareDownload replaces this with a new DAO on every call. pauseDownloadService
     * dereferences it with !!, so it relies on prepareDownload having run first.
     */
    private var downloadDao: VodDownloadDaoUtil? = null
    /**
     * Holds the last state chosen by prepareDownload or dispatchDownloadAction. Because it is a
     * field of the singleton, it persists between calls and between courses.
     */
    private var btnState: ButtonState? = null
    private fun showWifiDialog(
        context: Context,
        entity: CoursewareEntity?,
        mEntity: VodDownLoadMyEntity,
        curState: ButtonState,
        livePlay: LivePlay?
    ) {
        // Both branches build the same dialog and differ only in which confirm method the positive
        // button calls. Cancelling takes no download action.
        if(context is BaseActivity){
            ConfirmDialog.Builder(context)
                .setTitle("网络提示")
                .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
                .setNegativeText("取消")
                .setPositiveText("继续")
                .setPositiveListener { confirmWifiDownload(entity, context, mEntity, curState, livePlay, it) }
                .build()
                .show()
        }else{
            ConfirmDialog.Builder(context)
                .setTitle("网络提示")
                .setMessage("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续")
                .setNegativeText("取消")
                .setPositiveText("继续")
                .setPositiveListener { confirmWifiDownloadCopy(entity, context, mEntity, curState, livePlay, it) }
                .build()
                .show()
        }
    }

    private fun confirmWifiDownload(
        entity: CoursewareEntity?,
        context: Context,
        mEntity: VodDownLoadMyEntity,
        curState: ButtonState,
        livePlay: LivePlay?,
        view: View?
    ) {
        // Re-checks the entity after the user confirms, so a courseware with an empty type
        // silently ends here. The direct path at the end of prepareDownload has no such check.
        if (entity != null && !TextUtils.isEmpty(entity.getType())) {
            dispatchDownloadAction(context, entity, mEntity, curState, livePlay)
        }
    }

    private fun confirmWifiDownloadCopy(
        entity: CoursewareEntity?,
        context: Context,
        mEntity: VodDownLoadMyEntity,
        curState: ButtonState,
        livePlay: LivePlay?,
        view: View?
    ) {
        if (entity != null && !TextUtils.isEmpty(entity.getType())) {
            dispatchDownloadAction(context, entity, mEntity, curState, livePlay)
        }
    }

    private fun dispatchDownloadAction(
        context: Context,
        entity: CoursewareEntity?,
        mEntity: VodDownLoadMyEntity,
        curState: ButtonState,
        livePlay: LivePlay?
    ) {
        if (entity == null) return
        // Replay state 1 shows the expired-course toast and stops. This check does not look at
        // isMakeUp, unlike the one at the start of prepareDownload.
        if (entity.getReplayState() == 1) {
            showToast(context, "课程已过期，如有问题请联系班主任")
            return
        }

        // Maps the current button state to an action. INITIAL, STOP and ERROR start or resume the
        // service, WAIT and START pause it, and DONE opens playback. For example, nStatus 2 gives
        // STOP, so the download is resumed and btnState becomes WAIT.
        when (curState) {
            ButtonState.INITIAL -> run {
                btnState = ButtonState.WAIT
                startDownloadService(context, mEntity)
            }


            ButtonState.WAIT -> {
                btnState = ButtonState.STOP
                pauseDownloadService(context, mEntity)
            }

            ButtonState.START -> {
                btnState = ButtonState.STOP
                pauseDownloadService(context, mEntity)
            }

            ButtonState.STOP -> {
                btnState = ButtonState.WAIT
                startDownloadService(context, mEntity)
            }

            ButtonState.DONE -> {
                // Only providers other than "baijia" open the live room; for "baijia" a finished
                // download does nothing here. Missing livePlay fields fall back to 0 or an empty
                // string.
                if ("baijia" != entity.getLiveProvider()) {
                    CourseRouter.startLiveRoom(
                        context,
                        livePlay?.courseName ?: "",
                        (livePlay?.liveId ?: 0).toString(),
                        4,
                        (livePlay?.classId ?: 0).toString(),
                        null,
                        livePlay?.liveId ?: 0,
                        livePlay?.id ?: 0,
                        0,
                        "",
                        livePlay?.brandId ?: 0,
                        0,
                        true,
                        (livePlay?.id ?: 0).toString(),
                        null,
                        true,
                        0,
                        livePlay?.liveType ?: 0,
                        0
                    )
                }
            }

            ButtonState.ERROR -> {
                btnState = ButtonState.WAIT
                startDownloadService(context, mEntity)
            }
        }
    }

    /**
     * Records whose provider is "baijia" never reach the service. Any exception from building the
     * intent or starting the service is printed and swallowed, so the caller sees no failure.
     */
    private fun startDownloadService(context: Context, entity: VodDownLoadMyEntity) {
        try {
            val intent = Intent()
            if (entity.getLiveProvider() == "baijia") {
                return
            }
            intent.setClass(context, VideoDownloadService::class.java)
            intent.putExtra("VodDownLoadMyEntity", entity)
            context.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same intent as startDownloadService plus downStatus "stop", then writes the
     * entity's status through the DAO. Unlike the start path, exceptions here are not caught.
     */
    private fun pauseDownloadService(context: Context, entity: VodDownLoadMyEntity) {
        val intent = Intent()
        if (entity.getLiveProvider() == "baijia") {
            return
        }
        intent.setClass(context, VideoDownloadService::class.java)
        intent.putExtra("VodDownLoadMyEntity", entity)
        intent.putExtra("downStatus", "stop")
        context.startService(intent)
        downloadDao!!.updateStatus(entity)
    }


    fun showToast(mContext: Context, s: String?) {
        ToastUtils.show(mContext, s)
    }


    /**
     * Entry point for a download-button press. The curState argument is kept only when the stored
     * nStatus is none of 1 to 5.
     */
    fun prepareDownload(
        context: Context,
        coursewareEntity: CoursewareEntity,
        curState: ButtonState,
        livePlay: LivePlay?
    ) {

                    downloadDao = VodDownloadDaoUtil(context)
        // Make-up courses skip this early expiry check, but dispatchDownloadAction checks the
        // replay state again without that exemption.
        if (!coursewareEntity.isMakeUp() && coursewareEntity.getReplayState() == 1) {
            showToast(context, "课程已过期，如有问题请联系班主任")
            return
        }

        // Looks up the stored record by playWebcastId so that its saved nStatus drives the state.
        // When none exists, a fresh record is filled from the courseware fields, and it is not
        // saved here.
        var mEntity =
            downloadDao!!.queryByDownloadId(coursewareEntity.getPlayWebcastId())
        if (mEntity == null) {
            mEntity = VodDownLoadMyEntity()
            mEntity.setLiveProvider(coursewareEntity.getLiveProvider())
            mEntity.setDownLoadId(coursewareEntity.getPlayWebcastId())
            mEntity.setCourseId(coursewareEntity.getCourseId())
            mEntity.setVodSubject(coursewareEntity.getCourseName())
            mEntity.setCoursePackageName(coursewareEntity.getPackageName())
            mEntity.setIsTraining("" + coursewareEntity.getIsTraining())
            mEntity.setIsMakeUp(coursewareEntity.isMakeUp())
            mEntity.setDownLoadUrl(coursewareEntity.getFilePath())
            mEntity.setTeacherName(coursewareEntity.getFileName())
            mEntity.setCourseTime(coursewareEntity.getCourseTime())
            mEntity.setReadTime(coursewareEntity.getBundleName())
            mEntity.setSubjectId(coursewareEntity.getSubjectId())
            mEntity.setSubjectName(coursewareEntity.getSubjectName())
        }
        btnState = curState
        when (mEntity.getNStatus()) {
            1 -> {
                btnState = ButtonState.WAIT
            }

            2 -> {
                btnState = ButtonState.STOP
            }

            // A record that is already downloading becomes START, which dispatch turns into a
            // pause. If the record's provider contains "baijia", the method returns before any
            // network check or dispatch.
            3 -> {
                btnState = ButtonState.START
                val liveProvider: String = mEntity.getLiveProvider()
                if (liveProvider.contains("baijia")) {
                    return
                }
            }

            4 -> {
                btnState = ButtonState.DONE
            }

            5 -> {
                btnState = ButtonState.ERROR
            }
        }
        // The network check is skipped for a download done (DONE plays it). Type 0 aborts with the
        // no-network toast. Type 2 (non-wifi, per the dialog text) asks for confirmation first.
        if (btnState != ButtonState.DONE) {
            if (NetworkUtil.getNetworkType(context) == 0) {
                showToast(context, "请检查网络连接")
                return
            } else if (NetworkUtil.getNetworkType(context) == 2) {
                showWifiDialog(
                    context,
                    coursewareEntity,
                    mEntity,
                    btnState!!,
                    livePlay
                )
                // After confirmation, the dialog dispatches with the state derived from nStatus.
                return
            }
        }
        // Reached on a connection whose network type is neither 0 nor 2, or for a finished
        // download regardless of the network.
        dispatchDownloadAction(context, coursewareEntity, mEntity, btnState!!, livePlay)
    }


    /**
     * Wraps a live play as video courseware so that it goes through the same flow, starting from
     * INITIAL.
     */
    fun downloadLivePlay(context: Context, livePlay: LivePlay?) {
        val coursewareEntity = CoursewareEntity().apply {
            // With a null livePlay, Kotlin's toString on null yields the text "null" for this id
            // and for the liveId-based fields below.
            setCourseId(livePlay?.id.toString())
            setNstatus(0)
            setBundleId(0)
            setCourseName(livePlay?.courseName ?: "")
            setCourseOnShowId(livePlay?.liveId.toString())
            setFilePath("")
            setMakeUp(false)
            setIsTraining(0)
            setIscheckout(false)
            // Provider "sunlands" keeps the "baijia" early returns from applying and lets a DONE
            // record open the live room. Replay state 0 passes both expiry checks, and type
            // "video" passes the confirm check.
            setLiveProvider("sunlands")
            setPackageName(livePlay?.packageClassName ?: "")
            setPlayWebcastId(livePlay?.liveId.toString())
            setReplayState(0)
            setSubjectId(livePlay?.taskId ?: 0)
            setSubjectName(livePlay?.packageClassName ?: "")
            setTeacherUnitId(livePlay?.liveId.toString())
            setType("video")
        }

        prepareDownload(context, coursewareEntity, ButtonState.INITIAL, livePlay)
    }
}
