/*
 * Declares the step that turns a request and its listener into a single built request object.
 */
package app.http

/**
 * Builds the Volley request for a request; throws [ConversionException] when it can't.
 */
interface RequestAdapter {
    @Throws(ConversionException::class)
    fun adapt(request: HttpRequest, listener: ResponseListener): UsabillaRequest
}
