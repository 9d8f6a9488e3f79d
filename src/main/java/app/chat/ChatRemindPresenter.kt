/*
 * Backs a member picker for one room: handleIntent reads the room id and loads its members, and
 * selectMember hands the chosen user id or an "all" flag back to the calling activity. The list
 * may start with the Int 3, which marks the everyone entry. allMembers keeps the full loaded list
 * and displayList holds what the view shows. searchMembers narrows displayList and resetMemberList
 * restores it, so positions from the view always refer to the current displayList.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat6.UserProfile
import app.room.callback.ChatMemberView
import app.chat7.RoomMemberCache
import app.util2.DebugLog
import io.reactivex.Single
import app.chat5.LoginManager
import java.util.Locale

class ChatRemindPresenter : BasePresenter<ChatMemberView, RoomMemberCache>() {
    private var roomId: Long = 0
    /**
     * Full list from the last load, including the leading Int entry when one was added; searches
     * look only at its UserProfile items.
     */
    private var allMembers: List<Any> = mutableListOf()
    private var displayList: List<Any> = mutableListOf()
    /**
     * Room level of the current user, set while loading; levels 1 and 2 always get the everyone
     * entry.
     */
    private var myLevel = 0
    override fun createModel(): RoomMemberCache {
        return RoomMemberCache()
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0)
        loadMembers()
    }

    /**
     * 加载所有成员
     */
    fun loadMembers() {
        model.getRoomMembers(roomId)
            .compose(createFlow())
            .flatMap {
                val result = ArrayList<Any>()
                for (obj in it) {
                    if (obj is UserProfile) {
                        obj.keyword = ""
                        // The current user is left out of the pickable list but supplies myLevel.
                        if (!LoginManager.isSameUser(obj.id, obj.staff_id)) {
                            result.add(obj)
                        }else{
                            myLevel = obj.member.level
                        }
                    }
                }
                // 在列表头部加入"全部"项
                if (result.size <= 99 || myLevel == 1 || myLevel == 2) {
                    result.add(0, 3)
                    DebugLog.debug("ChatRemindPresenter add list.size=${result.size} ")
                }
                DebugLog.debug("ChatRemindPresenter myLevel=${myLevel}")
                Single.just(result)
            }
            .subscribe { t1, t2 ->
                if (t1!= null && t2 == null){
                    allMembers = t1
                    displayList = t1
                    DebugLog.debug("ChatRemindPresenter t1.size = ${t1.size}")
                    // t1.size counts the Int entry when it was added, so 99 profiles plus the
                    // entry gives 100 and passes.
                    if (t1.size <= 100 || myLevel == 1 || myLevel == 2) {
                        safeView()?.showMyLevel(-1)
                        DebugLog.debug("ChatRemindPresenter add head")
                    }
                    safeView()?.showMembers(displayList)
                }
            }
    }

    /**
     * 选择成员
     */
    fun selectMember(position: Int) {
        // Position indexes displayList, so after a search it points into the filtered results.
        val obj = displayList.get(position)

        var userId:Long = 0
        var isAll:Boolean = false

        if (obj is UserProfile) {
            userId = obj.id
        } else if (obj is Int) {
            isAll = true
        }

        // The view must be an Activity; the result is set before going back, so the caller
        // receives it.
        val activity = view as Activity
        val intent = Intent()
        intent.putExtra("key_user_id", userId)
        intent.putExtra("key_all", isAll)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }

    /**
     * 搜索成员
     */
    fun searchMembers(keyword: String) {
        Single.create<List<Any>>{
            val list = mutableListOf<Any>()
            allMembers.forEachIndexed { index, any ->
                if (any is UserProfile) {
                    // Case-insensitive match of the trimmed keyword against showName or oaName;
                    // the Int entry never matches, so search results leave it out.
                    if (any.showName.uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()).trim()) || any.oaName.uppercase(Locale.getDefault()).contains(keyword.uppercase(Locale.getDefault()).trim())) {
                        // The untrimmed keyword is stored on the profile object, which allMembers
                        // shares; resetMemberList clears it.
                        any.keyword = keyword
                        list.add(any)
                    }
                }
            }
            it.onSuccess(list)
        }.compose(createFlow()).subscribe { t1, t2 ->
            if (t1!= null && t2 == null){
                displayList = t1
                safeView()?.showMembers(displayList)
            }
        }
    }

    /**
     * Clears search keywords and shows the full list again, including the Int entry if it was
     * added.
     */
    fun resetMemberList() {
        allMembers.forEachIndexed { index, any ->
            if (any is UserProfile ){
                any.keyword = ""
            }
        }
        displayList = allMembers
        safeView()?.showMembers(displayList)
    }

}
