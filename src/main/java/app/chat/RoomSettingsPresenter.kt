/*
 * Holds a room's settings (id, level, ban, invite permission, history days) read from the
 * launching intent. It shows them through showLevelRules and sends changes through
 * ChatRoomItemRepository. The invite and ban updates keep the new value unless the call fails with
 * no result; on such a failure they redraw the view from the stored values, undoing the toggle.
 * History-day choices come from a fixed list mapped between index, day count and title. The
 * manager and transfer screens are opened with the room id.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat7.ChatRoomItemRepository
import app.event.OpRecord
import app.model.RoomHistoryDay
import app.room.callback.LevelRuleListener
import app.util2.RxBus
import com.fennoza.chat.RoomManagerActivity
import com.fennoza.chat.RoomTransferActivity

class RoomSettingsPresenter : BasePresenter<LevelRuleListener, ChatRoomItemRepository>() {
    private var roomId: Long = 0L
    private var level: Int = 2

    private var isBanned: Boolean = false
    private var isInviteable: Boolean = false
    private var historyDay: Int = 0

    /**
     * 获取天数选项列表
     */
    val dayOptions by lazy {
        listOf(
            RoomHistoryDay(0, "不可查看"),
            RoomHistoryDay(1, "1天"),
            RoomHistoryDay(30, "1个月"),
            RoomHistoryDay(180, "半年"),
            RoomHistoryDay(365, "1年"),
            RoomHistoryDay(3650, "10年")
        )
    }

    /**
     * Request code passed when opening the transfer screen for a result.
     */
    private val requestCode = 0x1003

    override fun createModel(): ChatRoomItemRepository {
        return ChatRoomItemRepository()
    }

    /**
     * 获取指定位置的天数
     */
    fun getDayAt(index: Int): Int {
        // An index outside the list returns 0, the same day count as the first option. Index 2
        // gives 30, and index 6 gives 0.
        if (index in 0..(dayOptions.size - 1)) return dayOptions.get(index).day
        return 0
    }

    /**
     * 通过天数找到对应的 [RoomHistoryDay] 对象
     */
    fun findHistoryOption(historyDay: Int): RoomHistoryDay {
        // A day count not in the list, such as 7, falls back to the first option, day 0.
        return dayOptions.firstOrNull { it.day == historyDay } ?: dayOptions.first()
    }

    /**
     * 获取当前选中天数的索引
     */
    fun indexOfCurrentDay(): Int {
        val index = dayOptions.indexOfFirst { it.day == this.historyDay }
        // A stored day count that matches no option selects index 0.
        return if (index != -1) index else 0
    }

    /**
     * 获取天数选项标题列表
     */
    fun getDayTitles(): List<String> {
        return dayOptions.map { it.title }
    }

    /**
     * 打开房间管理页面
     */
    fun openManager() {
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)

        ChatNavigator.instance.startActivitySafe(getView(), RoomManagerActivity::class.java, intent)
    }

    /**
     * 转让群主页面
     */
    fun openTransfer() {
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)

        ChatNavigator.instance.startActivityForResultSafeClass(getView(), RoomTransferActivity::class.java, requestCode, intent)
    }

    /**
     * 切换邀请权限
     */
    fun updateBanState(inviteable: Boolean) {
        // Sends the invite permission through setInviteable and stores it in isInviteable. On
        // success it also posts an OpRecord on RxBus.
        model.setInviteable(roomId, inviteable)
            .compose(createFlow())
            .subscribe { result, e ->
                if (result == null && e != null) {
                    getView().showLevelRules(level, isBanned, isInviteable, historyDay)
                } else {
                    isInviteable = inviteable
                    RxBus.instance.post(OpRecord(result, 1))
                }
            }
    }

    /**
     * 切换禁言状态
     */
    fun updateInviteState(ban: Boolean) {
        // Sends the ban flag through setMemberBanned. No RxBus event is posted here.
        model.setMemberBanned(roomId, ban)
            .compose(createFlow())
            .subscribe { result, e ->
                if (result == null && e != null) {
                    getView().showLevelRules(level, isBanned, isInviteable, historyDay)
                } else {
                    isBanned = ban
                }
            }
    }

    /**
     * 切换历史消息查看
     */
    fun updateRoomHistoryDay(day: Int) {
        model.setShowHistory(roomId, day)
            .compose(createFlow())
            .subscribe { result, e ->
                if (result != null || e == null) {
                    historyDay = day
                    RxBus.instance.post(OpRecord(result, 1))
                }
                getView().showLevelRules(level, isBanned, isInviteable, historyDay)
            }
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras fall back to room id 0, level 2, not banned, not inviteable and 0 history
        // days.
        roomId = intent.getLongExtra("key_room_id", 0L)
        level = intent.getIntExtra("key_level", 2)
        isBanned = intent.getBooleanExtra("key_is_ban", false)
        isInviteable = intent.getBooleanExtra("key_inviteable", false)
        historyDay = intent.getIntExtra("key_history_day", 0)

        getView().showLevelRules(level, isBanned, isInviteable, historyDay)
    }
}
