/*
 * Holds one topic's detail record, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * same fields in the same order. A nullable Int is stored as a presence flag (0 for null, 1 for
 * present) and then its value. Strings go through writeString/readString, which carry their own
 * null marker. The list is stored as a flag, then its size, then its elements. equals and hashCode
 * are hand-written over every field except skuName, so both must change together.
 */
package com.zenvetia.calligraphy.ui.bbs.topic

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Moshi codegen fills in these constructor defaults when a JSON key is absent; because every type
 * is nullable, an explicit JSON null is kept as null instead of being replaced by the default.
 */
@JsonClass(generateAdapter = true)
data class TopicDetailDataObject(
    var topicId: Int? = 0,
    var skuId: Int? = 0,
    var topicName: String? = "",
    var subscribeNum: Int? = 0,
    var visitNum: Int? = 0,
    var participateNum: Int? = 0,
    var startTime: String? = "",
    var topicStatus: Int? = 0,
    var createTime: String? = "",
    var endTime: String? = "",
    var topicType: Int? = 0,
    var topicPicUrl: String? = "",
    var topicDetail: String? = "",
    var topicRule: String? = "",
    var upholder: String? = "",
    var voteType: Int? = 0,
    var topicPicRule: String? = "",
    var isSubscribe: Int? = 0,
    var studentTypeArray: MutableList<Int>? = null,
    var skuName: String? = ""
) : IKeepEntity, Parcelable {
    /**
     * The Parcelable contract needs a static CREATOR field, and naming the companion object
     * CREATOR makes Kotlin emit one that the framework can find.
     */
    companion object CREATOR : Parcelable.Creator<TopicDetailDataObject> {
        /**
         * Each read must match the order and width of the matching write in writeToParcel; a
         * single missing or extra readInt shifts every later field onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): TopicDetailDataObject {
            // The locals are declared without values so that each if/else branch assigns a value
            // exactly once before the constructor call.
            val topicId: Int?
            val skuId: Int?
            val topicName: String?
            val subscribeNum: Int?
            val visitNum: Int?
            val participateNum: Int?
            val startTime: String?
            val topicStatus: Int?
            val createTime: String?
            val endTime: String?
            val topicType: Int?
            val topicPicUrl: String?
            val topicDetail: String?
            val topicRule: String?
            val upholder: String?
            val voteType: Int?
            val topicPicRule: String?
            val isSubscribe: Int?
            val studentTypeArray: MutableList<Int>?
            val skuName: String?

            if (parcel.readInt() == 0) {
                topicId = null
            } else {
                topicId = parcel.readInt()
            }
            // Every nullable Int uses the same flag pattern: skuId = 7 is written as 1, 7, while
            // null is written as a lone 0, so a null reads only one int here.
            if (parcel.readInt() == 0) {
                skuId = null
            } else {
                skuId = parcel.readInt()
            }
            // No flag is read before a string because readString returns null on its own when a
            // null was written.
            topicName = parcel.readString()
            if (parcel.readInt() == 0) {
                subscribeNum = null
            } else {
                subscribeNum = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                visitNum = null
            } else {
                visitNum = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                participateNum = null
            } else {
                participateNum = parcel.readInt()
            }
            startTime = parcel.readString()
            if (parcel.readInt() == 0) {
                topicStatus = null
            } else {
                topicStatus = parcel.readInt()
            }
            createTime = parcel.readString()
            endTime = parcel.readString()
            if (parcel.readInt() == 0) {
                topicType = null
            } else {
                topicType = parcel.readInt()
            }
            topicPicUrl = parcel.readString()
            topicDetail = parcel.readString()
            topicRule = parcel.readString()
            upholder = parcel.readString()
            if (parcel.readInt() == 0) {
                voteType = null
            } else {
                voteType = parcel.readInt()
            }
            topicPicRule = parcel.readString()
            if (parcel.readInt() == 0) {
                isSubscribe = null
            } else {
                isSubscribe = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                studentTypeArray = null
            } else {
                // The size comes after the presence flag; for example, the list [2, 5] is stored
                // as 1, 2, 2, 5, and an empty list as 1, 0.
                val size = parcel.readInt()
                val coll = ArrayList<Int>(size)
                repeat(size) {
                    coll.add(parcel.readInt())
                }
                studentTypeArray = coll
            }
            // skuName is the last field, so it is read after all other parcel data; a new field
            // must go at the same position in both methods.
            skuName = parcel.readString()

            // The arguments are positional, so they must follow the constructor's parameter order
            // exactly, or values of the same type will silently swap.
            return TopicDetailDataObject(
                topicId,
                skuId,
                topicName,
                subscribeNum,
                visitNum,
                participateNum,
                startTime,
                topicStatus,
                createTime,
                endTime,
                topicType,
                topicPicUrl,
                topicDetail,
                topicRule,
                upholder,
                voteType,
                topicPicRule,
                isSubscribe,
                studentTypeArray,
                skuName
            )
        }

        override fun newArray(size: Int): Array<TopicDetailDataObject?> {
            // The framework uses this to allocate typed arrays when unparceling arrays of this
            // class.
            return arrayOfNulls(size)
        }
    }

    // skuName takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class is compared rather than using an is check, so only objects of exactly
        // this class can be equal.
        if (javaClass != other?.javaClass) return false

        other as TopicDetailDataObject

        if (topicId != other.topicId) return false
        if (skuId != other.skuId) return false
        if (topicName != other.topicName) return false
        if (subscribeNum != other.subscribeNum) return false
        if (visitNum != other.visitNum) return false
        if (participateNum != other.participateNum) return false
        if (startTime != other.startTime) return false
        if (topicStatus != other.topicStatus) return false
        if (createTime != other.createTime) return false
        if (endTime != other.endTime) return false
        if (topicType != other.topicType) return false
        if (topicPicUrl != other.topicPicUrl) return false
        if (topicDetail != other.topicDetail) return false
        if (topicRule != other.topicRule) return false
        if (upholder != other.upholder) return false
        if (voteType != other.voteType) return false
        if (topicPicRule != other.topicPicRule) return false
        if (isSubscribe != other.isSubscribe) return false
        // The lists count as equal when both are null, or when both are non-null and List.equals
        // finds the same elements in the same order.
        if (studentTypeArray != null) {
            if (other.studentTypeArray == null) return false
            if (studentTypeArray != other.studentTypeArray) return false
        } else if (other.studentTypeArray != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each step folds in one more field with the usual multiplier 31, and null counts as 0;
        // for example, topicId = 3 and skuId = null give 31 * 3 + 0 = 93 after the second step.
        var result = topicId ?: 0
        result = 31 * result + (skuId ?: 0)
        result = 31 * result + (topicName?.hashCode() ?: 0)
        result = 31 * result + (subscribeNum ?: 0)
        result = 31 * result + (visitNum ?: 0)
        result = 31 * result + (participateNum ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (topicStatus ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (topicType ?: 0)
        result = 31 * result + (topicPicUrl?.hashCode() ?: 0)
        result = 31 * result + (topicDetail?.hashCode() ?: 0)
        result = 31 * result + (topicRule?.hashCode() ?: 0)
        result = 31 * result + (upholder?.hashCode() ?: 0)
        result = 31 * result + (voteType ?: 0)
        result = 31 * result + (topicPicRule?.hashCode() ?: 0)
        result = 31 * result + (isSubscribe ?: 0)
        // skuName is left out here to match equals, so equal objects still produce equal hashes.
        result = 31 * result + (studentTypeArray?.hashCode() ?: 0)
        return result
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin will not smart-cast a mutable var property after a
            // null check, even one on the line above.
            parcel.writeInt(topicId!!)
        }
        if (skuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuId!!)
        }
        parcel.writeString(topicName)
        if (subscribeNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscribeNum!!)
        }
        if (visitNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visitNum!!)
        }
        if (participateNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participateNum!!)
        }
        parcel.writeString(startTime)
        if (topicStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicStatus!!)
        }
        parcel.writeString(createTime)
        parcel.writeString(endTime)
        if (topicType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicType!!)
        }
        parcel.writeString(topicPicUrl)
        parcel.writeString(topicDetail)
        parcel.writeString(topicRule)
        parcel.writeString(upholder)
        if (voteType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voteType!!)
        }
        parcel.writeString(topicPicRule)
        if (isSubscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isSubscribe!!)
        }
        if (studentTypeArray == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The cast only exposes the size; after it, each element is written as a plain int in
            // list order, which the read loop in createFromParcel consumes with repeat(size).
            parcel.writeInt((studentTypeArray as List<Int>).size)
            studentTypeArray!!.forEach {
                parcel.writeInt(it)
            }
        }
        // This write must stay last to match the final readString in createFromParcel.
        parcel.writeString(skuName)
    }
}
