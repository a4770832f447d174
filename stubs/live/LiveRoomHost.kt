// Stand-in for the live-room host (the live SDK's room screen, which this project can't run): keeps each room the
// app asks to enter, in order, and logs it.
package live

import android.util.Log

object LiveRoomHost {
    data class Room(
        val courseName: String, val roomId: String, val liveStatus: Int, val classId: String, val videoId: Int,
        val courseId: Int, val brandId: Int, val skuId: Int, val liveType: Int, val studyPunch: Boolean
    )

    val entered = mutableListOf<Room>()

    fun enter(room: Room) {
        entered.add(room)
        Log.i("LiveRoomHost", "enter $room")
    }
}
