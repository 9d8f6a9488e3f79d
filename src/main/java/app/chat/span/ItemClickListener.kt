/*
 * A callback that reports which list position the user tapped.
 */
package app.chat.span

interface ItemClickListener {

    fun onItemClick(position: Int)

}
