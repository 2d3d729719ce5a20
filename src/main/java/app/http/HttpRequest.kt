package app.http

/**
 * A request for [HttpClient]: [method] is an [HttpMethod]'s name.
 */
data class HttpRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null
)
