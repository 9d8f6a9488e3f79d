package app.util2

/**
 * The app helpers under the name some screens import.
 */
typealias AppUtils = app.core2.AppUtils
