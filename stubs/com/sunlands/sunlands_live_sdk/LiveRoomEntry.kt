// Stand-in for the live SDK's room screen (live, replay and public-class rooms; not served): it
// records each room asked for, which a live room would then show.
package com.sunlands.sunlands_live_sdk

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

data class LiveRoomRequest(
    val courseName: String,
    val roomId: String,
    val roomStatus: Int,
    val classId: String,
    val liveId: Int,
    val courseId: Int,
    val playType: Int,
    val isLock: Boolean,
    val playDuration: Int,
    val liveType: Int?,
)

object LiveRoomEntry {
    /** The rooms asked for, oldest first. */
    val requests = CopyOnWriteArrayList<LiveRoomRequest>()

    fun enter(context: Context?, request: LiveRoomRequest) {
        requests.add(request)
    }
}
