package account

import user.UserManager

/**
 * The signed-in user as the post detail reads it: userId().get().
 */
object UserInfo {
    fun userId() = UserManager.userId()
}
