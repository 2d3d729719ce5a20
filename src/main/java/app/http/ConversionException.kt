package app.http

/**
 * Caught in HttpStack.execute, where it is logged and the request is not passed to requestQueue.
 */
class ConversionException(error: String) : Throwable(error)
