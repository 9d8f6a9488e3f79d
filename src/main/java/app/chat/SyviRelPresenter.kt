/*
 * Drives a chat-history screen in one of three modes: a locally stored record, a nested level
 * inside that record chosen by a path of message indexes, or a submitted report loaded through the
 * ReportService model. handleIntent and onNewIntent pick the mode. Local and nested modes register
 * with HistoryManager as a ChatRecordListener and react to its record and message callbacks; in
 * report mode the detail is loaded once and all five callbacks return early. Both routes resolve
 * messagePath against the message tree to fill visibleMessages, after filling in missing media
 * sizes on the message objects. startReport opens the dialog and submitReport sends a top-level
 * local record, with the reporting flag blocking overlapping submissions.
 */
package app.chat

import android.content.Intent
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import app.chat5.LoginManager
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.report.CustomerLabels
import app.chat.report.MediaSizeExtractor2
import app.chat.report.MessageConverter
import app.history.ChatRecordListener
import app.history.HistoryManager
import app.model.ChatMessage3
import app.model.ComplianceReportDetail
import app.room.callback.ReportFormView
import app.util2.ErrorToast
import app.util2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import syvirel.HistoryRecord
import syvirel.RecordStatus
import syvirel.ReportService
import java.io.File

class SyviRelPresenter : BasePresenter<ReportFormView, ReportService>(),
    ChatRecordListener {

    /**
     * LOCAL is used for an empty message path, NESTED for a non-empty one, and REPORT whenever an
     * intent carries a positive report id.
     */
    enum class ViewMode { LOCAL, NESTED, REPORT }

    /**
     * Id of the HistoryManager record being shown; onNewIntent sets it to null when switching to
     * report mode.
     */
    var recordId: String? = null
        private set
    /**
     * Set only from a positive report id extra; it is not reset when a later intent switches back
     * to a local record.
     */
    var reportId = 0L
        private set
    private var mode = ViewMode.LOCAL
    var myName = ""
        private set
    /**
     * One ChatMessage3.index per nesting level, e.g. [4, 2] means the message with index 4 at the
     * root, then the message with index 2 among its nested messages.
     */
    private var messagePath: List<Int> = emptyList()
    private var title = ""
    /**
     * Top-level messages of the record or converted report; sender names and the report message
     * count are taken from these, not from the visible level.
     */
    private var rootMessages: List<ChatMessage3> = mutableListOf()
    /**
     * The level currently on screen; onMessageChanged only forwards updates for indexes found
     * here.
     */
    private val visibleMessages = mutableListOf<ChatMessage3>()
    val messagePathValue: List<Int>
        get() = messagePath

    val isLocalMode: Boolean
        get() = mode == ViewMode.LOCAL

    val hasMessagePath: Boolean
        get() = messagePath.isNotEmpty()

    /**
     * Limits the schema reparse in loadRecord to one attempt; onNewIntent clears it when the
     * record or path changes.
     */
    private var schemaUpgradeTried: Boolean = false
    /**
     * True from the moment a submission starts until its result arrives, success or failure.
     */
    private var reporting = false

    val isReportMode: Boolean
        get() = mode == ViewMode.REPORT

    override fun createModel(): ReportService {
        return ReportService()
    }

    /**
     * The sender name is read from preferences first. A positive report id goes straight to report
     * mode without registering as a listener. Otherwise the record id comes from the intent or,
     * failing that, from importing the archive at key_path; if neither yields an id the empty
     * state is shown.
     */
    override fun handleIntent(intent: Intent) {
        myName = PreferenceStore.getString("key_wx_history_my_name", "").orEmpty()
        val reportId = intent.getLongExtra("key_wx_history_report_id", 0L)
        if (reportId > 0) {
            mode = ViewMode.REPORT
            this.reportId = reportId
            messagePath = parseMessagePath(intent.getStringExtra("key_wx_history_message_path"))
            loadReportDetail(reportId)
            return
        }

        // Registration comes before the record is loaded, so callbacks raised by a later parse or
        // reparse of this record reach the presenter.
        val controller = HistoryManager.init(appContext)
        controller.addListener(this)
        messagePath = parseMessagePath(intent.getStringExtra("key_wx_history_message_path"))
        mode = if (messagePath.isEmpty()) ViewMode.LOCAL else ViewMode.NESTED
        recordId = intent.getStringExtra("key_wx_history_record_id")
        if (recordId.isNullOrEmpty()) {
            val path = intent.getStringExtra("key_path").orEmpty()
            if (path.isNotEmpty())
                recordId = controller.importLocalArchive(File(path))
        }
        if (recordId.isNullOrEmpty()) {
            view?.showEmptyState("聊天记录不存在")
            return
        }
        loadRecord()
    }

    /**
     * A report id takes precedence and clears all record state. An intent without a record id is
     * ignored, and one with the same record id and path keeps the current screen without
     * reloading.
     */
    fun onNewIntent(intent: Intent) {
        val newReportId = intent.getLongExtra("key_wx_history_report_id", 0L)
        if (newReportId > 0) {
            val newPath = parseMessagePath(intent.getStringExtra("key_wx_history_message_path"))
            mode = ViewMode.REPORT
            reportId = newReportId
            recordId = null
            messagePath = newPath
            visibleMessages.clear()
            rootMessages = mutableListOf()
            loadReportDetail(newReportId)
            return
        }

        val newRecordId = intent.getStringExtra("key_wx_history_record_id") ?: return
        val pathRaw = intent.getStringExtra("key_wx_history_message_path")
        val newPath = parseMessagePath(pathRaw)
        if (newRecordId != recordId || newPath != messagePath) {
            // The report branch of handleIntent never registered a listener, so it is added here
            // when leaving report mode.
            if (isReportMode) HistoryManager.init(appContext).addListener(this)
            mode = if (newPath.isEmpty()) ViewMode.LOCAL else ViewMode.NESTED
            recordId = newRecordId
            messagePath = newPath
            // A different record or level gets its own chance at the schema reparse.
            schemaUpgradeTried = false
            visibleMessages.clear()
            rootMessages = mutableListOf()
            loadRecord()
        }
    }

    fun openReportList() {
        view?.openReportList()
    }

    /**
     * The listener is removed before the base detach so HistoryManager no longer calls into this
     * presenter.
     */
    override fun detach() {
        HistoryManager.removeListener(this)
        super.detach()
    }

    /**
     * Not available in report mode or without a record, and requires login; the retry itself is
     * handed to HistoryManager by record id and message index.
     */
    fun retryMedia(messageIndex: Int) {
        if (isReportMode) return
        val id = recordId ?: return
        if (!LoginManager.instance.isLoggedIn()) {
            view?.toastMsg("登录后可上传聊天记录中的媒体文件")
            return
        }

        HistoryManager.retryMedia(id, messageIndex)
        view?.toastMsg("正在重试上传…")
    }

    fun setMyName(name: String, isSelect: Boolean = false) {
        myName = name
        if (isSelect) PreferenceStore.putString("key_wx_history_my_name", name)
        view?.onSenderChanged(myName, isSelect)
    }

    /**
     * Guards run in order: not in report mode, no submission in flight, a record id, top level
     * only, logged in, and checkReportable returning null; a non-null result from it is the text
     * shown to the user. The dialog title defaults to the record title, or a fixed text when that
     * is null or empty.
     */
    fun startReport() {
        if (isReportMode) return
        if (reporting) {
            view?.toastMsg("正在上报，请稍候")
            return
        }
        val id = recordId ?: return
        if (hasMessagePath) {
            view?.toastMsg("请返回上一级聊天记录再上报")
            return
        }

        if (!LoginManager.instance.isLoggedIn()) {
            view?.toastMsg("登录后可上报聊天记录")
            return
        }
        val controller = HistoryManager
        val message = controller.checkReportable(id)
        if (message != null) {
            view?.toastMsg(message)
            return
        }
        val record = controller.findRecord(id)
        val defaultTitle = record?.title?.takeIf(String::isNotEmpty) ?: "微信聊天记录"
        view?.showReportDialog(defaultTitle)
    }

    /**
     * Media sizes are probed inside map, so runBlocking holds whichever thread runs that step, and
     * sizes are set before subscribe converts the messages. The message count sums flatten() sizes
     * over every root message, so it covers the whole report rather than only the level selected
     * by messagePath.
     */
    fun loadReportDetail(id: Long) {
        view?.showLoadingStatus("正在加载上报详情…", true)
        model.loadReportDetail(id)
            .map { detail ->
                probeMediaSizes(detail.messages)
                detail
            }
            .compose<ComplianceReportDetail>(createFlow())
            .subscribe { detail, error ->
                if (detail == null || error != null) {
                    view?.showEmptyState("上报详情加载失败")
                    ErrorToast.extractErrorMessage(error)
                } else {
                    val converted = MessageConverter.toDisplayMessages(detail.messages ?: emptyList())
                    title = detail.title.orEmpty()
                    rootMessages = converted
                    val nested = findNestedMessages(converted)
                    if (nested == null) {
                        view?.showEmptyState("聊天记录层级不存在")
                        return@subscribe
                    }
                    visibleMessages.clear()
                    visibleMessages.addAll(nested)
                    // Passing false updates the view without saving the nickname to preferences.
                    setMyName(detail.my_nickname.orEmpty(), false)
                    val total = rootMessages.sumOf {
                        val flatten = it.flatten()
                        flatten.size
                    }
                    view?.showReportDetail(
                        title = title,
                        identityText = CustomerLabels.identityText(detail.customer, detail.order_code, detail.customer_id),
                        createdAt = detail.created_at,
                        messageCount = total
                    )
                    if (visibleMessages.isEmpty()) {
                        view?.showEmptyState("这条上报记录没有消息")
                    } else {
                        view?.showMessages(visibleMessages)
                    }
                }
            }
    }

    /**
     * Repeats the report-mode, in-flight and checkReportable guards because the state can change
     * while the dialog is open. The title falls back from the entered text to the record title to
     * a fixed text, e.g. "" with a record title "Team" gives "Team". reporting is set before the
     * request and cleared in both result branches.
     */
    fun submitReport(title: String, handset: String, orderCode: String) {
        if (isReportMode) return

        if (reporting) return
        val id = recordId ?: return
        val controller = HistoryManager
        val record = controller.findRecord(id) ?: return
        val messages = controller.messages(id)
        if (messages.isEmpty()) {
            view?.toastMsg("没有可上报的消息")
            return
        }
        val message = controller.checkReportable(id)
        if (message != null) {
            view?.toastMsg(message)
            return
        }
        reporting = true
        view?.showLoadingStatus("正在上报聊天记录…", true)
        val reportMessages = MessageConverter.toReportMessages(messages)
        val reportTitle = title.ifEmpty { record.title.orEmpty().ifEmpty { "微信聊天记录" } }
        model.submitReport(
            reportTitle,
            handset,
            orderCode,
            myName,
            reportMessages
        ).compose<Any>(createFlow()).subscribe { result, error ->
            if (result != null && error == null) {
                // On success the record is marked reported, the report list screen is started by
                // class name and this activity finishes.
                reporting = false
                controller.markReported(id)
                view?.showReportFinished(true)
                view?.toastMsg("上报成功")
                ChatNavigator.instance.startActivityByNameSafe(
                    attachedActivity,
                    "com.fennoza.chat.ui.syvirel.ComplianceReportListActivity"
                )
                attachedActivity?.finish()
            } else {
                reporting = false
                view?.showReportFinished(false)
                ErrorToast.extractErrorMessage(error)
            }
        }
    }

    /**
     * Receives the full record list; if the current id is absent the record is treated as gone.
     */
    override fun onRecordsChanged(records: List<HistoryRecord>) {
        if (isReportMode) return
        val id = recordId ?: return
        val record = records.find { it.id == id }
        if (record == null) {
            view?.showEmptyState("聊天记录不存在")
        } else {
            view?.showRecord(record)
        }
    }

    /**
     * Loading and failure states are shown only while no messages are loaded, so status changes
     * never hide a list already on screen.
     */
    override fun onRecordChanged(record: HistoryRecord) {
        if (isReportMode) return
        if (record.id != recordId) return
        view?.showRecord(record)
        if (rootMessages.isEmpty()) {
            if (record.isParsing) {
                view?.showLoadingStatus("正在解析聊天记录…", true)
            } else if (record.status == RecordStatus.FAILED) {
                view?.showEmptyState(record.error ?: "聊天记录解析失败")
            }
        }
    }

    /**
     * Replaces the root messages and re-resolves messagePath against them; unlike loadRecord, no
     * media size probing happens on this route.
     */
    override fun onMessagesChanged(recordId: String, messages: List<ChatMessage3>) {
        if (isReportMode) return
        if (recordId != this.recordId) return
        rootMessages = messages
        val nested = findNestedMessages(messages)
        if (nested == null) {
            view?.showEmptyState("聊天记录层级不存在")
            return
        }
        visibleMessages.clear()
        visibleMessages.addAll(nested)
        if (visibleMessages.isEmpty()) {
            view?.showEmptyState("这层聊天记录没有可展示的消息")
        } else {
            view?.showMessages(visibleMessages)
        }
    }

    /**
     * Only messages whose index appears in the visible level are forwarded to the view.
     */
    override fun onMessageChanged(recordId: String, message: ChatMessage3) {
        if (isReportMode) return
        if (recordId != this.recordId) return
        if (visibleMessages.any { it.index == message.index })
            view?.updateMessage(message)
    }

    override fun onWorkStateChanged() {
        if (isReportMode) return
        val id = recordId ?: return
        HistoryManager.findRecord(id)?.let { view?.showRecord(it) }
    }

    /**
     * After an optional reparse, the when branches are checked in order: visible messages, still
     * parsing with no messages, failed with no messages, an empty nested level, and finally an
     * empty record.
     */
    private fun loadRecord() {
        val id = recordId ?: return
        val controller = HistoryManager
        val record = controller.findRecord(id)
        if (record == null) {
            view?.showEmptyState("聊天记录不存在")
            return
        }
        // Records stored with an older structure are reparsed once
        if (record.schemaVersion < 3
            && !schemaUpgradeTried
        ) {
            schemaUpgradeTried = true
            if (controller.reparseRecord(id)) {
                view?.showLoadingStatus("正在升级聊天记录结构…", true)
                return
            }
        }
        view?.showRecord(record)
        rootMessages = controller.messages(id)
        // Blocks the calling thread until every missing size has been probed.
        probeMediaSizes(rootMessages)
        val nested = findNestedMessages(rootMessages)
        if (nested == null) {
            view?.showEmptyState("聊天记录层级不存在")
            return
        }
        visibleMessages.clear()
        visibleMessages.addAll(nested)
        when {
            visibleMessages.isNotEmpty() -> view?.showMessages(visibleMessages)

            rootMessages.isEmpty() && record.isParsing -> view?.showLoadingStatus("正在解析聊天记录…", true)

            record.status == RecordStatus.FAILED && rootMessages.isEmpty() -> view?.showEmptyState(record.error ?: "聊天记录解析失败")

            hasMessagePath -> view?.showEmptyState("这层聊天记录没有可展示的消息")

            else -> view?.showEmptyState("聊天记录为空")
        }
    }

    /**
     * Sizes are written in place on the ChatMessage3 objects, so the same lists passed on to the
     * view carry them. runCatching around each probe keeps one failure from cancelling the other
     * async jobs. The source is localPath unless it is null or empty, then uploadedUrl, then
     * content; an empty uploadedUrl is not null, so it stops the fallback and the message is
     * skipped.
     */
    private fun probeMediaSizes(messages: List<ChatMessage3>?) {
        if (messages.isNullOrEmpty()) return
        val extractor = MediaSizeExtractor2(2_000, 2_000)
        val missingSizeMessages = mutableListOf<ChatMessage3>()
        collectUnsizedMedia(missingSizeMessages, messages)
        if (missingSizeMessages.isEmpty()) return
        // Blocks until every missing size has been probed; failures are kept per message
        runBlocking(Dispatchers.IO) {
            missingSizeMessages.map { message ->
                async {
                    runCatching {
                        val path = message.localPath.takeUnless { it.isNullOrEmpty() }
                            ?: message.uploadedUrl
                            ?: message.content
                        if (path.isNullOrEmpty()) {
                            return@runCatching
                        }
                        // Anything that is not a network URL is treated as a file path; decoding
                        // only the bounds reads the dimensions without loading pixels, and a
                        // missing file leaves the size unset.
                        if (!URLUtil.isNetworkUrl(path)) {
                            val file = File(path)
                            if (file.exists()) {
                                val options = BitmapFactory.Options().apply {
                                    inJustDecodeBounds = true
                                }
                                BitmapFactory.decodeFile(file.absolutePath, options)
                                if (options.outWidth > 0 && options.outHeight > 0) {
                                    message.mediaWidth = options.outWidth
                                    message.mediaHeight = options.outHeight
                                }
                            }
                            return@runCatching
                        }

                        // Network sources are probed only for type 2, so a type 5 message with a
                        // URL keeps its missing size.
                        if (message.type != 2) {
                            return@runCatching
                        }
                        val suffix = "image/*"
                        val imageSize = extractor.probeNetworkImage(path, suffix)
                        if (imageSize != null && imageSize.width > 0 && imageSize.height > 0) {
                            message.mediaWidth = imageSize.width
                            message.mediaHeight = imageSize.height
                        }
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Walks depth-first through each message's messages list, adding type 5 or type 2 entries that
     * have a non-positive width or height and a non-empty source. Descent uses the messages
     * property, while findNestedMessages descends through nestedMessages().
     */
    private fun collectUnsizedMedia(
        target: MutableList<ChatMessage3>,
        messages: List<ChatMessage3>?
    ) {
        if (messages == null) return
        messages.forEach { curr ->
            if ((curr.type == 5 || curr.type == 2) && (curr.mediaWidth <= 0 || curr.mediaHeight <= 0)) {
                val path = curr.localPath.takeUnless { it.isNullOrEmpty() }
                    ?: curr.uploadedUrl
                    ?: curr.content
                if (!path.isNullOrEmpty()) {
                    target.add(curr)
                }
            }
            if (!curr.messages.isNullOrEmpty()) {
                collectUnsizedMedia(target, curr.messages)
            }
        }
    }

    /**
     * An empty path returns the root list itself. For path [4, 2], if no root message has index 4,
     * or its nested messages have no index 2, the result is null and callers show the
     * missing-level state.
     */
    private fun findNestedMessages(root: List<ChatMessage3>): List<ChatMessage3>? {
        var currentMessages = root
        messagePath.forEach { index ->
            val nested = currentMessages.find {
                it.index == index
            } ?: return null
            currentMessages = nested.nestedMessages()

        }
        return currentMessages
    }

    /**
     * The fixed first entry is always offered, followed by distinct non-empty nicknames from the
     * whole tree in first-seen order.
     */
    fun collectSenderNames() {
        val all = mutableListOf<ChatMessage3>()
        rootMessages.forEach { all.addAll(it.flatten()) }
        val names = all.map { it.nickname.orEmpty() }
            .filter { it.isNotEmpty() }
            .distinct()
        val result = mutableListOf("未设置").apply { addAll(names) }
        view?.showSenderChoices(result)
    }

    /**
     * With messagePath [4, 2] and messageIndex 7 the result is "4/2/7", the format
     * parseMessagePath reads back.
     */
    fun buildMessagePathText(messageIndex: Int): String {
        return (messagePathValue + messageIndex).joinToString("/")
    }

    /**
     * Null or empty input gives an empty path; segments that do not parse as integers are dropped,
     * so "4/x/ 2" becomes [4, 2].
     */
    private fun parseMessagePath(raw: String?): List<Int> = raw
        ?.takeIf(String::isNotEmpty)
        ?.split("/")
        ?.mapNotNull { it.trim().toIntOrNull() }
        ?: emptyList()
}
