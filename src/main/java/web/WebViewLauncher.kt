package web

/** Opens a web page (url, title) in the app's web screen: the same builder as [request.ApiRequest]. */
typealias WebViewLauncher = request.ApiRequest
