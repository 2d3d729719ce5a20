/*
 * Turns each HttpRequest into a UsabillaRequest through the RequestAdapter, attaches a Volley
 * retry policy chosen by HTTP method, logs it and adds it to the shared RequestQueue. PATCH and
 * POST get a 20000 ms timeout with one retry, and every other method gets 10000 ms with no retry,
 * both without backoff. If the adapter throws ConversionException, nothing is queued and the
 * listener gets a built failure response instead.
 */
package app.http

import com.usabilla.sdk.ubform.Logger
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue

open class HttpStack(private val requestQueue: RequestQueue, private val requestAdapter: RequestAdapter) : HttpClient {

    private var backoffMultiplier = 0f // No backoff multiplier

    private var retryCount = 0 // Number of retries for regular requests

    private val maxRetries = 1 // Number of retries for PATCH and POST requests

    private val defaultTimeout = 10000
    private val longTimeout = 20000

    /**
     * These getters build a new DefaultRetryPolicy on each access, so no two requests share a
     * policy's attempt counter.
     */
    private val shortRetryPolicy: DefaultRetryPolicy get() = DefaultRetryPolicy(defaultTimeout, retryCount, backoffMultiplier)
    private val longRetryPolicy: DefaultRetryPolicy get() = DefaultRetryPolicy(longTimeout, maxRetries, backoffMultiplier)

    override fun execute(request: HttpRequest, listener: ResponseListener) {
        try {
            val usabillaRequest = requestAdapter.adapt(request, listener)
            // Compares the method string with the enum constant names, so only an exact match such
            // as "POST" takes the long policy, and any other string falls to the short one.
            val isBigRequest = (request.method == HttpMethod.PATCH.name
                    || request.method == HttpMethod.POST.name)
            applyRetryPolicy(usabillaRequest, isBigRequest)

            Logger.logInfo("${usabillaRequest.method}, ${usabillaRequest.url}, ${usabillaRequest.timeoutMs}")
            requestQueue.add(usabillaRequest)
        } catch (conversionException: ConversionException) {
            Logger.logError("Could not convert request for usabilla internal HTTP client")
            listener.onFailure(object : HttpResponse {
                // Status 0, an empty body and no headers mark a failure where no network call was
                // made, and error() carries the exception text.
                override fun statusCode() = 0
                override fun body() = ""
                override fun headers() = emptyMap<String, String>()
                override fun error() = conversionException.message
            })
        }
    }

    private fun applyRetryPolicy(usabillaRequest:UsabillaRequest, isBigRequest:Boolean) {
        val retryPolicy = if (isBigRequest) {
            longRetryPolicy
        } else {
            shortRetryPolicy
        }
        usabillaRequest.setRetryPolicy(retryPolicy)
    }
}
