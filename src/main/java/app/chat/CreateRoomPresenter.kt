/*
 * Lets the user pick people to add to a room and submits the picks. handleIntent reads the room id
 * and level, defaulting to 0 and 2, and loads the candidates into members. result holds whatever
 * list is on screen, either members or search results, and every position from the view indexes
 * into it. updateSelect flips an item's selected flag and keeps the chosen items in result2, which
 * create sends to the model; initDatas clears each member's keyword and shows the full list again.
 */
package app.chat

import android.content.Intent

import app.base.BasePresenter

import app.chat7.CreateRoomModel

import app.event.SizeCounter

import app.room.callback.MemberListener

import app.tipdialog.TipDialogHelper

import app.model.CreateRoomInfo

import app.util2.RxBus

class CreateRoomPresenter : BasePresenter<MemberListener, CreateRoomModel>() {

    private var roomId: Long = 0
    private var level = 2
    private var members = mutableListOf<CreateRoomInfo>()
    private var result: List<CreateRoomInfo> = mutableListOf()
    private var result2 = mutableListOf<CreateRoomInfo>()

    override fun createModel(): CreateRoomModel {
        return CreateRoomModel()
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0)
        level = intent.getIntExtra("key_level", 2)
        loadMembers()
    }

    /**
     * 加载要添加的好友信息
     */
    private fun loadMembers() {
        model.loadRoomMembers(roomId, level)
            .compose(bindToLifecycle())
            .subscribe { t, err ->
                if (t != null && err == null) {
                    // Loaded members are appended, so each load adds to what the list already
                    // holds.
                    members.addAll(t)
                    // result now refers to the same list object as members, not a copy.
                    result = members
                    view.showMembers(members)
                }

            }
    }

    /**
     * 搜索好友
     */
    fun searchUser(keyword: String) {
        model.searchRoomMembers(keyword)
            .compose(bindToLifecycle())
            .subscribe { t, err ->
                if (t != null && err == null) {
                    result = t
                    view.showMembers(result)
                }
            }
    }

    /**
     * 选择好友
     */
    fun updateSelect(position: Int) {
        // The position indexes result, so after a search it points into the search results, not
        // into members.
        val item = result.getOrNull(position) as CreateRoomInfo
        item.selected = !item.selected
        //将选中的发起人存到集合
        if (item.selected) {
            result2.add(item)
        } else {
            if (result2.contains(item)) {
                result2.remove(item)
            }
        }
        // The view gets the row and the selected count; selecting two rows and then clearing one
        // reports 1.
        view.updateProgress(position, result2.size)
    }

    /**
     * 发起创建
     */
    fun create() {
        TipDialogHelper.show(view)
        model.addMembers(roomId,result2)
            .compose(bindToLifecycle())
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    view.onFinish()
                    // Posts the loaded count minus the picked count: with 30 loaded and 5 added it
                    // posts 25. The dialog closes whether or not the call succeeded.
                    RxBus.post(SizeCounter(members.size - result2.size))
                }
                TipDialogHelper.dismiss(view)
            }
    }

    fun initDatas() {
        for (r in members) {
            if (r is CreateRoomInfo) {
                r.keyword = ""
            }

        }
        result = members
        view.showMembers(result)
    }

}
