package account

/** The app's mall settings, as LoginManager keeps them. */
object Config {
    @JvmStatic
    fun getInstance(): Config = this

    /** The mall brand the user's orders and cart belong to. */
    fun getBrandId(): Int = LoginManager.getInstance().brandId
}
