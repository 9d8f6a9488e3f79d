/*
 * Runs a two-step search, contacts first and then group chats, and builds one flat list of typed
 * rows that the view shows. search clears all lists and calls searchContacts, whose callback
 * always goes on to searchGroups, so contacts always come before groups. Each section adds a
 * header row, up to maxPreviewCount entries and a "more" row when the list is longer. The full
 * lists are kept for openMorePage. handleIntent gives the items list itself to the view, which is
 * refreshed after each change.
 */
package app.contact

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.PriraToView
import app.chat.navigation.ChatNavigator
import app.chat2.ContactSearchModel
import app.event.FinishState
import app.model.PriraToInfo
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.message.MoreMateActivity
import com.fennoza.message.R
import kotlin.math.min

//查找想聊
class PriraToPresenter : BasePresenter<PriraToView, ContactSearchModel>() {

    private val maxPreviewCount = 3

    private val items = ArrayList<PriraToInfo>()

    private val contactList = ArrayList<PriraToInfo>()

    private val groupList = ArrayList<PriraToInfo>()

    override fun createModel() = ContactSearchModel()

    private fun showContacts(list: List<PriraToInfo>) {
        contactList.clear()
        contactList.addAll(list)
        // Header row of type 1. With 5 contacts the section becomes the header, the first 3
        // contacts and a type 3 more row. With 2 contacts it becomes the header and both contacts.
        items.add(
            PriraToInfo(
                0,
                getString2(R.string.e_find_mate_contact),
                null,
                null,
                1
            )
        )
        for (index in 0 until min(maxPreviewCount, list.size)) {
            items.add(list[index])
        }
        if (list.size > maxPreviewCount) {
            items.add(
                PriraToInfo(
                    0,
                    getString2(R.string.e_find_mate_more_contact),
                    null,
                    null,
                    3
                )
            )
        }
    }

    private fun showGroups(list: List<PriraToInfo>) {
        groupList.clear()
        groupList.addAll(list)
        // Same layout as the contact section, with a type 4 header and a type 6 more row.
        items.add(
            PriraToInfo(
                0,
                getString2(R.string.e_find_mate_group_chat),
                null,
                null,
                4
            )
        )
        for (index in 0 until min(maxPreviewCount, list.size)) {
            items.add(list[index])
        }
        if (list.size > maxPreviewCount) {
            items.add(
                PriraToInfo(
                    0,
                    getString2(R.string.e_find_mate_more_room),
                    null,
                    null,
                    6
                )
            )
        }
    }

    fun search(word: String) {
        if (EmptyUtils.isBlank(word)) {
            ErrorToast.showErrorToast("请输入搜索关键字")
            return
        }
        items.clear()
        contactList.clear()
        groupList.clear()
        // The view is refreshed with the now empty list before the requests start, which clears
        // the previous results.
        view.onLoadEmpty()
        searchContacts(word)
    }

    /**
     * On success it posts FinishState(true), starts the chat screen with the new talk id and
     * finishes the view, which must be an Activity or the cast throws. An error shows its message.
     * A null result with no error does nothing.
     */
    private fun openChat(id: Long, isRoom: Boolean) {
        model.createConversation(id, 0, isRoom)
            .compose(createFlow())
            .subscribe { it, e ->
                if (it != null) {
                    RxBus.instance.post(FinishState(true))
                    val intent = Intent()
                    intent.putExtra("key_talk_id", it.talkId)
                    ChatNavigator.instance.startActivityByNameThrottled(
                        view,
                        "com.fennoza.chat.SingleChatActivity",
                        intent
                    )
                    (view as Activity).finish()
                }
                if (e != null)
                    ErrorToast.showErrorToast(e.message)
            }
    }

    fun onItemClick(position: Int) {
        val item = items.getOrNull(position)
        item?.apply {
            // 2: 单聊，5: 群聊
            when (type) {
                2 -> {
                    openChat(this.id, false)
                }
                5 -> {
                    openChat(this.id, true)
                }
            }
        }
    }

    private fun searchContacts(word: String) {
        model.searchFriends(word)
            .compose(createFlow())
            .subscribe { t, e ->
                if (!EmptyUtils.isEmpty(t) && e == null) {
                    showContacts(t)
                }
                // Groups are searched whether the contact search succeeded, failed or came back
                // empty.
                searchGroups(word)
            }
    }

    private fun searchGroups(word: String) {
        model.searchChatRooms(word)
            .compose(createFlow())
            .subscribe { t, e ->
                if (!EmptyUtils.isEmpty(t) && e == null) {
                    showGroups(t)
                }
                // This type 13 row is added after both sections, even when both are empty, so
                // every completed search ends with it.
                items.add(PriraToInfo(0, null, null, null, 13))
                view.onLoadEmpty()
            }
    }

    fun openSearchPage(type: Int, word: String) {
        val intent = Intent()
        intent.putExtra("key_search_word", word)
        // Type 1 opens the contact search screen and type 2 the group chat screen. Other values
        // start nothing.
        when (type) {
            1 -> {
                ChatNavigator.instance.startActivityByNameThrottled(
                    view,
                    "com.fennoza.contact.SearchOAWorkerActivity",
                    intent
                )
            }
            2 -> {
                ChatNavigator.instance.startActivityByNameThrottled(
                    view,
                    "com.fennoza.contact.SearchGroupChatActivity",
                    intent
                )
            }
        }
    }

    fun openMorePage(position: Int) {
        // getOrNull keeps an out-of-range position from throwing. The type is then null and the
        // page opens with no data list, as it does for any type other than 3 or 6.
        val type = items.getOrNull(position)?.type
        val intent = Intent()
        intent.putExtra("key_type", type)
        when (type) {
            6 -> {
                intent.putExtra("key_data_list", GsonUtils.instance.toJson(groupList))
            }
            3 -> {
                intent.putExtra("key_data_list", GsonUtils.instance.toJson(contactList))
            }
        }
        ChatNavigator.instance.startActivitySafe(view, MoreMateActivity::class.java, intent)
    }

    override fun handleIntent(intent: Intent) {
        view.showMateList(items)
    }

}
