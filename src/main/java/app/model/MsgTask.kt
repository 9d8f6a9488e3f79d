/*
 * Immutable message record whose five text fields all default to null.
 */
package app.model

data class MsgTask(
    val title: String? = null,
    val message:String? = null,
    val desc:String? = null,
    val link:String? = null,
    val mobile_link: String? = null
)
