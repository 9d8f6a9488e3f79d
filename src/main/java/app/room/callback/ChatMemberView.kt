/*
 * Adds a level display to the member list contract it inherits, so implementers must also provide
 * showMembers.
 */
package app.room.callback

interface ChatMemberView : MateListView {
    fun showMyLevel(myLevel: Int)
}
