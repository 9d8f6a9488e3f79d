/*
 * Presenter for picking a member of a room and saving a remark name. handleIntent reads the room
 * id and loads the members, which become both the full list and the shown list. searchMembers
 * filters the full list without regard to case and replaces the shown list, and clearKeyword
 * restores the full list. onMemberSelected indexes into the shown list, so a position refers to
 * what the view last displayed. On success, saveRemark sets RESULT_OK and closes the screen.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat6.UserProfile
import app.chat7.ChatRoomMemberRepo
import app.room.callback.NameListener
import com.fennoza.chat.R
import io.reactivex.Single

class RoomMemberPickerActivity : BasePresenter<NameListener, ChatRoomMemberRepo>() {
    private var roomId: Long = 0L

    /**
     * 所有圈子成员
     */
    private var members: List<Any> = ArrayList()

    /**
     * 列表展示
     */
    private var filteredMembers: List<Any> = ArrayList()

    /**
     * 被选中的
     */
    private var selectedIndex: Int = 0

    /**
     * Null when nothing has been picked, or when the picked row is not a UserProfile.
     */
    private var selectedMember: UserProfile? = null

    override fun createModel(): ChatRoomMemberRepo {
        return ChatRoomMemberRepo()
    }

    /**
     * 保存圈子备注名
     */
    fun saveRemark() {
        // selectedMember is the member chosen in onMemberSelected. With no selection, saving uses
        // the first listed member, and does nothing if there is no profile at that position.
        val roomMember = selectedMember
            ?: (filteredMembers.getOrNull(selectedIndex) as? UserProfile ?: return)
        // The remark sent is the one already stored on the member's profile. This method takes no
        // new text.
        val remark = roomMember.member?.remark
        model.updateMember(roomId, roomMember.id, remark, 1)
            .compose(createFlow())
            .subscribe { any, throwable ->
                if (any != null && throwable == null) {
                    // The view is cast to an Activity to set RESULT_OK before it closes, so the
                    // caller can tell that the save went through.
                    view.toastMsg(getString2(R.string.h_save_suc))
                    (view as Activity).setResult(Activity.RESULT_OK)
                    view.onBackPressed()
                }
            }
    }

    fun onMemberSelected(position: Int) {
        // Keeps both the index and the profile, and saveRemark prefers the profile.
        selectedIndex = position
        val roomMember = filteredMembers[position]
        selectedMember = roomMember as? UserProfile
        view.onNameSelected((roomMember as UserProfile).showName)
    }

    /**
     * 清除搜索关键字
     */
    fun clearKeyword() {
        // Blanks the keyword stored on every profile, then shows the full list again.
        members.forEach { item ->
            if (item is UserProfile) {
                item.keyword = ""
            }
        }
        filteredMembers = members
        view.showMembers(filteredMembers)
    }

    /**
     * 加载圈子成员
     */
    fun loadMembers() {
        // On an error, both lists keep their previous contents.
        model.getExpiredMembers(roomId)
            .compose(createFlow())
            .subscribe { list, throwable ->
                if (list != null && throwable == null) {
                    members = list
                    filteredMembers = members
                    view.showMembers(list)
                }
            }
    }

    /**
     * 搜索
     */
    fun searchMembers(keyword: String) {
        Single.create<List<Any>> {
            val list = ArrayList<Any>()
            members.forEach { item ->
                if (item is UserProfile) {
                    val showName = item.showName
                    // Case is ignored and only the keyword is trimmed, so " al " matches "Alice".
                    // Items that are not a UserProfile never appear in the results.
                    if (showName.uppercase().contains(keyword.uppercase().trim())) {
                        // Stores the untrimmed keyword on each matched profile. Unmatched profiles
                        // keep any earlier keyword until clearKeyword runs.
                        item.keyword = keyword
                        list.add(item)
                    }
                }
            }
            it.onSuccess(list)
        }
            .compose(createFlow())
            .subscribe { list, throwable ->
                if (list != null && throwable == null) {
                    filteredMembers = list
                    view.showMembers(filteredMembers)
                }
            }
    }

    /**
     * A missing extra gives room id 0, and the members still load for it.
     */
    override fun handleIntent(intent: Intent) {
        //获取圈子id
        roomId = intent.getLongExtra("key_room_id", 0L)
        loadMembers()
    }
}
