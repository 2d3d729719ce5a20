/*
 * The two system events: the app launching and the app closing.
 */
package conditions

enum class SystemEventType {
    APP_LAUNCH,
    APP_CLOSED
}
