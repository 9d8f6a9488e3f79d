/*
 * Keeps the list of imported chat history records and runs each import as copy, then parse, then
 * finish, one record at a time. An import adds an IMPORTING record, copies the ZIP into the
 * record's directory, then calls parseRecord, which waits for any other parse to end. That parse
 * moves the record through PARSING to READY or FAILED. Every status change goes through
 * updateRecord, which writes both the observable `records` list and HistoryStore. `init` must run
 * before any other call, since the context and store are assigned there.
 */
package app.history

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import app.chat.report.RecordParser
import app.model.ChatMessage3
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import syvirel.HistoryRecord

/**
 * 全局记录管理器：串行化解析队列，保证同一时间只有一份大解析在跑。
 *
 * 用户可以在任意时候导入新记录，只是进入等待队列，前一个解析完成后自动开始。
 */
object HistoryManager {

    /**
     * Assigned only in init; touching these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    private lateinit var store: HistoryStore
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Lazy so it reads appContext only after init has assigned it; it holds the protected server
     * list as a JSON string.
     */
    private val prefs by lazy { appContext.getSharedPreferences("history_manager", Context.MODE_PRIVATE) }

    /**
     * Compose state list; newest first after loading, while new imports are appended at the end.
     */
    val records = mutableStateListOf<HistoryRecord>()

    /**
     * Parsed, time-sorted messages per record id; filled by getMessages and cleared per record on
     * delete.
     */
    private val messagesCache = java.util.concurrent.ConcurrentHashMap<String, List<ChatMessage3>>()
    /**
     * Monitor that guards parseJobs and currentParsingId and is used for wait/notifyAll between
     * parses.
     */
    private val parseLock = java.lang.Object()
    private val parseMutex = Mutex()
    /**
     * Plain map, so every read and write is wrapped in synchronized(parseLock).
     */
    private val parseJobs = mutableMapOf<String, Job>()

    /**
     * Id of the record now being parsed, or null when the parse slot is free.
     */
    @Volatile private var currentParsingId: String? = null

    fun init(context: Context) {
        appContext = context.applicationContext
        store = HistoryStore(context)
        loadRecords()
    }

    private fun loadRecords() {
        records.addAll(store.loadAll().sortedByDescending { it.createdAt })
    }

