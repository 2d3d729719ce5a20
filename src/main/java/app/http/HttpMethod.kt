/*
 * Lists the request methods available: GET, POST and PATCH.
 */
package app.http

enum class HttpMethod {
    GET,
    POST,
    PATCH
}
