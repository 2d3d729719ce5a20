/*
 * Sealed, so a when over it can cover Invalid, its only subtype, exhaustively.
 */
package errors

sealed class VersionError(message: String) : Exception(message) {
    class Invalid(message: String) : VersionError(message)
}