    /**
     * 导入共享文件并解析聊天记录。
     */
    fun importSharedFile(uri: Uri) {
        // A fresh UUID keys the in-memory entry, the store directory and the job map alike.
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        val initialName = HistoryNameGenerator.generate(now)
        // The record is visible at once with fileSize 0, before any copying starts.
        records += HistoryRecord(
            id = id,
            name = initialName,
            createdAt = now,
            status = app.history.RecordStatus.IMPORTING,
            fileSize = 0
        )

        // The copy runs on IO; parseRecord then queues behind any running parse.
        val job = chatscope.launch {
            try {
                val dest = withContext(Dispatchers.IO) {
                    val dir = store.createRecordDir(id)
                    val target = File(dir, "source.zip")
                    RecordParser.copySharedFile(appContext.contentResolver, uri, target)
                }
                updateRecord(id) {
                    it.copy(filePath = dest.absolutePath, mediaDir = store.mediaDir(id).absolutePath)
                }
                parseRecord(id, dest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failRecord(id, e.message ?: "导入失败")
            } finally {
                // Runs on success, failure and cancellation alike, so the job entry is always
                // dropped and waiters are woken.
                synchronized(parseLock) { parseJobs.remove(id) }
                notifyWork()
            }
        }
        // Registered under the lock so deleteRecord can find and cancel this job.
        synchronized(parseLock) { parseJobs[id] = job }
        notifyWork()
    }

    /**
     * 导入本地 ZIP 文件并解析聊天记录。
     *
     * 与 [importSharedFile] 流程相同，但从本地 [File] 读取而非通过 [android.content.ContentResolver]。
     */
    fun importLocalFile(file: File) {
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        val initialName = HistoryNameGenerator.generate(now)
        records += HistoryRecord(
            id = id,
            name = initialName,
            createdAt = now,
            status = app.history.RecordStatus.IMPORTING,
            fileSize = 0
        )

        val job = chatscope.launch {
            try {
                val dest = withContext(Dispatchers.IO) {
                    val dir = store.createRecordDir(id)
                    val target = File(dir, "source.zip")
                    // Overwrites any earlier source.zip, so a retry into the same directory
                    // replaces the old copy.
                    file.copyTo(target, overwrite = true)
                    // 若原始文件位于 incoming/ 目录，清理掉
                    if (file.parentFile?.name == "incoming") {
                        file.delete()
                    }
                    target
                }
                updateRecord(id) {
                    it.copy(filePath = dest.absolutePath, mediaDir = store.mediaDir(id).absolutePath)
                }
                parseRecord(id, dest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failRecord(id, e.message ?: "导入失败")
            } finally {
                synchronized(parseLock) { parseJobs.remove(id) }
                notifyWork()
            }
        }
        synchronized(parseLock) { parseJobs[id] = job }
        notifyWork()
    }

    /**
     * Cancels a running import first, then drops the record from memory and the cache; disk
     * deletion runs later on IO and its failures are ignored.
     */
    fun deleteRecord(recordId: String) {
        synchronized(parseLock) {
            parseJobs[recordId]?.cancel()
            parseJobs.remove(recordId)
        }
        records.removeAll { it.id == recordId }
        messagesCache.remove(recordId)
        chatscope.launch(Dispatchers.IO) {
            runCatching { store.deleteRecord(recordId) }
        }
        notifyWork()
    }

    /**
     * Clears autoRenamed so the user's name counts as manual; list and store get the same change.
     */
    fun updateRecordName(id: String, newName: String) {
        records.replaceAll { if (it.id == id) it.copy(displayName = newName, autoRenamed = false) else it }
        store.updateRecord(id) { it.copy(displayName = newName, autoRenamed = false) }
    }

    /** 按记录顺序展开所有已缓存记录的消息。 */
    fun allMessages(): Sequence<ChatMessage3> =
        records.asSequence()
            .mapNotNull { messagesCache[it.id] }
            .flatMap { flattenMessages(it).asSequence() }

    /**
     * 获取记录的解析消息（优先走内存缓存，否则走后台解析）。
     * @param onProgress 解析进度回调 (message, progress 0..1)
     */
    suspend fun getMessages(
        recordId: String,
        onProgress: ((String, Float) -> Unit)? = null
    ): List<ChatMessage3> {
        // A cache hit returns without reading disk or calling onProgress.
        messagesCache[recordId]?.let { return it }

        val record = records.firstOrNull { it.id == recordId }
            ?: throw Exception("记录不存在")
        val dir = store.recordDir(recordId)
        val file = File(dir, "source.zip")
        // For a READY record a missing source.zip means it can't be parsed again, so it fails
        // early with its own message.
        if (!file.exists() && record.status == app.history.RecordStatus.READY) {
            throw Exception("源文件不存在，无法重新解析")
        }

        return withContext(Dispatchers.IO) {
            // An empty mediaDir means the import never reached the copy step, so no directory is
            // made.
            if (record.mediaDir.isNotEmpty()) {
                val mediaDir = File(record.mediaDir)
                mediaDir.mkdirs()
            }
            if (!file.exists()) {
                throw Exception("源文件不存在")
            }
            // The local `records` shadows the field; parsed output is cached only after flattening
            // and sorting.
            val records = importZip(file, mediaFilesDir(recordId), onProgress)
            val messages = flattenMessages(records.flatMap { it.messages })
            messagesCache[recordId] = messages
            messages
        }
    }

    /**
     * Two gates in a row: parseMutex lets one coroutine in at a time, and the parseLock wait loop
     * holds it until currentParsingId is free. The finally block releases both, in reverse order.
     */
    private suspend fun parseRecord(id: String, sharedFile: File) {
        parseMutex.lock()
        synchronized(parseLock) {
            // A loop rather than a single wait, because notifyWork also wakes this thread while
            // the slot may still be taken.
            while (currentParsingId != null) {
                parseLock.wait()
            }
            currentParsingId = id
        }
        try {
            updateRecord(id) {
                it.copy(status = app.history.RecordStatus.PARSING, progress = 0f,
                    progressMessage = "准备解析...", failureReason = null)
            }

            // createRecordDir is called again here; the media files go in its "media" subfolder.
            val records = withContext(Dispatchers.IO) {
                val dir = store.createRecordDir(id)
                val mediaDir = File(dir, "media")
                mediaDir.mkdirs()
                RecordParser.importZip(
                    sharedFile, mediaDir
                ) { msg, p ->
                    updateRecord(id) {
                        it.copy(status = app.history.RecordStatus.PARSING,
                            progress = p, progressMessage = msg)
                    }
                }
            }

            // Multi-chat decides whether per-chat contacts are stored and how friend entries are
            // filtered.
            val isMultiChat = RecordParser.isMultiChat(records)
            val friendEntries = buildFriendEntries(records)

            // For example, two parsed chats with 30 and 12 messages give messageCount 42 and
            // recordCount 2, and counterparty is the first chat's who.
            updateRecord(id) {
                it.copy(
                    status = app.history.RecordStatus.READY,
                    counterparty = records.firstOrNull()?.who,
                    messageCount = records.sumOf { r -> r.messages.size },
                    progress = 1f,
                    progressMessage = "完成",
                    recordCount = records.size,
                    isMultiChat = isMultiChat,
                    contacts = if (isMultiChat) {
                        // One contact per parsed chat; single-chat records keep an empty contact
                        // list.
                        records.map { r ->
                            app.history.RecordContact(
                                id = r.id, who = r.who,
                                nickname = r.listTitle, messageCount = r.messages.size
                            )
                        }
                    } else { emptyList() },
                    friendEntries = friendEntries
                )
            }
            // Runs after READY is written, since both steps read the saved record's file path and
            // name.
            detectAndRenameServer(id)
            updateDisplayNameWithEntries(id, friendEntries)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failRecord(id, e.message ?: "解析失败")
        } finally {
            // Clearing the slot and notifyAll wake the next waiting import even when this parse
            // failed.
            synchronized(parseLock) {
                currentParsingId = null
                parseLock.notifyAll()
            }
            parseMutex.unlock()
        }
    }

    private fun importZip(
        zipFile: File,
        mediaDir: File,
        onProgress: ((String, Float) -> Unit)? = null
    ): List<ChatRecord3> {
        return RecordParser.importZip(zipFile, mediaDir, onProgress)
    }

    /**
     * 手动重命名——检查是否已有记录使用该名称。
     * 如果有重复，删除旧的记录。
     */
    fun renameRecord(id: String, newName: String) {
        // Unknown ids and blank names are ignored without a change.
        val record = records.firstOrNull { it.id == id } ?: return
        val trimmed = newName.trim()
        if (trimmed.isBlank()) return

        // The match ignores case and skips the record being renamed, so renaming a record to its
        // own name deletes nothing.
        val existing = records.firstOrNull {
            it.displayName.equals(trimmed, ignoreCase = true) && it.id != id
        }
        // The older record with that name is removed entirely, including its files and any running
        // import.
        if (existing != null) {
            deleteRecord(existing.id)
        }

        updateRecordName(id, trimmed)
    }

    // ---- pure helpers ----

    private fun updateRecord(id: String, transform: (HistoryRecord) -> HistoryRecord) {
        // The same transform goes to memory and to the store, so the two stay in step.
        records.replaceAll { if (it.id == id) transform(it) else it }
        store.updateRecord(id, transform)
    }

    private fun failRecord(id: String, reason: String) {
        updateRecord(id) {
            // progress -1f marks failure apart from the 0..1 range used while parsing.
            it.copy(status = RecordStatus.FAILED, failureReason = reason,
                progress = -1f, progressMessage = reason)
        }
    }

    private fun notifyWork() {
        // Wakes any parseRecord caller blocked in parseLock.wait.
        synchronized(parseLock) { parseLock.notifyAll() }
    }

    private fun mediaFilesDir(recordId: String): File =
        File(store.recordDir(recordId), "media")

    /**
     * Sorts by createTime; the sort is stable, so messages with equal times keep their order.
     */
    private fun flattenMessages(messages: List<ChatMessage3>): List<ChatMessage3> =
        messages.sortedBy { it.createTime }

    private fun log(msg: String) { android.util.Log.d("HistoryManager", msg) }

    // ---- 服务器档保护 ----

    /**
     * 检测源文件中的服务器标记，若不在保护列表中则加入。
     */
    fun detectAndRenameServer(id: String) {
        val record = records.firstOrNull { it.id == id } ?: return
        if (record.filePath.isBlank()) return
        // Returns quietly when the file holds no server tag.
        val serverName = RecordParser.detectServerTag(File(record.filePath)) ?: return
        log(">>>>>>>>自动检测到服务器信息：$serverName")
        val raw = prefs.getString("protected_servers", "")
        // A missing or blank pref value counts as an empty list; otherwise it is decoded as a JSON
        // array of strings.
        val servers = if (raw.isNullOrBlank()) emptyList()
        else json.decodeFromString<List<String>>(raw)
        if (serverName in servers) return

        // Duplicates were filtered above, so each name is stored once; apply() writes
        // asynchronously.
        val newServers = servers + serverName
        prefs.edit().putString("protected_servers", json.encodeToString(newServers)).apply()
    }

    // ---- 预计算的好友列表 ----
    /**
     * 从解析后的聊天记录中构建好友列表条目（去重后）。
     * @param records 解析得到的聊天记录列表
     */
    private fun buildFriendEntries(records: List<ChatRecord3>): List<String> {
        // Multi-chat keeps every who value, blank included; single-chat keeps only non-blank
        // names, then removes duplicates.
        val isMulti = RecordParser.isMultiChat(records)
        return if (isMulti) {
            records.map { it.who }.distinct()
        } else {
            records.mapNotNull { it.who?.takeIf { w -> w.isNotBlank() } }.distinct()
        }
    }

    /**
     * 将前 1-2 个关键人加入显示名。形如：
     *   "真心话 @[张三]"       (1个人)
     *   "真心话 @[张三 李四]"  （2个人）
     */
    private fun updateDisplayNameWithEntries(id: String, entries: List<String>) {
        if (entries.isEmpty()) return
        val record = records.firstOrNull { it.id == id } ?: return
        // The base is fileDirName when it is non-blank, else the current displayName.
        val names = record.fileDirName.ifBlank { record.displayName }
        val suffix = when {
            entries.size == 1 -> " @[${entries[0]}]"
            // For example, entries ["Alice", "Bob", "Carol"] with base "Chat" give "Chat @[Alice
            // Bob]"; each name is cut to 10 characters, and only with two or more entries.
            entries.size >= 2 -> " @[${entries[0].take(10)} ${entries[1].take(10)}]"
            else -> ""
        }
        val newDisplayName = "${names}$suffix"
        log(">>>>>>>>Updating display name for $id to $newDisplayName")
        updateRecord(id) { it.copy(displayName = newDisplayName, autoRenamed = false) }
    }
}
