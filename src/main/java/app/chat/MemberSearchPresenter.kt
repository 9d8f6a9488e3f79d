/*
 * Loads a room's members once into allMembers and filters them by name into displayMembers, which
 * the view shows and which saveRemark indexes by position. handleIntent reads the room ID and
 * starts loadMembers; searchMembers narrows the list and resetSearch restores it. Matching
 * profiles carry the search keyword, which is cleared again on reset.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat6.UserProfile
import app.chat7.ChatRoomMemberRepository
import app.room.callback.MateListView
import com.fennoza.chat.R
import io.reactivex.Single
import java.util.Locale

class MemberSearchPresenter : BasePresenter<MateListView, ChatRoomMemberRepository>() {
    private var roomId = 0L
    private var allMembers: List<Any> = ArrayList()
    private var displayMembers: List<Any> = ArrayList()


    fun saveRemark(position: Int) {
        // Position refers to the currently displayed, possibly filtered list, and the cast throws
        // if that entry is not a UserProfile. On success the screen closes with RESULT_OK;
        // failures are dropped silently.
        val userProfile = displayMembers[position] as UserProfile
        // 保存修改操作
        model.updateMember(roomId, userProfile.id, userProfile.member?.remark, 2).compose(createFlow()).subscribe { aBoolean, throwable ->
            if (aBoolean != null && throwable == null) {
                view.toastMsg(getString2(R.string.h_save_suc))
                with(view as Activity) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }
        }
    }

    override fun createModel(): ChatRoomMemberRepository {
        return ChatRoomMemberRepository()
    }

    fun resetSearch() {
        // 重置搜索
        displayMembers = allMembers
        displayMembers.forEach {
            if (it is UserProfile) {
                it.keyword = ""
            }
        }
        view.showMembers(allMembers)
    }

    fun loadMembers() {
        model.loadAvailableMembers(roomId).compose(createFlow()).subscribe { userProfiles, throwable ->
            if (userProfiles != null && throwable == null) {
                allMembers = userProfiles
                // Both names point at the same list until a search replaces displayMembers.
                displayMembers = allMembers
                view.showMembers(allMembers)
            }
        }
    }

    fun searchMembers(keyword: String) {
        Single.create<List<Any>> { emitter ->
            val results = ArrayList<Any>()
            for (mate in allMembers) {
                if (mate is UserProfile) {
                    val name = mate.showName
                    // Matching ignores case, using the default locale, and only the keyword is
                    // trimmed, so " an " matches "Dan" and a blank keyword matches every profile.
                    // Entries that are not UserProfile never appear in results.
                    if (name.uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()).trim())) {
                        mate.keyword = keyword
                        results.add(mate)
                    }
                }
            }
            emitter.onSuccess(results)
        }.compose(createFlow()).subscribe { userProfiles, throwable ->
            if (userProfiles != null && throwable == null) {
                displayMembers = userProfiles
                view.showMembers(displayMembers)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        //  聊天室的ID
        roomId = intent.getLongExtra("key_room_id", 0)
        loadMembers()
    }
}
