package app.http

import g2.k_2
import g2.n_2
import g2.p_2
import g2.u_2
import h2.e_2

open class UsabillaRequest(method: Int, url: String, private var listener: p_2.b_2<HttpResponse>?,
                        errorListener: p_2.a_2) : n_2<HttpResponse>(method, url, errorListener) {

    override fun j(response: HttpResponse) {
        listener?.a(response)
    }

    override fun L(networkResponse: k_2): p_2<HttpResponse> {
        val statusCode = networkResponse.a
        // Only 400 to 599 become an error result wrapping networkResponse; every other status is
        // treated as success.
        if (isApiError(statusCode)) {
            return p_2.a(u_2(networkResponse))
        } else {
            // Otherwise it was a good response
            val response: HttpResponse = UsabillaResponse(networkResponse)
            val cacheControl = e_2.e(networkResponse)
            return p_2.c(response, cacheControl)
        }
    }

    private fun isApiError(statusCode: Int): Boolean {
        // until excludes 600, so 599 is the last error status.
        return statusCode in 400 until 600
    }

    /**
     * [HttpResponse] implementation for [UsabillaRequest] response.
     */
    private class UsabillaResponse(networkResponse: k_2) : HttpResponse {
        private val statusCode: Int = networkResponse.a
        private val headers: Map<String, String>
        private val body: String
        private var errorMessage: String? = null

        override fun statusCode(): Int {
            return statusCode
        }

        override fun body(): String {
            return body
        }

        override fun headers(): Map<String, String> {
            return headers
        }

        override fun error(): String? {
            return errorMessage
        }

        init {
            this.headers = networkResponse.c
            // The body is always decoded as UTF-8, whatever charset the headers name.
            this.body = String(networkResponse.b, Charsets.UTF_8)
        }
    }

}
