/*
 * Drives a list of collected (saved) messages, which has two modes chosen by the talk ID in the
 * launch intent: with a blank ID, tapping an item opens its content; with a conversation ID,
 * tapping an item picks it to send into that conversation. Rows live in items, and index 0 is
 * always the placeholder headerItem, so any code that acts on a row skips position 0. Pages come
 * from ChatMsgRepo2 through loadPage. Bus events can refresh the list or patch a remark. The row
 * chosen by onItemAction or buildPopupItems is kept in selectedPosition, which the later forward,
 * remark and delete calls read.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat7.ChatMsgRepo2
import app.core.ServiceLocator
import app.event.CloseEvent
import app.event.ListHolder
import app.event.RemarkedId
import app.event.TextHolder
import app.device.WebViewLauncher
import app.model.CloudStorageDisk
import app.model.CollectMsgItem
import app.model.CollectMsgResp
import app.model.PicMessage
import app.payment.FileUploader
import app.room.callback.QuoteListView
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.chat.CollectMsgDeleteActivity
import com.fennoza.chat.CollectSearchActivity
import com.fennoza.chat.ForwardMsgActivity
import com.fennoza.chat.R
import mvp.MvpView
import java.io.File

class CollectPresenter : BasePresenter<QuoteListView, ChatMsgRepo2>() {
    /**
     * 目标云盘存储空间
     */
    private var targetSpace: CloudStorageDisk? = null
    /**
     * Empty placeholder row kept at index 0 of items; loadPage puts it back whenever a load leaves
     * it out.
     */
    private val headerItem = CollectMsgItem()
    private val items = mutableListOf<CollectMsgItem>()

    /**
     * 搜索关键字
     */
    private var keyword = ""

    /**
     * 搜索类型
     */
    private var searchType = 0

    /**
     * 选中条目
     */
    private var selectedPosition: Int = 0

    /**
     * 会话 ID
     */
    private var talkId = ""

    /**
     * 语音播放
     */
    private val voiceViews = mutableListOf<ImageView>()
    /**
     * Created lazily by the first playVoice call and shared by every voice row; its callbacks
     * animate whatever views are in voiceViews at that moment.
     */
    private var voicePlayer: AmrAudioPlayer? = null

    /**
     * 加载分页
     */
    private var pageIndex = 0
    /**
     * Set by the first loadPage call; the ListHolder handler and onSearchTypeChanged read it, so
     * they must not run before a page has been requested once.
     */
    private lateinit var loadMore: LoadMoreAdapter.Enabled

    override fun createModel(): ChatMsgRepo2 {
        return ChatMsgRepo2()
    }

    override fun detach() {
        super.detach()
        // Releases the shared player so audio does not outlive the screen.
        voicePlayer?.destroy()
    }

    /**
     * 初始化：读取会话 ID，绑定列表并订阅事件
     */
    override fun handleIntent(intent: Intent) {
        // A missing extra becomes an empty string, which the rest of the class treats as browse
        // mode.
        talkId = intent.getStringExtra("key_talk_id") ?: ""

        getView().showCollectList(items)

        /**
         * 退出页面订阅关闭事件
         */
        RxBus.instance.subject.ofType(CloseEvent::class.java)
                .compose(bindLifecycle())
                .subscribe {
                    getView().onBackPressed()
                }.bindDisposable(this)

        /**
         * 列表刷新操作
         */
        RxBus.instance.subject.ofType(ListHolder::class.java)
                .compose(bindLifecycle())
                .subscribe {
                    // A full reload: the page counter goes back to 0 because loadPage increments
                    // it before the request, so the next request asks for page 1.
                    items.clear()
                    pageIndex = 0
                    loadPage(loadMore)
                }.bindDisposable(this)

        /**
         * 监听备注事件
         */
        RxBus.instance.subject.ofType(RemarkedId::class.java)
                .compose(bindLifecycle())
                .subscribe {
                    // Only the first item whose id matches is patched in place, and nothing
                    // happens when the id is not in the loaded pages.
                    items.firstOrNull { poi -> poi.id == it.id }?.run {
                        remark = it.remark
                        getView().updateEmpty(isOnlyHeaderShown())
                    }
                }.bindDisposable(this)
    }

    /**
     * 是否仅显示头部条目
     */
    fun isOnlyHeaderShown(): Boolean {
        // Counts as empty only for the unfiltered view; with a search type set, a list holding
        // just the header is not reported as empty.
        return items.size == 1 && searchType == 0
    }

    /**
     * 选择操作项
     *
     * @param view 操作将要发生所在的视图，如点击语音会在指定的语音视图发生播放效果
     */
    fun onItemAction(position: Int, view: View) {
        // Rejects the header row at 0 and stale positions beyond the loaded items.
        if (position <= 0 || position >= items.size) {
            return
        }
        selectedPosition = position
        val e = items[position]
        val msgUtils = MessageUtils.getInstance()
        // A blank talk ID means browse mode, which opens the item by message type; otherwise the
        // tap selects the item to send.
        if (EmptyUtils.getInstance().isBlank(talkId)) {
            when (e.msg?.type) {
                2 -> {
                    val intent = Intent()
                    intent.putExtra("key_talk_id", e.msg?.talkId)
                    intent.putExtra("key_imgs", arrayListOf(
                            PicMessage(e.msg?.content ?: "", e.msg?.talkId, e.msg?.id ?: 0)
                    ))
                    ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.mine.PictureActivity", intent)
                }
                5 -> {
                    /**
                     * 视频
                     *
                     */
                    val intent = Intent()
                    intent.putExtra("key_url", PicMessage(e.msg?.content, e.msg?.talkId, e.msg?.id ?: 0))
                    ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
                }
                4 -> {
                    /**
                     * 语音消息
                     *
                     */
                    playVoice(e, view)
                }
                6 -> {
                    // Builds a talk ID from the sender, receiver and room flag, then parses it
                    // back; only the first component is used to look up the stored chat message
                    // for preview.
                    msgUtils.parseTalkId(msgUtils.buildTalkId(
                            e.msg?.from_id ?: 0,
                            e.msg?.to_id ?: 0,
                            e.msg?.is_room ?: false
                    )).run {
                        getModel().findChatMsgAsync(first, e)
                                .compose(bindLifecycle())
                                .subscribe { chatMsgEntity, throwable ->
                                    if (chatMsgEntity != null && throwable == null) {
                                        val intent = Intent()
                                        intent.putExtra("key_talk_id", chatMsgEntity.talkId)
                                        intent.putExtra("key_msg_id", chatMsgEntity.id)
                                        intent.putExtra("key_msg_item", GsonUtils.getInstance().toJson2(chatMsgEntity))
                                        ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.chat.FilePreviewActivity", intent)
                                    } else {
                                        ErrorToast.showErrorToast("文件预览失败")
                                    }
                                }
                    }
                }
                // Type 19 serialises the whole message as the forward parameter and passes the
                // meta title, falling back to an empty string.
                19 -> {
                    /**
                     * 聊天记录
                     *
                     */
                    val intent = Intent()
                    intent.putExtra("key_forward_param", GsonUtils.getInstance().toJson2(e.msg))
                    intent.putExtra("key_title", e.msgMeta?.title ?: "")
                    ChatNavigator.getInstance().startActivitySafe(getView(), ForwardMsgActivity::class.java, intent)
                }
                18 -> {
                    /**
                     * 链接
                     *
                     */
                    val intent = Intent()
                    intent.putExtra("key_title", e.msgMeta?.title)
                    intent.putExtra("key_url", e.msg?.content)
                    ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.chat.ui.webview.WebView2Activity", intent)
                }
                31 -> {
                    /**
                     * 内容分享
                     *
                     */
                    ServiceLocator.getInstance().getLoginService().fetchText("https://share-api.example/${e.msg?.msgShareYim?.platform}")
                            .compose(bindLifecycle())
                            .subscribe { text, _ ->

                                WebViewLauncher.openWebView(getView(), e.msg?.msgShareYim?.title, e.msg?.msgShareYim?.href, text)
                            }
                }
                34 -> {
                    val intent = Intent()
                    // Splits the stored talk ID into its first component (the user ID) and a room
                    // flag.
                    val pair = msgUtils.parseTalkId(e.msg?.talkId ?: "")
                    intent.putExtra("key_is_room", pair.second)
                    intent.putExtra("key_user_id", pair.first)
                    intent.putExtra("key_location", GsonUtils.getInstance().toJson2(e.msg?.msgLocation))
                    intent.putExtra("key_message_id", e.msg?.id)
                    intent.putExtra("key_from_id", e.msg?.from_id)
                    intent.putExtra("key_to_id", e.msg?.to_id)
                    // Unlike the other branches, this one navigates from the clicked view's
                    // context cast to MvpView rather than from getView().
                    ChatNavigator.getInstance().startActivityByNameThrottled(view.context as MvpView, "com.fennoza.work.LocationShowActivity", intent)
                }
                else -> {
                    /**
                     * 匹配不到类型，不做任何处理
                     *
                     */
                }
            }
            return
        }
        // Pick mode: voice items cannot be sent, and every other type is offered as a quote, with
        // a flag that is true only for type 1.
        if (e.msg?.type == 4) {
            ErrorToast.showErrorToast("收藏的语音消息不能转发")
        } else {
            getView().showQuote(e.msg?.type == 1)
        }
    }

    /**
     * 弹出菜单点击
     */
    fun onPopupItemClick(text: String, longClickPosition: Int) {
        when (text) {
            // Matches on the menu's display text, so each entry must equal its string resource
            // exactly; text that matches none of them does nothing.
            getString(R.string.h_collect_pop_send) -> forwardMessage()
            // Only asks for confirmation; the removal itself happens in deleteSelected.
            getString(R.string.h_collect_pop_delete) -> getView().showDeleteConfirm()
            getString(R.string.h_collect_pop_remark) -> editRemark()
            // Uses the long-click position directly instead of selectedPosition.
            getString(R.string.h_chat_msg_save_cloud) -> saveToCloud(longClickPosition)
        }
    }

    /**
     * 播放和暂停语音
     */
    private fun playVoice(e: CollectMsgItem, itemView: View) {
        if (voicePlayer == null) {
            voicePlayer = AmrAudioPlayer()
            // The listener is installed once. Start and stop animate the views collected in
            // voiceViews, and stopping resets each view to frame 0.
            voicePlayer?.listener = (
                    object : AmrAudioPlayer.PlayerCallback {
                        override fun onPlayStart() {
                            voiceViews.forEach {
                                (it.drawable as AnimationDrawable).start()
                            }
                        }

                        override fun onPlayStop() {
                            voiceViews.forEach {
                                (it.drawable as AnimationDrawable).run {
                                    selectDrawable(0)
                                    stop()
                                }
                            }
                        }
                    }
            )
        }
        val iv = itemView.findViewById<ImageView>(R.id.iv_voice)
        // The cache file name is derived from the audio URL with urlToKey, inside the audio cache
        // directory, so the same URL always maps to the same file.
        File(FileUtils2.getAudioCacheDir(), FileUploader.getInstance().urlToKey(e.msg?.content ?: "")).absolutePath
                .run {
                    // When the file is cached, every running animation is reset and the list is
                    // cleared, so only the tapped row animates while its file plays.
                    if (FileUtils2.isNonEmptyPath(this)) {
                        // 关闭所有播放动画
                        voiceViews.forEach {
                            (it.drawable as AnimationDrawable).run {
                                selectDrawable(0)
                                stop()
                            }
                        }
                        voiceViews.clear()
                        // 播放新动画
                        (iv.drawable as AnimationDrawable).start()
                        voiceViews.add(iv)
                        // 播放
                        voicePlayer?.play(File(this))
                    } else {
                        // 缓存缺失，下载音频后再播放
                        getModel().downloadAudio(e)
                                .compose(bindLifecycle())
                                .subscribe { aBoolean, throwable ->
                                    (aBoolean != null && throwable == null).let {
                                        if (it) {
                                            // After a successful download the method calls itself
                                            // again, so the cache check now takes the play branch.
                                            playVoice(e, itemView)
                                        } else {
                                            ErrorToast.showErrorToast(throwable?.message)
                                        }
                                    }
                                }
                    }
                }
    }

    /**
     * 停止语音播放
     */
    fun pauseVoice() {
        voicePlayer?.stopPlayback()
    }

    /**
     * 构造弹出菜单项
     */
    fun buildPopupItems(position: Int): List<String>? {
        // No menu for the header row or in pick mode (non-blank talk ID). Otherwise the position
        // is recorded, so a later menu action works on this row.
        if (position != 0 && EmptyUtils.getInstance().isBlank(talkId)) {
            selectedPosition = position
            return getModel().getPopupMenuItems(items[position].msg?.type)
        }
        return null
    }

    /**
     * 分页读取数据
     */
    fun loadPage(loadMore: LoadMoreAdapter.Enabled) {
        // Stops any playing audio before the list changes underneath it.
        pauseVoice()
        this.loadMore = loadMore
        // Incremented before the request and decremented again on failure, so a retry asks for the
        // same page.
        pageIndex++
        getModel().searchMessages(pageIndex, searchType, keyword)
                .compose(bindLifecycle())
                .subscribe { pageResult: CollectMsgResp?, throwable: Throwable? ->
                    if (pageResult != null && throwable == null) {
                        // A full page allows further loading. For example, 100 rows keeps
                        // load-more on, while 37 rows or a null list turns it off.
                        this.loadMore.setLoadMoreEnabled((pageResult.data?.size ?: 0) >= 100)
                        if (!EmptyUtils.getInstance()
                                        .isEmpty(pageResult.data)
                        ) {
                            items.addAll(pageResult.data!!)
                        }
                    } else {
                        pageIndex--
                        ErrorToast.showErrorToast("加载失败")
                    }
                    // On a fresh first load the page is added to an empty list, and the header is
                    // then inserted in front of it at index 0.
                    if (!items.contains(headerItem)) {
                        items.add(0, headerItem)
                    }
                    getView().updateEmpty(isOnlyHeaderShown())
                }
    }

    /**
     * 搜索选中切换
     */
    fun onSearchTypeChanged(textView: TextView) {
        // A null tag means no filter is selected, which gives 0 (all types). Otherwise the label
        // maps to the same message-type codes that onItemAction switches on, and an unknown label
        // also falls back to 0.
        searchType = if (textView.tag == null) 0 else when (textView.text) {
            getString(R.string.h_collect_search_text) -> 1
            getString(R.string.h_collect_search_audio) -> 4
            getString(R.string.h_collect_search_image) -> 2
            getString(R.string.h_collect_search_link) -> 18
            getString(R.string.h_collect_search_file) -> 6
            getString(R.string.h_collect_search_msg) -> 19
            getString(R.string.h_collect_search_location) -> 34
            else -> 0
        }
        pageIndex = 0
        loadMore.setLoadMoreEnabled(true)
        items.clear()
        // The header is added back before refreshing, so the list shows it while the new page
        // loads.
        items.add(headerItem)
        getView().refreshList()
        loadPage(loadMore)
    }

    /**
     * 选中的内容文本转发退出
     */
    fun forwardContentAndExit() {
        val e = items[selectedPosition]
        // Posts the selected message's content on the bus before leaving, for whichever screen
        // listens for TextHolder.
        RxBus.instance.post(TextHolder(e.msg?.content))
        getView().onBackPressed()
    }

    /**
     * 编辑备注
     */
    fun editRemark() {
        val e = items[selectedPosition]
        // Reads the row from selectedPosition, so a row must have been chosen by a tap or a
        // long-press first.
        getView().showRemark(e.remark)
    }

    /**
     * 请求更新备注
     */
    fun updateRemark(remark: String?) {
        // The item is captured before the request, so the remark is written to that object even if
        // positions change meanwhile.
        val e = items[selectedPosition]
        TipDialogHelper.show(getView())
        getModel().updateMsgRemark(e, remark)
                .compose(bindLifecycle())
                .subscribe { aBoolean, throwable ->
                    TipDialogHelper.dismiss(getView())
                    if (aBoolean != null && throwable == null) {
                        // The local copy changes only after the server accepts the new remark; the
                        // dialog is dismissed on both outcomes.
                        e.remark = remark
                        getView().refreshList()
                    } else {
                        ErrorToast.showErrorToast("备注失败")
                    }
                }
    }

    /**
     * 存储到云盘
     */
    @SuppressLint("CheckResult")
    fun saveToCloud(position: Int) {
        val e = items[position]
        getModel().loadCollectList()
                .compose(bindLifecycle())
                .doOnSuccess {
                    // The loop keeps overwriting, so the last disk of type 3 wins. If none
                    // matches, targetSpace keeps its earlier value, or stays null.
                    for (disk in it) {
                        if (disk.type == 3) {
                            targetSpace = disk
                        }
                    }
                }.subscribe { list, throwable ->
                    if (list != null && throwable == null) {
                        val intent = Intent()
                        // The same space ID is sent under both the space key and the personal
                        // space key, and the space type is fixed at 3 to match the filter above.
                        intent.putExtra("key_space_id", targetSpace?.id)
                        intent.putExtra("key_more_from", 6)
                        intent.putExtra("key_space_type", 3)
                        intent.putExtra("key_name", "选择保存目录")
                        intent.putExtra("key_person_space_id", targetSpace?.id)
                        intent.putExtra("key_msg_content", e.msg?.content)
                        intent.putExtra("key_msg_meta", e.msg?.meta)
                        intent.putExtra("key_msg_type", e.msg?.type)
                        ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.work.CloudStorageShareFileActivity", intent)
                    }
                }
    }

    /**
     * 转发消息到指定群组或用户
     */
    fun forwardMessage() {
        val e = items[selectedPosition]
        // Pick mode sends the selected item to the current conversation and closes the screen on
        // success.
        if (!EmptyUtils.getInstance().isBlank(talkId)) {
            TipDialogHelper.show(getView())
            getModel().updateMsgMute(talkId, e)
                    .compose(bindLifecycle())
                    .subscribe { any, throwable ->
                        TipDialogHelper.dismiss(getView())
                        if (any != null && throwable == null) {
                            // 发送成功，退出
                            getView().onBackPressed()
                        } else {
                            ErrorToast.showErrorToast("发送失败")
                        }
                    }
            return
        }
        // Browse mode with no message body does nothing.
        val msg = e.msg ?: return
        val longValue = MessageUtils.getInstance()
                .parseTalkId(MessageUtils.getInstance().buildTalkId(
                        msg.from_id,
                        msg.to_id,
                        msg.is_room
                ))
        val intent = Intent()
        intent.putExtra("key_is_room", longValue.second)
        intent.putExtra("key_user_id", longValue.first)
        // Both the user key and the room key carry the same first component; the room flag tells
        // the target screen which one applies.
        intent.putExtra("key_room_id", longValue.first)
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", msg.id)
        ChatNavigator.getInstance().startActivityByNameThrottled(getView(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    /**
     * 删除收藏列表中的条目
     */
    fun deleteSelected() {
        val e = items[selectedPosition]
        TipDialogHelper.show(getView())
        getModel().deleteMessages(e)
                .compose(bindLifecycle())
                .subscribe { aBoolean, throwable ->
                    TipDialogHelper.dismiss(getView())
                    if (aBoolean != null && throwable == null) {
                        // Removes by object rather than by index, so the right row goes even if
                        // the list shifted during the request.
                        items.remove(e)
                        getView().refreshList()
                    } else {
                        ErrorToast.showErrorToast("删除失败")
                    }
                }
    }

    /**
     * 前往删除页面
     */
    fun openDeleteActivity() {
        ChatNavigator.getInstance().startActivitySafe(getView(), CollectMsgDeleteActivity::class.java)
    }

    /**
     * 拉起搜索页面
     */
    fun openSearch() {
        val intent = Intent()
        intent.putExtra("key_talk_id", talkId)
        // Passes the current talk ID on, so the search screen works in the same mode as this one.
        ChatNavigator.getInstance().startActivitySafe(getView(), CollectSearchActivity::class.java, intent)
    }
}
