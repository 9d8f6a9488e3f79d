/*
 * Presenter for a room's member list: handleIntent reads the room settings from the Intent,
 * subscribes two bus events that refetch the list, and starts the first fetch. Fetched rows land
 * in members, and filteredMembers is what the view shows and what click, menu and update positions
 * index. After a load both fields point at the same list, while search swaps in a new list of
 * matches. showItemMenu records selectedItem, which the later stop-sending, remark and removal
 * calls act on, so it must run before them.
 */
package app.chat

import android.content.Intent
import android.view.View
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.UserProfile
import app.chat7.RoomMemberRepository
import app.event.SizeCounter
import app.event.TimedItem
import app.room.callback.MateDetailView
import app.tipdialog.TipDialogHelper
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.chat.MateInfoActivity
import com.fennoza.chat.R
import com.fennoza.chat.RoomRemoveMemberActivity
import io.reactivex.Single

class GroupMemberPresenter : BasePresenter<MateDetailView, RoomMemberRepository>() {
    /**
     * Defaults to 0 when the Intent has no room id, and every repository call here sends it.
     */
    private var roomId: Long = 0
    var permitRequired = false
    var inviteable = false
    /**
     * The viewer's own level in the room. 0 gets no item menu and 1 counts as admin in
     * showItemMenu.
     */
    var level = 0

    private var selectedItem: UserProfile? = null
    private var selectedPosition = 0
    /**
     * Holds UserProfile rows mixed with Int action rows. The Ints 0 and 1 are handled in
     * onItemClick.
     */
    private var members: MutableList<Any> = mutableListOf()
    /**
     * Indices given to onItemClick and showItemMenu refer to this list, not to members.
     */
    private var filteredMembers: MutableList<Any> = mutableListOf()
    private val menuTitles = mutableListOf<String>()

    override fun createModel(): RoomMemberRepository {
        return RoomMemberRepository()
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0)
        level = intent.getIntExtra("key_level", 0)
        permitRequired = intent.getBooleanExtra("key_permit_required", false)
        inviteable = intent.getBooleanExtra("key_inviteable", false)

        // Both event types lead to a full network reload rather than a local edit of the list.
        bindDisposable(RxBus.instance.observeEvents<SizeCounter>().subscribe {
            loadListNet2()
        }, this)

