/*
 * Groups three vendor code strings as compile-time constants.
 */
package app.model

object VendorCode {
    const val YiZhi = "yizhi"
    const val FennoZa = "fennoza"
    const val Soft = "soft"
}
