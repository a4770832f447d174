package callback

/** A screen that shows the live room's promotion view: it can be told to hide it or handed the promotion's text. */
interface PromoteViewCallback {
    fun hidePromoteView()

    fun onPromoteMessage(text: String)
}
