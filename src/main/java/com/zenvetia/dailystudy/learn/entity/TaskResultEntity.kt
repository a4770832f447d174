/*
 * Holds a task response with a card status, an ad image string and a list of TaskItemEntity, and
 * is a data-binding BaseObservable. Its parcel form is one int, which createFromParcel reads and
 * discards before returning an instance with cardStatus 0, an empty adImgUrl and an empty
 * taskList.
 */
package com.zenvetia.dailystudy.learn.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 任务数据返回实体（含轮播banner 只有该结构才有，其他结构与item一致）
 */
class TaskResultEntity : BaseObservable, IKeepEntity, Parcelable {
    var cardStatus: Int = 0//status40：任务卡片中有一个任务带不了卡状态，可带卡的任务带卡状态status30:任务卡片中任务都带不了带卡状态
    var adImgUrl: String = ""//带卡后轮播图界面图片，json字符串数组
    var taskList: ArrayList<TaskItemEntity> = arrayListOf()//任务数据集合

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
        val CREATOR: Parcelable.Creator<TaskResultEntity> = TaskResultEntityCreator()
    }

    private class TaskResultEntityCreator : Parcelable.Creator<TaskResultEntity> {
        override fun createFromParcel(p0: Parcel): TaskResultEntity {
            // Reading the marker keeps the parcel aligned with the single int that writeToParcel
            // wrote.
            p0.readInt()
            return TaskResultEntity()
        }

        override fun newArray(p0: Int): Array<TaskResultEntity?> {
            return arrayOfNulls(p0)
        }
    }
}
