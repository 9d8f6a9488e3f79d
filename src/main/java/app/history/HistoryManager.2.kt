/*
 * Keeps an in-memory list of chat history records, imports archives into them, parses each archive
 * into messages and uploads their media files, mirroring every change to disk and to listeners.
 * Import and reparse calls add or reset a record, then launch a parse coroutine on the main-thread
 * scope. Parsing runs the parser on the IO dispatcher, caches the messages and, if any flattened
 * message is uploadable, starts an upload coroutine that sends the files one at a time. Record and
 * message writes are queued on a single-thread store dispatcher, so they land on disk in the order
 * they were queued. init must run first; until then both import calls return null and messages
 * returns an empty list.
 */
package app.history

import android.content.Context
import android.net.Uri
import app.chat.report.RecordParser
import app.chat5.LoginManager
import app.model.ChatMessage3
import app.model.MediaType
import app.model.UploadStatus
import app.util2.DebugLog
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import syvirel.HistoryArchive
import syvirel.HistoryRecord
import syvirel.RecordStatus
import syvirel.ReportService

/** 微信聊天记录的导入、解析与媒体上传管理；记录与消息由单线程的 storeDispatcher 写入存储。 */
object HistoryManager {
    private const val TAG = "SyviRelManager"

    /**
     * Coroutines launched here without an explicit dispatcher run on the main thread, and the
     * SupervisorJob keeps one failed parse or upload from cancelling the others.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate,
    )
    private lateinit var appContext: Context
    private lateinit var store: HistoryStore
    /**
     * A single worker thread runs store writes one after another in the order they were queued, so
     * a later snapshot of records or messages always overwrites an earlier one.
     */
    private val storeDispatcher = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "wx-history-store")
    }.asCoroutineDispatcher()
    private val uploadModel by lazy { ReportService() }

    /**
     * Records are kept newest first: init sorts them that way, and new imports are inserted at
     * index 0.
     */
    private val records = mutableListOf<HistoryRecord>()
    /**
     * Parse results and lazily loaded messages live here. Uploads change the cached message
     * objects in place, so this map holds the state that later snapshots persist.
     */
    private val messagesCache = mutableMapOf<String, List<ChatMessage3>>()
    private val parseJobs = mutableMapOf<String, Job>()
    private val uploadJobs = mutableMapOf<String, Job>()
    private val listeners = CopyOnWriteArrayList<ChatRecordListener>()
    private var initialized = false
    /**
     * Counts matching onUiVisible and onUiHidden calls, so two visible screens keep isUiVisible
     * true until both have been hidden.
     */
    private var visibleUiCount = 0

    val isUiVisible: Boolean
        get() = visibleUiCount > 0

    fun init(context: Context): HistoryManager {
        // A second call is a no-op, and the first call's application context is kept.
        if (!initialized) {
            appContext = context.applicationContext
            store = HistoryStore(appContext)
            store.ensureDirs()
            records += store.readRecords()
            // Sorting by descending createdAt puts the newest record at index 0, the same slot
            // where imports insert new records.
            if (records.size > 1) {
                records.sortWith(compareByDescending<HistoryRecord> { it.createdAt })
            }
            // This runs before initialized is set, so records left PARSING or UPLOADING by a
            // previous process are marked failed before any new job can start.
            repairInterruptedRecords()
            initialized = true
            scope.launch(storeDispatcher) {
                store.cleanupIncoming()
            }
            WorkStateNotifier.init(appContext)
            notifyWork()
        }
        return this
    }

    fun addListener(listener: ChatRecordListener) {
        if (listener !in listeners) listeners += listener
    }

    fun removeListener(listener: ChatRecordListener) {
        listeners -= listener
    }

    fun records(): List<HistoryRecord> = records.toList()

    fun findRecord(recordId: String): HistoryRecord? = records.firstOrNull { it.id == recordId }

    fun messages(recordId: String): List<ChatMessage3> {
        // getOrPut stores the loaded list, so later callers and the upload loop share the same
        // list and message instances.
        return messagesCache.getOrPut(recordId) {
            if (initialized) store.readMessages(recordId) else mutableListOf()
        }
    }

    fun importLocalArchive(file: File, sourceTitle: String? = null): String? {
        // The new record is inserted, saved and announced before parsing starts, so the UI can
        // show it as PARSING right away.
        if (!initialized || !file.isFile) return null
        val id = newRecordId()
        val now = System.currentTimeMillis()
        val record = HistoryRecord(
            id = id,
            title = sourceTitle ?: "微信聊天记录",
            createdAt = now,
            updatedAt = now,
            status = RecordStatus.PARSING,
            schemaVersion = 3,
        )
        records.add(0, record)
        persistRecords()
        notifyRecords()
        notifyWork()
        parseJobs[id] = scope.launch { parseOrFail(id) { file } }
        return id
    }

    fun importFromUri(uri: Uri, sourceTitle: String? = null): String? {
        if (!initialized) return null
        val id = newRecordId()
        val now = System.currentTimeMillis()
        val r = HistoryRecord(
            id = id,
            title = sourceTitle ?: "微信聊天记录",
            createdAt = now,
            updatedAt = now,
            status = RecordStatus.PARSING,
            schemaVersion = 3,
        )
        records.add(0, r)
        persistRecords()
        notifyRecords()
        notifyWork()
        // The copy is made inside parseOrFail, so an IOException while copying the Uri marks the
        // record failed in the same way a parse error does.
        parseJobs[id] = scope.launch { parseOrFail(id) { withContext(Dispatchers.IO) { store.copyArchive(id, uri) } } }
        return id
    }

    fun retryMedia(recordId: String, messageIndex: Int) {
        // messageIndex is matched against each message's own index field across the flattened
        // tree, not against a position in the list.
        val message = flattenMessages(messages(recordId))
            .firstOrNull { it.index == messageIndex } ?: return
        if (!message.isUploadable) return
        if (!LoginManager.instance.isLoggedIn()) return
        message.uploadState = UploadStatus.WAITING
        message.uploadProgress = 0
        message.uploadError = null
        notifyMessage(recordId, message)
        val job = uploadJobs[recordId]
        // startUploads returns at once while a job for this record is active, so the retry waits
        // for that job to finish before it starts a new pass.
        if (job != null && job.isActive) {
            // 等当前上传任务结束后再重新开始上传
            scope.launch {
                job.join()
                startUploads(recordId)
            }
        } else {
            startUploads(recordId)
        }
    }

    fun reparseRecord(recordId: String): Boolean {
        // A parse that is already running counts as success, and no second parse is started.
        parseJobs[recordId]?.let { if (it.isActive) return true }
        val record = findRecord(recordId) ?: return false
        val archive = File(record.archivePath)
        if (!archive.isFile) return false
        // Any running upload is cancelled first, because parsing rewrites the media directory and
        // replaces the cached messages.
        uploadJobs.remove(recordId)?.cancel()
        updateRecord(recordId) {
            it.copy(
                status = RecordStatus.PARSING,
                error = null,
            )
        }
        parseJobs[recordId] = scope.launch { parseOrFail(recordId) { archive } }
        return true
    }

    /** 同步移除记录并通知监听者，异步清理记录文件。 */
    fun deleteRecord(recordId: String) {
        // Jobs are cancelled before the record is removed. Running loops also stop on their own
        // once findRecord returns null.
        parseJobs.remove(recordId)?.cancel()
        uploadJobs.remove(recordId)?.cancel()
        messagesCache.remove(recordId)
        records.removeAll { it.id == recordId }
        persistRecords()
        // The file cleanup is queued after the records write above, on the same single thread.
        scope.launch(storeDispatcher) { store.deleteRecord(recordId) }
        notifyRecords()
        notifyWork()
    }

    fun markReported(recordId: String) {
        updateRecord(recordId) {
            it.copy(status = RecordStatus.READY)
        }
    }

    /** 返回当前无法上报的原因；可以上报时返回 null。 */
    fun checkReportable(recordId: String): String? {
        val record = findRecord(recordId) ?: return "聊天记录不存在"
        if (record.isParsing) return "聊天记录还在解析中，请稍后再上报"
        // The job is checked as well as the status, because a reparse sets PARSING through
        // updateRecord only after the job map has been read.
        if (parseJobs[recordId]?.isActive == true) return "聊天记录还在解析中，请稍后再上报"

        val messages = flattenMessages(messages(recordId))
        if (messages.isEmpty()) {
            return if (record.status == RecordStatus.FAILED) {
                record.error ?: "聊天记录解析失败，无法上报"
            } else {
                "没有可上报的消息"
            }
        }

        val uploadDue = record.isUploading ||
            uploadJobs[recordId]?.isActive == true ||
            messages.any { it.isUploadable && it.uploadState == UploadStatus.UPLOADING }
        if (uploadDue) return "有文件上传中，请稍后再上报"

        // This check has a side effect: waiting media start uploading and the call still reports
        // the record as not yet reportable.
        if (messages.any { it.isUploadable && it.uploadState == UploadStatus.WAITING }) {
            startUploads(recordId)
            return "有文件待上传，已开始上传，请稍后再上报"
        }
        // A record can be reported only when every uploadable message, including nested ones, has
        // status SUCCESS.
        if (messages.any { it.isUploadable && it.uploadState == UploadStatus.FAILED }) {
            return "有文件上传失败，请先点击失败项重试"
        }
        return null
    }

    fun hasActiveWork(): Boolean =
        records.any { it.hasActiveWork } ||
            parseJobs.values.any { it.isActive } ||
            uploadJobs.values.any { it.isActive }

    /** 上传中记录的媒体上传进度百分比；没有上传中的媒体时返回 -1。 */
    fun activeWorkProgress(): Int {
        val active = records.filter { it.isUploading }
        if (active.isEmpty()) return -1
        // Example: two uploading records with 4 and 6 media and 3 and 2 uploaded give done 5 out
        // of total 10, which is 50.
        val total = active.sumOf { it.mediaCount }.takeIf { it > 0 } ?: return -1
        val done = active.sumOf { it.uploadedCount }
        return ((done * 100) / total).coerceIn(0, 100)
    }

    fun activeWorkText(): String {
        val parsing = records.count { it.isParsing }
        if (parsing > 0) return "正在解析聊天记录…"
        val uploading = records.filter { it.isUploading }
        if (uploading.isNotEmpty()) {
            val done = uploading.sumOf { it.uploadedCount }
            val total = uploading.sumOf { it.mediaCount }
            // The percentage is taken from the first message marked UPLOADING in the cached
            // messages of the uploading records; records whose messages are not cached are
            // skipped.
            val percent = uploading.asSequence()
                .mapNotNull { messagesCache[it.id] }
                .flatMap { flattenMessages(it).asSequence() }
                .firstOrNull { it.uploadState == UploadStatus.UPLOADING }
                ?.uploadProgress ?: 0
            return if (percent > 0) {
                "正在上传聊天记录 $done/$total · $percent%"
            } else {
                "正在上传聊天记录 $done/$total"
            }
        }
        return "聊天记录处理完成"
    }

    fun onUiVisible() {
        visibleUiCount++
        notifyWork()
    }

    fun onUiHidden() {
        // The count is never taken below zero, so an extra hide call does no harm.
        if (visibleUiCount > 0) visibleUiCount--
        notifyWork()
    }

    /** An archive that cannot be read or parsed marks its record failed with the reason. */
    private suspend fun parseOrFail(recordId: String, archive: suspend () -> File) {
        // archive() runs inside the try, so a failure while providing the file is reported in the
        // same way as a failure while parsing it.
        try {
            parseRecord(recordId, archive())
        } catch (e: IOException) {
            failRecord(recordId, e.message ?: "解析失败")
        }
    }

    private suspend fun parseRecord(recordId: String, archive: File) {
        val record = findRecord(recordId) ?: return
        val mediaDir = store.mediaDir(recordId)
        withContext(Dispatchers.IO) {
            // The media directory is emptied before parsing, so a reparse does not keep files from
            // an earlier run.
            mediaDir.deleteRecursively()
            mediaDir.mkdirs()
        }
        val parsed: HistoryArchive = withContext(Dispatchers.IO) {
            RecordParser.parse(archive, mediaDir)
        }
        // The record may have been deleted while the parser ran; in that case the result is
        // dropped without writing or notifying.
        if (findRecord(recordId) == null) return

        val messages = parsed.messages
        messagesCache[recordId] = messages
        // An empty result fails the record even though the parser threw no exception.
        if (messages.isEmpty()) {
            failRecord(recordId, "没有解析到聊天消息")
            return
        }

        val hasMedia = messages.any { msg -> msg.flatten().any { it.isUploadable } }
        val title = buildTitle(messages)
        val updated = withStats(
            record.copy(
                title = title,
                mediaDir = mediaDir.absolutePath,
                schemaVersion = 3,
            ),
            messages,
            if (hasMedia) RecordStatus.UPLOADING else RecordStatus.READY,
            null,
        )
        replaceRecord(updated)
        persistMessages(recordId, messages)
        notifyMessages(recordId, messages)

        if (hasMedia) {
            startUploads(recordId)
        } else {
            notifyWork()
        }
    }

    private fun startUploads(recordId: String) {
        // Only one upload job may run per record. Callers that want a new pass wait for the old
        // job first, as retryMedia does.
        if (uploadJobs[recordId]?.isActive == true) return
        val messages = messages(recordId)
        val uploadable = flattenMessages(messages).filter { it.isUploadable }
        // Messages that already succeeded are skipped, so a retry sends only files marked WAITING
        // or FAILED.
        val files = uploadable.filter { it.uploadState != UploadStatus.SUCCESS }
        if (files.isEmpty()) {
            markReady(recordId)
            return
        }
        if (!LoginManager.instance.isLoggedIn()) {
            failRecord(recordId, "登录后可上传聊天记录中的媒体文件")
            return
        }
        updateRecord(recordId) { it.copy(status = RecordStatus.UPLOADING, error = null) }
        uploadJobs[recordId] = scope.launch {
            var failed = 0
            var firstError: Throwable? = null
            for (message in files) {
                // Deleting the record stops the loop between files. The loop also ends if the job
                // is cancelled, because uploadOne rethrows CancellationException.
                if (findRecord(recordId) == null) return@launch
                val error = uploadOne(recordId, message)
                if (error != null) {
                    failed++
                    if (firstError == null) firstError = error
                }
            }
            // The whole message list is written, so each changed upload state reaches disk
            // together with the rest of the tree.
            persistMessages(recordId, messages)
            val firstMessage = firstError?.message
            updateRecord(recordId) {
                when {
                    failed == 0 -> withStats(it, messages, RecordStatus.READY, null)
                    // Example: if all 3 files fail, the first exception message is shown; if only
                    // 1 of 3 fails, the text says that 1 media file failed and can be retried.
                    files.size == failed -> withStats(
                        it,
                        messages,
                        RecordStatus.FAILED,
                        firstMessage ?: "上传失败",
                    )
                    else -> withStats(
                        it,
                        messages,
                        RecordStatus.FAILED,
                        "$failed 个媒体上传失败，可点击失败项重试",
                    )
                }
            }
        }
    }

    private suspend fun uploadOne(recordId: String, message: ChatMessage3): Throwable? {
        // A message with no local path is left unchanged and is not counted as a failure.
        val filePath = message.localPath ?: return null
        message.uploadState = UploadStatus.UPLOADING
        message.uploadProgress = 0
        message.uploadError = null
        notifyMessage(recordId, message)
        return try {
            val url = withContext(Dispatchers.IO) {
                uploadModel.uploadFile(filePath) { progress: Int ->
                    message.uploadProgress = progress
                    notifyMessage(recordId, message)
                }
            }
            message.uploadedUrl = url
            message.uploadProgress = 100
            message.uploadState = UploadStatus.SUCCESS
            notifyMessage(recordId, message)
            // Stats and messages are saved after each successful file, so a process restart shows
            // the progress made so far.
            updateRecordStats(recordId)
            persistMessages(recordId, messages(recordId))
            null
        } catch (e: CancellationException) {
            // A cancelled upload goes back to WAITING rather than FAILED, and the exception is
            // rethrown so the coroutine ends.
            message.uploadState = UploadStatus.WAITING
            message.uploadProgress = 0
            throw e
        } catch (e: Exception) {
            message.uploadState = UploadStatus.FAILED
            message.uploadError = e.message ?: "上传失败"
            notifyMessage(recordId, message)
            DebugLog.error("$TAG upload fail: $filePath, ${e.message}")
            e
        }
    }

    private fun updateRecordStats(recordId: String) {
        val record = findRecord(recordId) ?: return
        // The status and error are kept, and only the counts and updatedAt are refreshed.
        replaceRecord(withStats(record, messages(recordId), record.status, record.error))
    }

    private fun markReady(recordId: String) {
        val record = findRecord(recordId) ?: return
        replaceRecord(withStats(record, messages(recordId), RecordStatus.READY, null))
        persistMessages(recordId, messages(recordId))
    }

    private fun failRecord(recordId: String, error: String) {
        val record = findRecord(recordId) ?: return
        replaceRecord(
            record.copy(
                updatedAt = System.currentTimeMillis(),
                error = error,
                status = RecordStatus.FAILED,
            ),
        )
        notifyWork()
    }

    /** 按顺序展开消息及其嵌套消息。 */
    private fun flattenMessages(messages: List<ChatMessage3>): List<ChatMessage3> {
        val result = ArrayList<ChatMessage3>()
        // Traversal is depth-first, parent first: [A with nested B and C, D] becomes A, B, C, D.
        fun visit(items: List<ChatMessage3>) {
            for (message in items) {
                result.add(message)
                visit(message.nestedMessages())
            }
        }
        visit(messages)
        return result
    }

    private fun withStats(
        record: HistoryRecord,
        messages: List<ChatMessage3>,
        status: RecordStatus,
        error: String?,
    ): HistoryRecord {
        val flat = flattenMessages(messages)
        return record.copy(
            updatedAt = System.currentTimeMillis(),
            messageCount = flat.size,
            textCount = flat.count { !it.hasMedia && !it.isLink && !it.isChatRecord },
            linkCount = flat.count { it.isLink },
            imageCount = flat.count { it.mediaType == MediaType.IMAGE },
            videoCount = flat.count { it.mediaType == MediaType.VIDEO },
            voiceCount = flat.count { it.mediaType == MediaType.VOICE },
            fileCount = flat.count { it.mediaType == MediaType.FILE },
            chatRecordCount = flat.count { it.isChatRecord },
            mediaCount = flat.count { it.hasMedia },
            uploadedCount = flat.count { it.uploadState == UploadStatus.SUCCESS },
            status = status,
            lastMessage = flat.lastOrNull()?.preview() ?: "",
            error = error,
        )
    }

    private fun buildTitle(messages: List<ChatMessage3>): String {
        // Nicknames are trimmed and deduplicated in order, and empty names and the generic
        // chat-record label are dropped, so the title uses the first two distinct speakers.
        val names = flattenMessages(messages)
            .map { (it.nickname ?: "").trim() }
            .filter { it.isNotEmpty() && it != "聊天记录" }
            .distinct()
        return when {
            names.size >= 2 -> "${names[0]}、${names[1]} 的聊天记录"
            names.size == 1 -> "${names[0]} 的聊天记录"
            else -> "微信聊天记录"
        }
    }

    private fun repairInterruptedRecords() {
        if (records.isEmpty()) return
        var changed = false
        records.replaceAll { record ->
            when {
                /**
                 * A PARSING record cannot resume after a restart because its parse job no longer
                 * exists, so it is marked failed and has to be imported again.
                 */
                record.status == RecordStatus.PARSING -> {
                    changed = true
                    record.copy(
                        status = RecordStatus.FAILED,
                        error = "上次导入被中断，请重新导入",
                        updatedAt = System.currentTimeMillis(),
                    )
                }
                record.status == RecordStatus.UPLOADING -> {
                    // Messages stuck in UPLOADING are reset to WAITING, so checkReportable or
                    // retryMedia can send them again.
                    val messages = store.readMessages(record.id)
                    flattenMessages(messages)
                        .filter { it.uploadState == UploadStatus.UPLOADING }
                        .forEach {
                            it.uploadState = UploadStatus.WAITING
                            it.uploadProgress = 0
                        }
                    messagesCache[record.id] = messages
                    scope.launch(storeDispatcher) { store.writeMessages(record.id, messages) }
                    changed = true
                    record.copy(
                        status = RecordStatus.FAILED,
                        error = "上次上传被中断，点击待上传媒体可继续",
                        updatedAt = System.currentTimeMillis(),
                    )
                }
                else -> record
            }
        }
        if (changed) {
            // One snapshot is written after the loop, instead of one write for each changed
            // record.
            val snapshot = records.toList()
            scope.launch(storeDispatcher) { store.writeRecords(snapshot) }
        }
    }

    private fun replaceRecord(updated: HistoryRecord) {
        val index = records.indexOfFirst { it.id == updated.id }
        // A record that is missing is inserted at the front, while updateRecord ignores missing
        // ids.
        if (index >= 0) records[index] = updated else records.add(0, updated)
        persistRecords()
        notifyRecord(updated)
        notifyWork()
    }

    private fun updateRecord(recordId: String, block: (HistoryRecord) -> HistoryRecord) {
        val index = records.indexOfFirst { it.id == recordId }
        if (index < 0) return
        // updatedAt is stamped after block runs, so it always overrides whatever the block set.
        val updated = block(records[index]).copy(updatedAt = System.currentTimeMillis())
        records[index] = updated
        persistRecords()
        notifyRecord(updated)
        notifyWork()
    }

    private fun persistRecords() {
        // The list is copied on the calling thread, so later changes to records cannot alter a
        // write that is already queued.
        val snapshot = records.toList()
        scope.launch(storeDispatcher) { store.writeRecords(snapshot) }
    }

    private fun persistMessages(recordId: String, messages: List<ChatMessage3>) {
        val snapshot = messages.toList()
        // The record is looked up on the main thread when the write is queued. A later delete
        // queues its file cleanup after this write, so messages of a removed record do not remain.
        val record = records.firstOrNull { it.id == recordId } ?: return
        scope.launch(storeDispatcher) {
            store.writeMessages(record.id, snapshot)
        }
    }

    private fun notifyMessage(recordId: String, message: ChatMessage3) {
        // Listeners are held in a CopyOnWriteArrayList, so a listener may add or remove listeners
        // during this loop without breaking the iteration.
        listeners.forEach { it.onMessageChanged(recordId, message) }
    }

    private fun notifyMessages(recordId: String, messages: List<ChatMessage3>) {
        listeners.forEach { it.onMessagesChanged(recordId, messages) }
    }

    private fun notifyRecord(record: HistoryRecord) {
        listeners.forEach { it.onRecordChanged(record) }
        WorkStateNotifier.onWorkChanged()
    }

    private fun notifyRecords() {
        val snapshot = records.toList()
        // Listeners receive a copy of the list and never the mutable list itself.
        listeners.forEach { it.onRecordsChanged(snapshot) }
        WorkStateNotifier.onWorkChanged()
    }

    private fun notifyWork() {
        listeners.forEach { it.onWorkStateChanged() }
        WorkStateNotifier.onWorkChanged()
    }

    private fun newRecordId(): String =
        "${System.currentTimeMillis()}_${(1000..9999).random()}"
}
