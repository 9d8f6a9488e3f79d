/*
 * Holds a list of AppInfo entries with an optional name that defaults to null.
 */
package app.model

data class AppList(val data: List<AppInfo>, val name: String? = null)
