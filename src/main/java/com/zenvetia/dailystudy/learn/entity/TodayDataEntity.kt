/*
 * Groups today's study content into four lists of TaskEntity (subject, daily, replay and
 * livePlay), each starting empty. Its parcel form is one int that createFromParcel reads and
 * drops, so the receiving side gets a new instance with all four lists empty.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 今日学习数据实体
 */
class TodayDataEntity : Parcelable, IKeepEntity {

    var subject: ArrayList<TaskEntity> = arrayListOf()//科目老师课程内容数据
    var daily: ArrayList<TaskEntity> = arrayListOf()//每日小课堂内容数据
    var replay: ArrayList<TaskEntity> = arrayListOf()
    var livePlay: ArrayList<TaskEntity> = arrayListOf()//直播间看课内容数据

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the lists are not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayDataEntity> = TodayDataEntityCreator()
    }

    private class TodayDataEntityCreator : Parcelable.Creator<TodayDataEntity> {
        override fun createFromParcel(p0: Parcel): TodayDataEntity {
            // Consumes the marker written by writeToParcel so that the parcel position stays
            // aligned.
            p0.readInt()
            return TodayDataEntity()
        }

        override fun newArray(p0: Int): Array<TodayDataEntity?> {
            return arrayOfNulls(p0)
        }

    }
}
