/*
 * Mutable record whose StringBuilder title makes data-class equality compare titles by identity.
 */
package app.model

data class FlexLive(
    var imgUrl: String? = "",
    var title: StringBuilder = StringBuilder(""),
    var content: String? = "",
    var href: String? = "",
    var token: String? = ""
)
