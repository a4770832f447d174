package request

import router.Router

/** Opens a web page of the app (url and title) in its web screen. */
class ApiRequest {
    private var url: String = ""
    private var title: String = ""

    fun url(url: String?): ApiRequest = apply { this.url = url ?: "" }
    fun setUrl(url: String?): ApiRequest = url(url)
    fun title(title: String?): ApiRequest = apply { this.title = title ?: "" }
    fun setTitle(title: String?): ApiRequest = title(title)

    fun start() {
        Router.getInstance().build("/app/ZenvetiaWebActivity")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    fun open() = start()
    fun send() = start()
    fun launch() = start()
}
