/*
 * Pairs an app's id with its version string as one comparable value.
 */
package app

data class AppInfo(val appId: String, val appVersion: String)
