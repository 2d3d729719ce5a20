package app.http

/**
 * Caught in HttpStack.execute, where it is logged, the listener is told of the failure and the request is not passed to requestQueue.
 */
class ConversionException(error: String) : Throwable(error)
