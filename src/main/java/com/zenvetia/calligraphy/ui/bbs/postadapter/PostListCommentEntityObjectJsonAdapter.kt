/*
 * Turns JSON objects into PostListCommentEntityObject and writes them back out. fromJson collects
 * the nine known fields into locals and clears one bit in a mask for each field name it sees. A
 * fully cleared mask goes to the normal constructor. Any other mask goes to the Kotlin
 * default-arguments constructor, which fills in the missing fields. The three delegate adapters
 * are shared by reading and writing, and the reflected constructor is cached across calls.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PostListCommentEntityObjectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PostListCommentEntityObject>() {
    /**
     * The index of each name here is the value selectName returns, and fromJson's when branches
     * and mask bits rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("replyNickName",
            "replyContent", "commentId", "replyTime", "replyAvatar", "isTeacher", "replyUserId",
            "thumbsUpCommentNum", "taskId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "replyNickName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, setOf(),
            "replyTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, setOf(),
            "isTeacher")

    /**
     * Holds the reflective default-arguments constructor once it is first needed. If two threads
     * miss the cache at the same time, each looks it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostListCommentEntityObject>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PostListCommentEntityObject").append(')')
    }

    override fun fromJson(reader: JsonReader): PostListCommentEntityObject {
        var replyNickName: String? = null
        var replyContent: String? = null
        var commentId: String? = null
        var replyTime: Long? = null
        var replyAvatar: String? = null
        var isTeacher: Int? = null
        var replyUserId: Int? = null
        var thumbsUpCommentNum: Int? = null
        var taskId: String? = null
        // Starts with all bits set, and bit n stands for field n in options. A name that is
        // present clears its bit whatever value is read, so that field takes the decoded value,
        // even null, rather than the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and such entries are skipped rather
            // than failing.
            when (reader.selectName(options)) {
                0 -> {
                    replyNickName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    replyContent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    commentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    replyTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    replyAvatar = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    isTeacher = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    replyUserId = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    thumbsUpCommentNum = intAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    taskId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so this holds only when every field name
        // appeared. Example: JSON with only replyNickName and commentId leaves mask -6, which
        // takes the else branch.
        if (mask0 == -512) {
            return PostListCommentEntityObject(
                    replyNickName = replyNickName,
                    replyContent = replyContent,
                    commentId = commentId,
                    replyTime = replyTime,
                    replyAvatar = replyAvatar,
                    isTeacher = isTeacher,
                    replyUserId = replyUserId,
                    thumbsUpCommentNum = thumbsUpCommentNum,
                    taskId = taskId
            )
        } else {
            // Looks up the synthetic constructor: the nine field types, then an int mask, then a
            // DefaultConstructorMarker. Each set bit in the mask makes that parameter take its
            // declared default ("" or 0).
            val localConstructor = constructorRef ?: PostListCommentEntityObject::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { constructorRef = it }

            // The passed mask decides which of these values are replaced by defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    replyNickName,
                    replyContent,
                    commentId,
                    replyTime,
                    replyAvatar,
                    isTeacher,
                    replyUserId,
                    thumbsUpCommentNum,
                    taskId,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes all nine names in a fixed order, including fields whose value is null. A null
     * object throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: PostListCommentEntityObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replyNickName")
        stringAdapter.toJson(writer, value_.replyNickName)
        writer.name("replyContent")
        stringAdapter.toJson(writer, value_.replyContent)
        writer.name("commentId")
        stringAdapter.toJson(writer, value_.commentId)
        writer.name("replyTime")
        longAdapter.toJson(writer, value_.replyTime)
        writer.name("replyAvatar")
        stringAdapter.toJson(writer, value_.replyAvatar)
        writer.name("isTeacher")
        intAdapter.toJson(writer, value_.isTeacher)
        writer.name("replyUserId")
        intAdapter.toJson(writer, value_.replyUserId)
        writer.name("thumbsUpCommentNum")
        intAdapter.toJson(writer, value_.thumbsUpCommentNum)
        writer.name("taskId")
        stringAdapter.toJson(writer, value_.taskId)
        writer.endObject()
    }
}
