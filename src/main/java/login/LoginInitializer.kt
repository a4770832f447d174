package login

import android.content.Context
import user.UserManager

/** Starts a new sign-in: the previous user's IM credentials are dropped, so home fetches the new user's. */
object LoginInitializer {
    @JvmStatic
    fun init(context: Context) {
        UserManager.imUserId().set("")
        UserManager.imUserSig().set("")
    }
}
