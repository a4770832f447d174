/*
 * Holds one study task's record as mutable fields with default values, and implements Parcelable
 * so it can be passed between Android components. Its parcel form is a single int, and
 * createFromParcel reads that int and returns a new instance, so a parcelled copy comes back with
 * every field at its default.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 学习任务实体
 */
class TaskItemEntity : Parcelable, IKeepEntity {
    var id: Int = 0//id
    var createTime: Long = 0//创建时间
    var modifyTime: Long = 0//修改时间
    var openId: String = ""//微信openId
    var taskId: Int = 0//任务项Id(每日学习、听课列表等)
    var taskDate: Long = 0//任务日期(yyyyMMdd)
    var taskDateNum: Long = 0//总任务数
    var finishNum: Int = 0//已学习/听课数
    var classId: Int = 0//课程ID
    var taskState: Int = 0//当前任务状态（0：未完成，1：已完成，-1：无法完成）
    var taskDetailNum: Int = 0//字词总数 || 看课总数
    var taskDateDetail: TaskDetailEntity? = null//字词详情数据

    constructor()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the fields are not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskItemEntity> = TaskItemEntityCreator()
    }

    private class TaskItemEntityCreator : Parcelable.Creator<TaskItemEntity> {
        override fun createFromParcel(p0: Parcel): TaskItemEntity {
            // Consumes the marker int that writeToParcel wrote, keeping the parcel position in
            // step for any data that follows.
            p0.readInt()
            return TaskItemEntity()
        }

        override fun newArray(p0: Int): Array<TaskItemEntity?> {
            return arrayOfNulls(p0)
        }

    }
}
