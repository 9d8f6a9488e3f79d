/*
 * Holds an id, url and remark, and as a plain class it compares by reference.
 */
package app.model

class LinkInfo(
        val id: Long = 0,
        val url: String? = null,
        val remark: String? = null
)