        bindDisposable(RxBus.instance.observeEvents<TimedItem>().compose(createFlow()).subscribe {
            loadListNet2()
        }, this)
        // The first fetch runs only after both subscriptions exist.
        loadListNet2()
    }

    fun clearSearch() {
        // This makes both fields point at one list again. Clearing keyword and searchString in
        // place therefore also changes the rows in members.
        filteredMembers = members
        filteredMembers.forEach {
            if (it is UserProfile) {
                it.keyword = ""
                it.searchString = ""
            }
        }
        view?.showMembers(filteredMembers)
    }

    fun onItemClick(position: Int) {
        val item = filteredMembers[position]
        if (item is UserProfile) {
            val intent = Intent()
            intent.putExtra("key_user_id", item.id)
            ChatNavigator.instance.startActivitySafe(view, MateInfoActivity::class.java, intent)
            return
        }
        // Action rows: 0 opens contact selection with key_select_level 1, and 1 opens member
        // removal. Any other Int is ignored.
        if (item is Int) {
            if (item == 0) {
                val intent = Intent()
                intent.putExtra("key_room_id", roomId)
                intent.putExtra("key_level", level)
                intent.putExtra("key_permit_required", permitRequired)
                intent.putExtra("key_select_level", 1)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.contact.SelectNearListActivity", intent)
                return
            }
            if (item == 1) {
                val intent = Intent()
                intent.putExtra("key_room_id", roomId)
                intent.putExtra("key_level", level)
                ChatNavigator.instance.startActivitySafe(view, RoomRemoveMemberActivity::class.java, intent)
            }

        }
    }

    fun setSendMessageStopped(isStop: Boolean) {
        // With isStop the fixed constant is sent as the stop value, and without it 0 is sent.
        val stopSecond = if (isStop) 1827387392L else 0L
        model?.getRoomMessages(roomId, false, selectedItem?.id, stopSecond)?.compose(createFlow())?.subscribe { t, e ->
            if (t != null && e == null) {
                // The local available_at is copied from the response, so the stopped or not
                // stopped test in showItemMenu matches the server.
                selectedItem?.member?.available_at = t.member!!.available_at
                // The selected member's current row in filteredMembers is looked up again, since
                // the list may have changed since the last showItemMenu.
                val index = filteredMembers.indexOfFirst { it === selectedItem }
                if (index >= 0) filteredMembers[index] = selectedItem!!
                view?.showMembers(filteredMembers)
            }
        }
    }

    fun showItemMenu(position: Int, view: View) {
        // Position is recorded before the level checks, so a viewer at level 0 still sets the
        // target for the other actions.
        selectedItem = filteredMembers[position] as UserProfile
        selectedItem ?: return
        selectedPosition = position
        if (level == 0) {
            return
        }
        val myself = LoginManager.instance.isSameUser(selectedItem?.id ?: 0, selectedItem?.staff_id ?: 0)
        // Another member at level 1 gets no menu, but the viewer's own row still does.
        if (!myself && (selectedItem?.member?.level ?: 0) == 1) {
            return
        }

        val isAdmin = level == 1
        val isMember = (selectedItem?.member?.level ?: 0) == 0
        // For example, if available_at is an hour past, isStopped is false and the toggle reads as
        // stop sending. If it lies ahead, the toggle offers to cancel.
        val isStopped = (selectedItem?.member?.available_at ?: 0) > System.currentTimeMillis()


        // For example, an admin (level 1) picking a level 0 member gets two titles, the group-name
        // item first and then the stop toggle.
        menuTitles.clear()
        if (isAdmin) {
            menuTitles.add(0, appContext.getString(R.string.h_setting_group_name))
        }
        if (isMember) {
            menuTitles.add(if (isStopped) appContext.getString(R.string.h_cancel_stop_send_msg)
            else appContext.getString(R.string.h_stop_send_msg))
        }

        // When both checks fail, the list stays empty and no menu is shown.
        if (menuTitles.size > 0) {
            this.view?.showMemberMenu(position, view, menuTitles)
        }
    }

    /**
     * Behaves like loadListNet2 except that it asks the repository for getSortedMembers.
     */
    fun loadMembers() {
        TipDialogHelper.show(view)
        model?.getSortedMembers(roomId, level, inviteable)?.compose(createFlow())?.subscribe { t, e ->
            if (t != null && e == null) {
                members = t
                filteredMembers = members
                view?.showMyLevel(level, inviteable)
                view?.showMembers(t)
            }
            // The progress dialog closes on failure too, and the old list stays on screen.
            TipDialogHelper.dismiss(view)
        }
    }

    fun loadListNet2() {
        TipDialogHelper.show(view)
        model?.refreshMembers(roomId, level, inviteable)?.compose(createFlow())?.subscribe { t, e ->
            if (t != null && e == null) {
                members = t
                filteredMembers = members
                view?.showMyLevel(level, inviteable)
                view?.showMembers(t)
            }
            TipDialogHelper.dismiss(view)
        }
    }

    fun resetAndReload() {
        // After a load these are the same list, so one clear would empty both. Clearing before the
        // fetch leaves the UI data empty until the response arrives.
        filteredMembers.clear()
        members.clear()
        loadListNet2()
    }

    fun removeSelectedMember() {
        if (selectedItem != null) {
            view?.showMemberItem(selectedItem!!)
        }
    }

    fun search(keyword: String) {
        // The filtering runs inside a Single composed with createFlow, and the result is applied
        // in the subscribe callback.
        Single.create<MutableList<Any>> {
            val result = mutableListOf<Any>()
            members.forEach {
                if (it is UserProfile) {
                    // Every profile gets the keyword set, matched or not.
                    it.keyword = keyword
                    // The match ignores case and trims only the keyword. A blank keyword matches
                    // every profile, because contains("") is true on showName.
                    val match = (it.friend?.remark?.isNotEmpty() == true && it.friend?.remark?.uppercase()?.contains(keyword.uppercase().trim()) == true)
                            || (it.member?.remark?.isNotEmpty() == true && it.member?.remark?.uppercase()?.contains(keyword.uppercase().trim()) == true)
                            || (it.nickname.isNotEmpty() && it.nickname.uppercase().contains(keyword.uppercase().trim()))
                            || (it.staff?.staff_name?.isNotEmpty() == true && it.staff?.staff_name?.uppercase()?.contains(keyword.uppercase().trim()) == true)
                            || (it.staff?.entity_name?.isNotEmpty() == true && it.staff?.entity_name?.uppercase()?.contains(keyword.uppercase().trim()) == true)
                            || (it.staff?.group_name?.isNotEmpty() == true && it.staff?.group_name?.uppercase()?.contains(keyword.uppercase().trim()) == true)
                            || it.showName.uppercase().contains(keyword.uppercase().trim())
                    if (match) {
                        it.searchString = it.showName
                        // Only UserProfile rows can match, so the action rows vanish from results.
                        result.add(it)
                    }
                }
            }
            it.onSuccess(result)
        }.compose(createFlow()).subscribe { t, e ->
            if (t != null && e == null) {
                // filteredMembers becomes a new list here, so later index lookups and updates no
                // longer reach members.
                filteredMembers = t
                view?.showMembers(t)
            }
        }
    }

    fun updateRemark(remark: String?) {
        model?.replaceMember(roomId, selectedItem?.id ?: 0, remark)?.compose(createFlow())?.subscribe { t, e ->
            if (t != null && e == null) {
                selectedItem?.member?.remark = remark
                // The row is found by identity, since an earlier search or reload may have moved
                // or dropped it. If it is gone, only the object is updated.
                val index = filteredMembers.indexOfFirst { it === selectedItem }
                if (index >= 0) filteredMembers[index] = selectedItem!!
                view?.showMembers(filteredMembers)
            }
        }
    }
}
