/*
 * Drives a screen showing a rebroadcast status and a list of followed chatrooms. handleIntent
 * gives the view followingList, subscribes to RebroadcastState events on RxBus and calls
 * loadStatus, which sets chatroomId, followStatus and the list from the server. The other actions
 * read those fields, so they use the values from the last successful response. Each request shows
 * a tip dialog and changes state only when data arrives without an error.
 */
package app.chat

import android.content.Intent

import app.base.BasePresenter
import app.chat7.RebroadcastRepo
import app.event.RebroadcastState
import app.model.Rebroadcast
import app.model.Rebroadcast2
import app.room.callback.StatusListView
import app.tipdialog.TipDialogHelper
import app.util2.RxBus
import app.util2.bindDisposable

class FollowListPresenter : BasePresenter<StatusListView, RebroadcastRepo>() {

    var chatroomId = 0L
    var followStatus = 0
    var followingList = mutableListOf<Rebroadcast>()

    override fun handleIntent(intent: Intent) {
        val activity = getView() as StatusListView
        activity.showList(followingList)

        val disposable =
            RxBus.getInstance().getSubject().ofType(RebroadcastState::class.java).compose(createFlow())
        // Events posted by loadFollowing in this same presenter also arrive here, so after a
        // toggle showStatus runs a second time with 2 or 1; a state of 3 closes the screen through
        // onBackPressed.
        disposable.subscribe {
            activity.showStatus(it.rebroadcastState)
            if (it.rebroadcastState == 3) {
                activity.onBackPressed()
            }
        }.bindDisposable(this)

        loadStatus()
    }

    override fun createModel(): RebroadcastRepo {
        return RebroadcastRepo()
    }

    /**
     * 加载状态
     */
    private fun loadStatus() {
        TipDialogHelper.show(getView())
        val disposable = (getModel() as RebroadcastRepo).fetchRebroadcastStatus().compose(createFlow())
        disposable.subscribe { data, e ->
            TipDialogHelper.dismiss(getView())
            if (data != null && e == null) {
                followStatus = data.status
                chatroomId = data.chatroom_id
                // The list is cleared and refilled instead of reassigned, so the object handed to
                // showList in handleIntent stays the one being updated; a missing
                // following_chatroom gives an empty list.
                followingList.clear()
                followingList.addAll(data.following_chatroom.orEmpty())
                getView().hideList()
                getView().showStatus(data.status)
            }
        }
    }

    /**
     * 开关转播群，并刷新列表
     */
    fun loadFollowing() {
        TipDialogHelper.show(getView())

        // 主群中
        if (followStatus == 1) {
            // Status 1 stops the rebroadcast and posts RebroadcastState(2); any other value,
            // including the initial 0 before loadStatus succeeds, restarts it and posts
            // RebroadcastState(1). Both branches take the new status and list from the response.
            val disposable =
                (getModel() as RebroadcastRepo).stopRebroadcast(chatroomId).compose(createFlow())
            disposable.subscribe { data, e ->
                if (data != null && e == null) {
                    followingList.clear()
                    followingList.addAll(data.following_chatroom.orEmpty())
                    followStatus = data.status
                    getView().showStatus(data.status)
                    getView().hideList()
                    RxBus.getInstance().post(RebroadcastState(2))
                }
                TipDialogHelper.dismiss(getView())
            }
        } else {
            val disposable =
                (getModel() as RebroadcastRepo).restartRebroadcast(chatroomId).compose(createFlow())
            disposable.subscribe { data, e ->
                if (data != null && e == null) {
                    followingList.clear()
                    followingList.addAll(data.following_chatroom.orEmpty())
                    followStatus = data.status
                    getView().showStatus(data.status)
                    getView().hideList()
                    RxBus.getInstance().post(RebroadcastState(1))
                }
                TipDialogHelper.dismiss(getView())
            }
        }
    }

    /**
     * 取消/关注
     */
    fun toggleFollow(position: Int) {
        // An index outside the list returns before any dialog or request, so a stale position is
        // ignored.
        val rebroadcast = followingList.getOrNull(position) ?: return

        // 取消关注
        if (rebroadcast.follow_status == 1) {
            // An entry with follow_status 1 is cancelled and set to 2 on success; any other entry
            // is set to 1 after getRebroadcastDetail succeeds. The entry is changed in place and
            // the view scrolls to its position.
            val activity = getView() as StatusListView

            TipDialogHelper.show(activity)
            val disposable =
                (getModel() as RebroadcastRepo).cancelRebroadcast(rebroadcast.id).compose(createFlow())
            disposable.subscribe { data, e ->
                if (data != null && e == null) {
                    rebroadcast.follow_status = 2
                    activity.scrollToPosition(position)
                }
                TipDialogHelper.dismiss(activity)
            }
        } else {
            // Only this branch checks the presenter-wide followStatus: with followStatus 2 it
            // shows a toast and sends no request, while cancelling goes ahead in any state.
            if (followStatus == 2) {
                getView().toastMsg("请先开启主群任务再操作")
                return
            }

            val activity = getView() as StatusListView
            TipDialogHelper.show(activity)
            val disposable =
                (getModel() as RebroadcastRepo).getRebroadcastDetail(rebroadcast.id).compose(createFlow())
            disposable.subscribe { data, e ->
                if (data != null && e == null) {
                    rebroadcast.follow_status = 1
                    activity.scrollToPosition(position)
                }
                TipDialogHelper.dismiss(activity)
            }
        }
    }

    /**
     * 退出群聊
     */
    fun quitChatroom() {
        val activity = getView() as StatusListView
        TipDialogHelper.show(activity)

        val disposable = (getModel() as RebroadcastRepo).finishRebroadcast(chatroomId).compose(createFlow())
        disposable.subscribe { data, e ->
            if (data != null && e == null) {
                activity.onBackPressed()
            }
            TipDialogHelper.dismiss(activity)
        }
    }
}
