/*
 * Holds a nullable CommonExpress list, and @JvmOverloads gives Java a no-argument constructor.
 */
package app.model

data class CommonExpressWrap @JvmOverloads constructor(
        var data: List<CommonExpress>? = null
) {
    override fun toString(): String {
        return "CommonExpressWrap(data=$data)"
    }
}
