/*
 * Keeps imported chat records in app-private storage: an index of HistoryRecord entries in one
 * JSON file and, for each record, a directory holding its messages, source archive and media.
 * Every path is derived from filesDir, and record ids are sanitized before they become directory
 * names. Reads return an empty list instead of failing, while writes go through writeAtomically
 * and throw IOException. Reads and writes of the index and messages, and record deletion, are
 * synchronized on the store instance; directory creation, archive copying and incoming cleanup are
 * not.
 */
package app.history

import android.content.Context
import android.net.Uri
import app.chat.report.RecordParser
import app.model.ChatMessage3
import app.util2.GsonUtils
import syvirel.HistoryRecord
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException

/**
 * 聊天记录仓库：负责目录布局与 JSON 文件的读写。
 *
 * 存储布局：filesDir/wx_history/records.json 是记录索引；
 * 每条记录一个目录 records/<id>/，内含 messages.json、source.zip、media/。
 * 另有 incoming/ 临时目录存放导入用的 zip（带清理）。
 *
 * 所有写入一律"先写临时文件再覆盖"（[writeAtomically]）。
 */
internal class HistoryStore(private val context: Context) {

    private val root: File
        get() = File(context.filesDir, "wx_history")

    private val recordsDir: File
        get() = File(root, "records")

    private val incomingDir: File
        get() = File(root, "incoming")

    private val recordsFile: File
        get() = File(root, "records.json")

    /**
     * The id is passed through safeId first, so "a/b" and "a.b" both map to the directory
     * records/a_b.
     */
    fun recordDir(recordId: String): File = File(recordsDir, safeId(recordId))

    fun mediaDir(recordId: String): File = File(recordDir(recordId), "media")

    fun archiveFile(recordId: String): File = File(recordDir(recordId), "source.zip")

    fun ensureDirs() {
        if (!root.exists()) root.mkdirs()
        if (!recordsDir.exists()) recordsDir.mkdirs()
        if (!incomingDir.exists()) incomingDir.mkdirs()
    }

    @Synchronized
    fun readRecords(): MutableList<HistoryRecord> {
        val file = recordsFile
        // A missing index, unreadable JSON or a literal JSON null all give a fresh empty list.
        // Exceptions are printed and swallowed.
        if (!file.isFile) return ArrayList()
        return try {
            GsonUtils.gson.fromJson(
                file.readText(Charsets.UTF_8),
                Array<HistoryRecord>::class.java
            )?.toMutableList() ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /** 记录目录不存在时跳过写入。 */
    @Synchronized
    fun writeMessages(recordId: String, messages: List<ChatMessage3>) {
        val dir = recordDir(recordId)
        if (!dir.exists()) return
        val file = File(dir, "messages.json")
        // Messages use localGson, while the index uses GsonUtils, so the two files may differ in
        // which fields are written.
        writeAtomically(file, localGson.toJson(messages))
    }

    @Synchronized
    fun writeRecords(records: List<HistoryRecord>) {
        // The directories are created first so that the very first save of the index succeeds.
        ensureDirs()
        writeAtomically(recordsFile, GsonUtils.toJson(records))
    }

    fun createRecordDir(recordId: String): File {
        val dir = recordDir(recordId)
        // An existing directory is reused. IOException is thrown only when the directory is absent
        // and mkdirs reports failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw IOException("无法创建聊天记录目录")
        }
        return dir
    }

    /** Copies a shared archive into the record's directory as its source.zip. */
    fun copyArchive(recordId: String, uri: Uri): File =
        RecordParser.copySharedFile(context.contentResolver, uri, File(createRecordDir(recordId), "source.zip"))

    @Synchronized
    fun deleteRecord(recordId: String) {
        // Removes messages, the archive and media together. The entry in records.json is left as
        // is and is only changed through writeRecords.
        recordDir(recordId).deleteRecursively()
    }

    /** 在 incoming 目录下生成一个新的导入 zip 文件路径。 */
    fun newIncomingFile(): File {
        ensureDirs()
        // The name comes from the millisecond clock, so two calls within the same millisecond
        // return the same path.
        return File(incomingDir, "import_" + System.currentTimeMillis() + ".zip")
    }

    /** 删除 incoming 目录中修改时间超过 24 小时的文件。 */
    fun cleanupIncoming() {
        // The cutoff is 86,400,000 ms back. A file last modified 25 hours ago is deleted, and one
        // from 23 hours ago is kept. If the directory is missing, listFiles gives null and nothing
        // happens.
        val cutoff = System.currentTimeMillis() - 24L * 60 * 60 * 1000
        incomingDir.listFiles()?.forEach { file ->
            if (file.lastModified() < cutoff) file.delete()
        }
    }

    @Synchronized
    fun readMessages(recordId: String): MutableList<ChatMessage3> {
        val file = File(recordDir(recordId), "messages.json")
        if (!file.isFile) return ArrayList()
        return try {
            localGson.fromJson(
                file.readText(Charsets.UTF_8),
                Array<ChatMessage3>::class.java
            )?.toMutableList() ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /** 只保留字母、数字、下划线和连字符，其余字符替换为下划线。 */
    private fun safeId(id: String): String = id.replace(Regex("[^A-Za-z0-9_\\-]"), "_")

    private fun writeAtomically(file: File, content: String) {
        // A file without a parent is silently not written.
        val dir = file.parentFile ?: return
        if (!dir.exists()) dir.mkdirs()
        // The temp file sits in the target's directory so the rename stays on one filesystem.
        val tmp = File.createTempFile(file.name + ".", ".tmp", dir)
        try {
            // 保持旧文件可读直到临时文件完整写出，避免 JSON 半写入损坏。
            tmp.writeText(content, Charsets.UTF_8)
            // renameTo may refuse to replace an existing target, so the old file is removed first.
            if (file.exists()) file.delete()
            // If the rename fails, the content is copied over the target instead and the temp file
            // is then discarded.
            if (!tmp.renameTo(file)) {
                tmp.copyTo(file, overwrite = true)
                tmp.delete()
            }
        } catch (e: Exception) {
            tmp.delete()
            // Non-IO failures are wrapped, so callers only ever see IOException.
            throw if (e is java.io.IOException) e else java.io.IOException("写入聊天记录失败", e)
        }
    }

    private val localGson: Gson by lazy {
        // This replaces Gson's default exclusion of static and transient fields, so transient
        // fields are serialized too.
        GsonBuilder().excludeFieldsWithModifiers(java.lang.reflect.Modifier.STATIC).create()
    }
}
