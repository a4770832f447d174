package account

/**
 * The login flags as the post detail reads them: isLogin() and oneClickLogin(), each read with get().
 */
object LoginInfo {
    class Flag(private val read: () -> Boolean) {
        fun get(): Boolean = read()
    }

    fun isLogin() = Flag { LoginManager.getInstance().isLogin() }

    fun oneClickLogin() = LoginManager.oneClickLoginFlag()
}
