/*
 * Holds one group entry that Moshi can build from JSON and that moves through an Android Parcel by
 * hand-written code. writeToParcel and GroupListCreator.createFromParcel share one field order, so
 * a change to one must be mirrored in the other. Each nullable Int, Boolean or Long is preceded by
 * an int marker, 0 for null and 1 for a present value, while strings and the tag list are written
 * directly. Several fields are var and can change after construction.
 */
package com.zenvetia.dailystudy.im.entity

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class GroupListEntity(
    val bfGroupId: Int? = null,
    val imGroupId: String? = null,
    val imGroupName: String? = null,
    val imGroupType: String? = null,
    var inGroupFlag: Int? = null,
    val imGroupUserNum: Int? = null,
    val imGroupAvatar: String? = null,
    var unread: Int? = null,
    var showDisturb: Boolean? = null, // 当前是否处于免打扰状态
    var lastMsg: String? = null,
    var lasMsgTime: Long? = null,
    val tags: List<String>? = null,
) : IKeepEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<GroupListEntity> = GroupListCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker lets the reader tell null from a real 0: bfGroupId 5 writes 1 then 5, while
        // null writes only 0.
        if (bfGroupId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bfGroupId)
        }

        out.writeString(imGroupId);
        out.writeString(imGroupName);
        out.writeString(imGroupType);

        if (inGroupFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // inGroupFlag is a var property, so Kotlin will not smart-cast it after the null
            // check, and !! is needed.
            out.writeInt(inGroupFlag!!);
        }

        if (imGroupUserNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imGroupUserNum);
        }

        out.writeString(imGroupAvatar);

        if (unread == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unread!!);
        }

        if (showDisturb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as an int after the marker: true writes 1,1, false writes 1,0
            // and null writes only 0.
            out.writeInt(if (showDisturb!!) 1 else 0);
        }

        out.writeString(lastMsg)

        if (lasMsgTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lasMsgTime!!)
        }

        // A null tag list is written as such and comes back null from createStringArrayList.
        out.writeStringList(tags);
    }

    private class GroupListCreator: Creator<GroupListEntity> {
        override fun createFromParcel(parcel: Parcel): GroupListEntity {
            // Values are consumed in exactly the order writeToParcel laid them out, and any
            // nonzero marker means a value follows.
            val b = parcel.readInt()
            val bfGroupId = if (b == 0) null else parcel.readInt()
            val imGroupId = parcel.readString();
            val imGroupName = parcel.readString();
            val imGroupType = parcel.readString();
            var i = parcel.readInt()
            val inGroupFlag = if (i == 0) null else parcel.readInt()
            i = parcel.readInt()
            val imGroupUserNum = if (i == 0) null else parcel.readInt()
            val imGroupAvatar = parcel.readString();
            i = parcel.readInt()
            val unread = if (i == 0) null else parcel.readInt()
            // Reads the marker, then only if it is nonzero reads the stored int, mapping 0 to
            // false and any other value to true.
            val showDisturb = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val lastMsg = parcel.readString()
            val lasMsgTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val tags = parcel.createStringArrayList()

            // Arguments are positional and must follow the constructor's parameter order.
            return GroupListEntity(
                bfGroupId,
                imGroupId,
                imGroupName,
                imGroupType,
                inGroupFlag,
                imGroupUserNum,
                imGroupAvatar,
                unread,
                showDisturb,
                lastMsg,
                lasMsgTime,
                tags
            );

        }

        override fun newArray(size: Int): Array<GroupListEntity?> {
            // Gives a typed array whose entries all start as null.
            return arrayOfNulls(size);
        }
    }
}
