/*
 * Shows the chat room's collected apps in a list and opens the full app popup on demand.
 * bindPresenterAndData stores the presenter, keeps only apps marked as collected and hides the
 * whole view when none remain. Clicks on a listed app are routed through that presenter. The
 * more-apps button hides the keyboard and creates a new ChatRoomAppPopView, kept in popView, which
 * hidePopup later inspects.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.fennoza.chat.R
import chat.databinding.LayoutChatRoomCollectAppBinding
import app.model.AppInfo
import app.chat.SingleChatPresenter
import app.chat.ui.LinearSpacingDecoration
import app.chat.ui.RoomMemberAdapter
import app.util2.AppUtils
import app.util2.ChatLoadTimer
import app.util2.KeyboardUtils2

class ChatRoomAppCollectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = RoomMemberAdapter()

    private var presenter: SingleChatPresenter? = null

    var popView: ChatRoomAppPopView? = null

    /**
     * Inflating with attach=true adds the layout as a child on first access; in edit mode the
     * binding is never touched, so the layout is inflated by View.inflate instead.
     */
    private val binding: LayoutChatRoomCollectAppBinding by lazy {
        LayoutChatRoomCollectAppBinding.inflateWithGroup(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    init {
        // Start time for the span recorded below, which covers inflation plus the list setup.
        val start=SystemClock.elapsedRealtime()
        if (isInEditMode) {
            // 在布局编辑器中显示示例
            View.inflate(context, R.layout.h_layout_chat_room_collect_app, this)
        } else {
            binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
            binding.recyclerView.adapter = adapter
            ChatLoadTimer.markSpan("构造ChatRoomAppCollectView(binding inflate)",start)
            // presenter stays null until bindPresenterAndData, so taps before binding do nothing;
            // a missing url is sent as an empty route.
            adapter.onMemberClick = {
                presenter?.openRoute(it.url_app ?: "")
            }
            binding.tvMoreApp.setOnClickListener { v ->
                AppUtils.findActivity(context)?.let {
                    KeyboardUtils2.hideKeyboard(it)
                }
                openAppPopView()
            }
        }
    }

    // Dismisses the app popup only when it is showing and was left on the group broadcast app
    fun hidePopup() {
        if (popView?.isShow == true) {
            // Both checks must hold: the presenter call, made with toast=true, must return true,
            // and the last app opened must be the group broadcast one.
            if (presenter?.checkUnionTaskRunning(toast = true) == true && popView?.groupBroadcas == true) {
                popView?.dismiss()
            }
        }
    }

    fun bindPresenterAndData(
        presenter: SingleChatPresenter,
        data: List<AppInfo>
    ): Boolean {
        this.presenter = presenter
        adapter.updatePermissions(presenter)
        val collectApps = data.filter { it.is_collect }
        adapter.setMembers(collectApps)
        binding.tvMoreApp.isVisible = collectApps.isNotEmpty()
        // Example: three apps with one collected show one item and return true; none collected
        // hides the view and returns false.
        this.isVisible = (collectApps.isNotEmpty())
        return collectApps.isNotEmpty()
    }

    fun openAppPopView() {
        // Each call builds and shows a fresh popup and replaces the stored reference.
        popView = ChatRoomAppPopView.create(context, presenter)
    }
}
