/*
 * Both outcomes receive an HttpResponse, so a failure still carries its status and error.
 */
package app.http

/**
 * Told how a request of [HttpClient] ended.
 */
interface ResponseListener {
    fun onSuccess(response: HttpResponse)

    fun onFailure(response: HttpResponse)
}
