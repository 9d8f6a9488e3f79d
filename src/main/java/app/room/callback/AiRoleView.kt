/*
 * Contract a presenter uses to render an AI role screen: one role or a list of roles, a user and a
 * conversation item, a talk id, and a bottom flag.
 */
package app.room.callback

import app.chat6.Conversation
import app.chat6.UserProfile
import app.model.AiRole
import mvp.MvpView

interface AiRoleView : MvpView {
    fun showAiRole(aiRole: AiRole)
    fun showUserItem(item: UserProfile)
    fun showOpItem(item: Conversation)

    fun showBottom(bottom: Boolean)

    /**
     * The list may be null, so implementers must handle a missing list.
     */
    fun showAiRoleList(aiRoleList: List<AiRole>?)
    fun showTalkId(talkId: String)
}
