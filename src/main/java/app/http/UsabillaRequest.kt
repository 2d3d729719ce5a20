/*
 * A Volley request that checks the status code of each network response and wraps successful ones
 * as HttpResponse. parseNetworkResponse turns statuses 400 to 599 into a VolleyError for the error
 * listener. Any other status becomes a UsabillaResponse with its parsed cache headers, which
 * deliverResponse then hands to the listener if one is set.
 */
package app.http

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

open class UsabillaRequest(method: Int, url: String, private var listener: Response.Listener<HttpResponse>?,
                        errorListener: Response.ErrorListener) : Request<HttpResponse>(method, url, errorListener) {

    override fun deliverResponse(response: HttpResponse) {
        listener?.onResponse(response)
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<HttpResponse> {
        val statusCode = networkResponse.statusCode
        if (isApiError(statusCode)) {
            // The VolleyError keeps the NetworkResponse, so the error listener can still read its
            // status, headers and body.
            return Response.error(VolleyError(networkResponse))
        } else {
            // Otherwise it was a good response
            val response: HttpResponse = UsabillaResponse(networkResponse)
            val cacheControl = HttpHeaderParser.parseCacheHeaders(networkResponse)
            return Response.success(response, cacheControl)
        }
    }

    private fun isApiError(statusCode: Int): Boolean {
        // `until` excludes 600, so this covers 400 to 599: 404 and 503 count as errors, while 200
        // and 304 pass.
        return statusCode in 400 until 600
    }

    /**
     * [HttpResponse] implementation for [UsabillaRequest] response.
     */
    private class UsabillaResponse(networkResponse: NetworkResponse) : HttpResponse {
        private val statusCode: Int = networkResponse.statusCode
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
            // Null headers become an empty map, so headers() never returns null.
            this.headers = networkResponse.headers.orEmpty()
            // The body is decoded as UTF-8 whatever charset the response headers name.
            this.body = String(networkResponse.data, Charsets.UTF_8)
        }
    }

}
