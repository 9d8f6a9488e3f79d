/*
 * Bottom sheet listing the chat room's apps, where the user can open an app or toggle whether it
 * is collected. create builds and shows it through XPopup. onCreate wires the close button and the
 * adapter callbacks, then loads the apps from SingleChatModel. Opening an app records whether its
 * route contains the group broadcast path, which ChatRoomAppCollectView.hidePopup reads. A
 * successful collect toggle flips the local flag, redraws that row and asks the presenter to
 * refresh.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.chat.R
import app.model.AppList
import app.chat.SingleChatPresenter
import app.chat7.SingleChatModel
import app.chat.ui.AppListAdapter
import app.chat.ui.GridSpacingDecoration2
import app.util2.ErrorToast
import com.lxj.xpopup.XPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatRoomAppPopView(
    context: Context,
    val presenter: SingleChatPresenter? = null
) : BottomPopupView(context) {

    // Whether the last opened app was the group broadcast one
    var groupBroadcas = false

    companion object {
        fun create(
            context: Context,
            presenter: SingleChatPresenter? = null,
        ): ChatRoomAppPopView = XPopup.Builder(context)
            .asCustom(ChatRoomAppPopView(context, presenter))
            .show() as ChatRoomAppPopView
    }

    private val repository = SingleChatModel()

    override fun getImplLayoutId(): Int {
        return R.layout.h_layout_chat_room_app_pop
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close)
            .setOnClickListener(this::onCloseClick)
        val appList = findViewById<RecyclerView>(R.id.rv_apps)
        appList.addItemDecoration(GridSpacingDecoration2())
        appList.adapter = adapter
        adapter.onAppClick = {
            groupBroadcas = it.url_app?.contains("/group-broadcas") == true
            presenter?.openRoute(it.url_app ?: "")
        }
        presenter?.let { adapter.updatePermissions(it) }
        // The request asks for the opposite of the current is_collect; the local item changes only
        // after a non-null result with no error, so the row matches the server. Otherwise the
        // error goes to ErrorToast.
        adapter.onCollectClick = { it, position ->
            repository
                .collectApp(it.id, !it.is_collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t, e ->
                    if (t!=null&&e == null) {
                        it.is_collect = !it.is_collect
                        adapter.notifyItemChanged(position)
                        presenter?.refreshApps(silence = false)
                    } else
                        ErrorToast.extractErrorMessage(e)
                }
        }
        // Both loads, with true and false, pass through setData, so the adapter shows the group
        // from whichever callback runs last.
        repository.loadChatRoomApps(true) { setData(it) }
        repository.loadChatRoomApps(false) { setData(it) }
    }

    private fun setData(data: List<AppList>) {
        // Only the group named "群应用" is used; if it is absent, the adapter keeps what it already
        // shows.
        data.firstOrNull { it.name == "群应用" }?.let {
            adapter.setApps(it.data)
        }
    }

    /**
     * Property initializers run during construction, so this adapter exists before onCreate uses
     * it despite being declared below.
     */
    private val adapter = AppListAdapter()


}
