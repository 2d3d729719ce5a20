/*
 * Exposes a response's status code, body text, headers and error text.
 */
package app.http

interface HttpResponse {
    fun statusCode(): Int

    fun body(): String

    fun headers(): Map<String, String>

    /**
     * What went wrong, or null for a good response.
     */
    fun error(): String?
}
