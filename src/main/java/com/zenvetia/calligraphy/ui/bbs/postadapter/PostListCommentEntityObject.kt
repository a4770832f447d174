/*
 * Holds one comment in a post list: who replied, what they wrote, when, the avatar, a teacher
 * flag, the like count and the task it belongs to. Moshi builds it from JSON through the generated
 * adapter, and it can also be passed through a Parcel. The Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostListCommentEntityObject(
        var replyNickName: String? = "",
        var replyContent: String? = "",
        var commentId: String? = "",
        var replyTime: Long? = 0,
        var replyAvatar: String? = "",
        var isTeacher: Int? = 0,
        var replyUserId: Int? = 0,
        var thumbsUpCommentNum: Int? = 0,
        var taskId: String? = ""): Parcelable, IKeepEntity {
    /**
     * Reads the nine fields in the exact order writeToParcel writes them. Any change to one side
     * must be made to the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(replyNickName)
        parcel.writeString(replyContent)
        parcel.writeString(commentId)
        // Null numbers are written as 0, so a null replyTime, isTeacher, replyUserId or
        // thumbsUpCommentNum comes back as 0 after a Parcel round trip, not as null.
        parcel.writeLong(replyTime?:0)
        parcel.writeString(replyAvatar)
        parcel.writeInt(isTeacher ?: 0)
        parcel.writeInt(replyUserId ?: 0)
        parcel.writeInt(thumbsUpCommentNum ?: 0)
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<PostListCommentEntityObject> {
        override fun createFromParcel(parcel: Parcel): PostListCommentEntityObject {
            return PostListCommentEntityObject(parcel)
        }

        override fun newArray(size: Int): Array<PostListCommentEntityObject?> {
            return arrayOfNulls(size)
        }
    }
}
