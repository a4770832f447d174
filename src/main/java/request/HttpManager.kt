package request

import http.HttpClient

/** The requests of the /userApi and push calls: the same client and builder as [HttpClient]. */
object HttpManager {
    @JvmStatic
    fun newRequest(): HttpClient.RequestBuilder = HttpClient.newRequest()
}
