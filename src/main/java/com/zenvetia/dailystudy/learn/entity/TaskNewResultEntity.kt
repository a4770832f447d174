/*
 * Carries a task response made of a teacher URL, a list of VideoEntity items and an optional
 * system time, and parcels all three. writeToParcel and createFromParcel must use the same order:
 * first the URL string, then the list size followed by each video's own parcel form, then a
 * presence flag and the time.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 任务数据返回实体（含课程列表&科目老师视频）
 */
data class TaskNewResultEntity(
        var teacherUrl: String? = null,
        var videoList: List<VideoEntity> = ArrayList(),
        var systemTime: Long? = 0
) : IKeepEntity, Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teacherUrl)
        videoList.run {
            // The count goes first so createFromParcel knows how many VideoEntity records to read;
            // an empty list writes only 0.
            dest.writeInt(size)
            for (item in this) {
                item.writeToParcel(dest, flags)
            }
        }
        // The nullable time is written with a flag: 1 and then the long when the time is present,
        // or a lone 0 when it is null.
        systemTime?.run {
            dest.writeInt(1)
            dest.writeLong(this)
        }
        if (systemTime == null) {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskNewResultEntity> = TaskNewResultEntityCreator()
    }

    private class TaskNewResultEntityCreator : Parcelable.Creator<TaskNewResultEntity> {

        override fun createFromParcel(p0: Parcel): TaskNewResultEntity {
            val teacherUrl = p0.readString()
            val videoListSize = p0.readInt()
            val videoList = ArrayList<VideoEntity>(videoListSize)
            for (i in 0 until videoListSize) {
                // Each item is read with VideoEntity's CREATOR, which has to consume exactly what
                // VideoEntity.writeToParcel wrote, or the flag read below lands on the wrong
                // bytes.
                videoList.add(VideoEntity.CREATOR.createFromParcel(p0))
            }
            // The flag is read first, and the long is read only when the flag is non-zero, which
            // mirrors the two branches in writeToParcel.
            val systemTime = if (p0.readInt() == 0) null else p0.readLong()
            return TaskNewResultEntity(
                    teacherUrl,
                    videoList,
                    systemTime
            )
        }

        override fun newArray(p0: Int): Array<TaskNewResultEntity?> {
            return arrayOfNulls(p0)
        }

    }

}
