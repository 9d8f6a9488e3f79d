/*
 * Describes an app with its icon, name, two links and a changeable collect flag.
 */
package app.model

data class AppInfo(

    val external:Boolean,
    val icon: String? = null,
    val id:Long,
    var is_collect: Boolean,
    val name: String? = null,
    val url_app: String? = null,
    val url_pc: String? = null,
)
