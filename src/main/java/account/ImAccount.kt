package account

/** The IM account this process is signed in with: none after start, set once the IM login succeeds. */
object ImAccount {
    var imUserId: String? = null
        private set

    @JvmStatic
    fun init() {
        imUserId = null
    }

    @JvmStatic
    fun onImLogin(userId: String?) {
        imUserId = userId
    }
}
