/*
 * Declares one update hook that chat item bindings implement to refresh.
 */
package chat.adapter

interface ChatItemBinding {
    fun update()
}
