/*
 * Drives a group search screen: a numeric keyword from the intent or the user is looked up first
 * with loadChatRoomItem and, on a miss, with getChatRoomItemById, and any hit is kept in group.
 * joinGroup sends content for an id and then either closes the screen when the kept group requires
 * permission or saves the room and opens a single chat. group is shared state, so joinGroup,
 * openSingleChat and showPermitNotice act on the last successful search, or on null if none
 * succeeded.
 */
package app.contact.select

import android.content.Intent
import android.text.TextUtils
import app.base.BasePresenter
import app.chat.callback.KeywordView
import app.chat.navigation.ChatNavigator
import app.chat4.ChatRoomItemRepository
import app.chat6.ChatRoomItem
import app.util2.EmptyUtils
import app.util2.ErrorToast
import com.fennoza.contact.R

class GroupSearchPresenter : BasePresenter<KeywordView, ChatRoomItemRepository>() {

    private var group: ChatRoomItem? = null


    fun searchGroup(key: String) {
        // A blank key or one with any non-digit, such as "12a", stops here with a hint toast and
        // no request.
        if (EmptyUtils.instance.isBlank(key) || !TextUtils.isDigitsOnly(key)) {
            ErrorToast.showErrorToast(getString2(R.string.search_group_hint))
            return
        }
        model.loadChatRoomItem(key)
            .compose(createFlow())
            .subscribe { user, e ->
                if (user != null && e == null) {
                    // The flag passed to showKeywordHit is true only for a hit from this first
                    // lookup; the fallback passes false.
                    group = user
                    //搜索到群
                    view.showKeywordHit(user, key, true)
                } else {
                    //未搜索到，再通过Id查找
                    lookupGroupById(key)
                }
            }

    }


    private fun lookupGroupById(key: String) {
        // A miss here is silent: group keeps its previous value and the view gets no callback.
        model.getChatRoomItemById(key)
            .compose(createFlow())
            .subscribe { user, e ->
                if (user != null && e == null) {
                    group = user
                    view.showKeywordHit(user, key, false)
                }
            }
    }

    fun joinGroup(userId: Long, content: String) {
        model.updateChatRoomContent(userId, content)
            .compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    //需要点击入群才能聊天
                    if (group?.permit_required == true) {
                        // When the kept group requires permission, the returned text is shown and
                        // the screen closes without opening a chat.
                        view.toastMsg(result)
                        view.onBackPressed()
                        return@subscribe
                    }
                    openSingleChat(userId)
                    return@subscribe
                }

            }
    }

    fun openSingleChat(talkId: Long) {
        // A null result, which includes any error, ends the flow with no navigation.
        model.saveChatRoomItem(talkId, group)
            .compose(createFlow())
            .subscribe { result, e ->
                if (result == null) {
                    return@subscribe
                }

                //写入Intent，开启新的页面
                val intent = Intent()
                intent.putExtra("key_talk_id", result.talkId)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", intent)

                view.onBackPressed()
            }
    }

    fun showPermitNotice() {
        view.showPermitNotice(group?.permit_notice)
    }

    override fun handleIntent(intent: Intent) {
        var word = intent.getStringExtra("key_search_word")
        if (word == null) {
            word = ""
        }
        // A missing extra becomes empty, so it and a blank word skip both showWord and the search.
        if (EmptyUtils.instance.isBlank(word)) {
            return
        }

        view.showWord(word)
        searchGroup(word)
    }

    override fun createModel(): ChatRoomItemRepository {
        return ChatRoomItemRepository()
    }
}
