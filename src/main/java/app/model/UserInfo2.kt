/*
 * Mutable user record whose fields start at zero, false or null.
 */
package app.model

class UserInfo2 {
    var value: Double = 0.toDouble()
    var oaName: String? = null
    var avatar: String? = null
    var showName: String? = null
    var status: String? = null
    var isLuck: Boolean = false
    var time: Long = 0
}
