/*
 * Executes one request and reports the outcome through the listener passed with it.
 */
package app.http

interface HttpClient {
    fun execute(request: HttpRequest, listener: ResponseListener)
}
