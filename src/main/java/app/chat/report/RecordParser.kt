/*
 * Reads an exported chat ZIP by choosing one .txt entry as the transcript and indexing every other
 * file entry as an attachment by its base name. The transcript is decoded, split at header lines
 * into RawMessage items, and turned into ChatMessage3 values by parseMessageList, which recurses
 * through parseChatRecord for forwarded records up to a depth limit. Media markers are matched to
 * attachments by resolveAttachment and extracted by buildMedia. One ParseContext per parse call is
 * shared across all nesting levels to track used attachments, file sequence numbers, message order
 * and progress. The share helpers collect incoming Uris from an Intent and copy one into app
 * storage as a file that parse can read.
 */
package app.chat.report

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import app.model.ChatMessage3
import app.model.MediaType
import app.model.UploadStatus
import app.util2.FileUtils2
import syvirel.HistoryArchive
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlin.math.max

/**
 * 解析导出的聊天记录 ZIP。
 *
 * - 文本标题：`·昵称` + `YYYY年M月d日 h:mm`
 * - 媒体标记：`[图片]xxx.jpg` / `[视频]xxx.mp4` / `[语音]xxx.amr` / `[文件]xxx`
 * - 附件：ZIP 中与上述文件名同名的文件
 *
 * 文本与媒体来自同一个 ZIP。
 */
object RecordParser {

    /**
     * Group 1 is the sender and group 2 the timestamp; both header lines must start at column
     * zero, so indented nested headers are left inside the message bodies.
     */
    private val HEADER_PATTERN =
        Pattern.compile("(?m)^[·•]([^\\r\\n]+)\\r?\\n(\\d{4}年\\d{1,2}月\\d{1,2}日\\s+\\d{1,2}:\\d{2})\\r?\\n")
    // 媒体标记须位于消息正文开头，不允许前导空白
    private val MEDIA_PATTERN =
        Pattern.compile("^\\[(图片|视频|语音|文件)]\\s*(.*)$", Pattern.DOTALL)
    // 微信聊天记录：`[聊天记录] <嵌套消息正文>`；body 可同行（`[聊天记录] ·昵称`）也可换行
    private val CHAT_RECORD_PATTERN =
        Pattern.compile("^[ \\t\\u3000\\u00A0]*\\[聊天记录][ \\t\\u3000\\u00A0]*(?:\\r?\\n)?([\\s\\S]*)$")

    // 嵌套消息头：缩进后的 `·昵称` + 时间。
    private val INDENT_HEADER_PATTERN = Pattern.compile(
        "(?m)^([ \\t\\u3000\\u00A0]*)[·•]([^\\r\\n]+)\\r?\\n[ \\t\\u3000\\u00A0]*" +
            "(\\d{4}年\\d{1,2}月\\d{1,2}日\\s+\\d{1,2}:\\d{2})\\r?\\n"
    )

    // 行首允许空格、制表符、全角空格或不间断空格
    private val MEDIA_LINE_PATTERN =
        Pattern.compile("(?m)^[ \\t\\u3000\\u00A0]*\\[(图片|视频|语音|文件)]")

    /**
     * The character class also takes brackets, parentheses and punctuation, so a match can swallow
     * trailing sentence marks; findLink trims them afterwards.
     */
    private val URL_PATTERN =
        Pattern.compile("(https?://|www\\.)[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+", Pattern.CASE_INSENSITIVE)

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "avi", "mov", "m4v", "mkv")
    private val VOICE_EXTENSIONS = setOf("amr", "silk", "mp3", "m4a", "aac", "wav", "ogg")
    /**
     * FILE markers use this union in reverse: the type fallback accepts only entries whose
     * extension is in none of these sets.
     */
    private val MEDIA_EXTENSIONS = IMAGE_EXTENSIONS + VIDEO_EXTENSIONS + VOICE_EXTENSIONS

    private const val BUFFER_SIZE = 8192
    private const val CHARSET_GB18030 = "GB18030"
    // 聊天记录转发的嵌套深度上限
    private const val MAX_FORWARD_DEPTH = 8

    /**
     * Sender and time are the header text as written; body is the trimmed text between this header
     * and the next one.
     */
    data class RawMessage(val sender: String, val time: String, val body: String)

    /**
     * 文本中的一个媒体标记：类型与标记后的文件名。
     */
    data class MediaMarker(val type: MediaType, val name: String)

    /** 并入 [ChatMessage3] 的媒体附加字段。 */
    data class MediaFields(
        val localPath: String?,
        val mediaSize: Long,
        val uploadState: UploadStatus,
        val uploadError: String?,
        val entry: String?,
        val width: Int,
        val height: Int,
        val duration: Long,
    )

    /** 聊天记录转发的解析结果：子消息列表；null = 不是聊天记录 */
    data class ChatRecord(val children: List<ChatMessage3>)

    // ZIP、附件索引、进度回调算同一趟导入的上下文，收成一个值
    class ParseContext(
        val zip: ZipFile,
        val attachments: Map<String, String>,
        val attachmentEntries: List<String>,
        val mediaDir: File,
        val onProgress: (Int, Int) -> Unit,
        val mediaTotal: Int,
    ) {
        /**
         * Only the type-based fallback in resolveAttachment consults this set; a lookup by name
         * can still return an entry that was already used.
         */
        val usedAttachments = HashSet<String>()
        /**
         * Becomes the numeric prefix of extracted file names and advances only when an extraction
         * is attempted, so local names stay distinct even when display names repeat.
         */
        var mediaSeq = 0
        /**
         * Counts every buildMedia call, including markers whose attachment was not found.
         */
        var mediaDone = 0
        /**
         * The index is taken before a forward record's children are parsed, so the record gets a
         * lower index than any of its children.
         */
        var nextIndex = 0 // 消息序号，跨嵌套层级连续递增
    }

    /**
     * The marker must open the body and DOTALL lets the name run across lines; for example "[图片]
     * a.jpg" yields IMAGE with name "a.jpg".
     */
    private fun parseMediaMarker(body: String): MediaMarker? {
        val match = MEDIA_PATTERN.matcher(body)
        if (!match.matches()) return null
        val type = when (match.group(1)) {
            "图片" -> MediaType.IMAGE
            "视频" -> MediaType.VIDEO
            "语音" -> MediaType.VOICE
            "文件" -> MediaType.FILE
            else -> MediaType.NONE
        }
        // A marker with nothing after the tag yields an empty name, which sends resolveAttachment
        // straight to the type fallback.
        return MediaMarker(type, match.group(2)?.trim().orEmpty())
    }

    private fun baseName(path: String): String {
        // lastIndexOf returns -1 when a separator is absent, so slash + 1 is 0 and the whole
        // string is returned; both / and \ paths work, e.g. "img\a.jpg" gives "a.jpg".
        val slash = max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
        return path.substring(slash + 1)
    }

    private fun extensionOf(name: String): String {
        val dot = name.lastIndexOf('.')
        // A leading dot (".hidden") or a trailing dot gives no extension; "a.tar.gz" gives "gz",
        // with its case kept as is.
        return if (dot <= 0 || dot == name.length - 1) "" else name.substring(dot + 1)
    }

    /**
     * FILE and NONE map to an empty set; FILE is handled separately in resolveAttachment.
     */
    private fun extensionsOf(type: MediaType): Set<String> = when (type) {
        MediaType.IMAGE -> IMAGE_EXTENSIONS
        MediaType.VIDEO -> VIDEO_EXTENSIONS
        MediaType.VOICE -> VOICE_EXTENSIONS
        else -> emptySet()
    }

    /**
     * Matches by the marker's base name first, then falls back to the first unused ZIP entry of a
     * suitable type, in ZIP order.
     */
    private fun resolveAttachment(
        marker: MediaMarker,
        attachments: Map<String, String>,
        entries: List<String>,
        used: Set<String>
    ): String? {
        if (marker.name.isNotEmpty()) {
            // The map is keyed by base name, so among entries sharing a base name, only the last
            // one indexed by parse can be found here.
            attachments[baseName(marker.name)]?.let { return it }
            // 有扩展名却找不到同名文件：不回退同类型猜名，直接判缺失
            if (extensionOf(baseName(marker.name)).isNotEmpty()) return null
        }
        // 没有可用的附件名时，按类型取一个尚未使用的附件兜底
        return entries.firstOrNull { entry ->
            if (entry in used) {
                false
            } else {
                // The extension is lowercased so "IMG.JPG" matches the image set, while
                // extensionOf itself keeps the case.
                val ext = extensionOf(baseName(entry)).lowercase(Locale.ROOT)
                when (marker.type) {
                    // An extensionless entry has extension "", which is in no media set, so a FILE
                    // marker can take it; non-selected .txt entries qualify too.
                    MediaType.FILE -> ext !in MEDIA_EXTENSIONS
                    else -> ext in extensionsOf(marker.type)
                }
            }
        }
    }

    /**
     * 从主消息体里拆出 `[聊天记录]` 的嵌套消息。
     *
     * 只提取缩进与首个消息头相同的顶层子头，更深缩进的消息头留在所属子消息的正文中。
     */
    private fun splitNestedMessages(body: String): List<RawMessage> {
        // Group 1 is the indentation, group 2 the sender and group 3 the timestamp, whose line may
        // carry its own indentation.
        val matcher = INDENT_HEADER_PATTERN.matcher(body)
        val headers = mutableListOf<IndentHeader>()
        while (matcher.find()) {
            headers += IndentHeader(
                start = matcher.start(), end = matcher.end(),
                sender = matcher.group(2)?.trim().orEmpty(),
                time = matcher.group(3)?.trim().orEmpty(),
                indent = indentWidth(matcher.group(1).orEmpty())
            )
        }
        if (headers.isEmpty()) return emptyList()
        // The first header sets the level; with the first at width 2 and others at 4, only width-2
        // headers split, and headers at any other width stay inside their parent's body.
        val topIndent = headers.first().indent
        val top = headers.filter { it.indent == topIndent }
        if (top.isEmpty()) return emptyList()
        return top.mapIndexedNotNull { i, h ->
            val bodyEnd = top.getOrNull(i + 1)?.start ?: body.length
            val text = body.substring(h.end, bodyEnd).trim()
            // Headers with empty bodies are dropped here, before any order index is assigned.
            if (text.isEmpty()) null else RawMessage(h.sender, h.time, text)
        }
    }

    /**
     * start and end are offsets into the scanned text, end lying just past the timestamp line's
     * newline; indent is the width from indentWidth, and 0 for top-level headers.
     */
    data class IndentHeader(
        val start: Int,
        val end: Int,
        val sender: String,
        val time: String,
        val indent: Int
    )

    /** 缩进宽度：制表符记 4 格，全角空格与不间断空格各记 2 格，其余记 1 格。 */
    private fun indentWidth(indent: String): Int =
        indent.sumOf { if (it == '\t') 4 else if (it == '\u3000' || it == '\u00A0') 2 else 1 }

    /** 抽取正文中第一个 http(s) 或 www. 链接。 */
    private fun findLink(body: String): String? {
        // Only the first URL in the body is used.
        val m = URL_PATTERN.matcher(body)
        if (!m.find()) return null
        // 去掉句尾标点，补全 www. 协议
        val url = m.group().trimEnd('.', ',', ';', ':', '!', '?', ')', ']', '}', '。', '，', '；', '！', '？')
        return if (url.startsWith("www.", ignoreCase = true)) "https://$url" else url
    }

    /**
     * Returns null when the body is not a [聊天记录] record or the depth limit is hit; the caller then
     * treats the body as media, link or plain text.
     */
    private fun parseChatRecord(body: String, ctx: ParseContext, depth: Int): ChatRecord? {
        val match = CHAT_RECORD_PATTERN.matcher(body)
        if (!match.matches()) return null
        // 深度超限：按普通消息处理
        if (depth >= MAX_FORWARD_DEPTH) return null
        // Only trailing space is trimmed, keeping the leading indentation that splitNestedMessages
        // measures.
        val inner = match.group(1)?.trimEnd().orEmpty()
        // A record with no inner text still becomes a forward message, with an empty child list.
        if (inner.isBlank()) return ChatRecord(emptyList())

        val nested = splitNestedMessages(inner)
        // Without inner headers the whole inner text becomes one child with sender "聊天记录" and an
        // empty time; parsing it at depth + 1 lets that child be a record or media itself.
        val children = if (nested.isNotEmpty()) {
            parseMessageList(nested, ctx, depth + 1)
        } else {
            parseMessageList(
                listOf(RawMessage("聊天记录", "", inner.trim())),
                ctx,
                depth + 1
            )
        }
        return ChatRecord(children)
    }

    /**
     * Each call starts its own result list, so time grouping restarts inside every nested record,
     * while indices and used attachments continue through ctx.
     */
    private fun parseMessageList(rawMessages: List<RawMessage>, ctx: ParseContext, depth: Int): List<ChatMessage3> {
        val result = ArrayList<ChatMessage3>(rawMessages.size)
        for (i in rawMessages.indices) {
            val raw = rawMessages[i]
            val orderIndex = ctx.nextIndex++

            // 先探一次是不是聊天记录，命中聊天记录时不再做媒体解析与解压
            val forward = parseChatRecord(raw.body, ctx, depth)
            // A forward record takes precedence, so a record is never also parsed as media.
            val marker = if (forward == null) parseMediaMarker(raw.body) else null
            // Only media messages reach buildMedia, which extracts the file and advances progress.
            val media = marker?.let { buildMedia(it, ctx) }

            // 与上一条显示时间不同时开始新的一组
            val firstInGroup = i == 0 || result.lastOrNull()?.displayTime != raw.time
            // 普通消息（非媒体且非聊天记录）识别其中的链接
            val link = if (marker == null && forward == null) findLink(raw.body) else null

            // [链接]、带链接的 [视频号]、以 http(s) 开头且含链接的消息 → 链接消息
            val body = raw.body.trimStart()
            val isLink = forward == null && marker == null && (
                body.startsWith("[链接]") || (body.startsWith("[视频号]") && link != null) ||
                    (link != null && (body.startsWith("http://") || body.startsWith("https://")))
            )

            // [笔记] 消息去掉首尾多余空白
            val contentBody = when {
                // A forward message shows a fixed label; its parsed children travel in messages.
                forward != null -> "聊天记录"
                body.contains("[笔记]") -> raw.body.trim()
                else -> raw.body
            }
            // Type priority is forward record, then media marker, then link, then plain text.
            val msgType = when {
                forward != null -> 19
                marker != null -> ChatMessage3.msgTypeOf(marker.type)
                isLink -> 18
                else -> 1
            }
            // The raw time string is converted for time and also kept as displayTime, which the
            // next iteration compares for grouping.
            result += ChatMessage3(
                nickname = raw.sender,
                type = msgType,
                content = contentBody,
                time = TimeFormatter2.toEpochMillis(raw.time),
                messages = forward?.children,
                index = orderIndex,
                mediaName = marker?.name.orEmpty(),
                mediaEntry = media?.entry,
                localPath = media?.localPath,
                mediaSize = media?.mediaSize ?: 0L,
                mediaWidth = media?.width ?: 0,
                mediaHeight = media?.height ?: 0,
                mediaDuration = media?.duration ?: 0L,
                uploadState = media?.uploadState ?: UploadStatus.NONE,
                uploadError = media?.uploadError,
                displayTime = raw.time,
                showTime = firstInGroup,
                linkUrl = link,
            )
        }
        return result
    }

    /**
     * 解析单个媒体标记，把 ZIP 附件解压到媒体目录，并回填大小、宽高与时长。
     * 缺失时 uploadState=MISSING + uploadError 说明缺失原因。
     * 每条都推进度（无论有无附件）。
     */
    private fun buildMedia(marker: MediaMarker, ctx: ParseContext): MediaFields {
        // The entry is marked used before extraction, so the fallback does not offer it again even
        // if extraction fails.
        val entry = resolveAttachment(marker, ctx.attachments, ctx.attachmentEntries, ctx.usedAttachments)
        entry?.let { ctx.usedAttachments += it }
        var file: File? = null
        var size = 0L
        var resW = 0
        var resH = 0
        var duration = 0L
        var uploadState = UploadStatus.NONE
        var uploadError: String? = null
        if (entry == null) {
            uploadState = UploadStatus.MISSING
            uploadError = "ZIP 中未找到该媒体文件"
        } else {
            try {
                // Increments mediaSeq for each attempt, so a failed attempt still consumes a
                // number.
                file = extractEntry(ctx.zip, entry, ctx.mediaDir, ctx.mediaSeq++, marker.name)
                size = file.length()
                uploadState = UploadStatus.WAITING
                // Images get bounds-only dimensions, videos get size and duration from FileUtils2,
                // and voice and file media keep zeros.
                when (marker.type) {
                    MediaType.IMAGE -> {
                        val s = readImageSize(file)
                        resW = s.first; resH = s.second
                    }
                    MediaType.VIDEO -> {
                        val s = FileUtils2.getVideoSize(file.absolutePath)
                        resW = s.x; resH = s.y
                        duration = FileUtils2.getVideoDuration(file.absolutePath)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                uploadState = UploadStatus.MISSING
                uploadError = e.message ?: "媒体解压失败"
            }
        }
        // 已用量 = 已推进的条数（含未命中附件）
        ctx.mediaDone++
        ctx.onProgress(ctx.mediaDone, maxOf(ctx.mediaTotal, ctx.mediaDone))
        return MediaFields(file?.absolutePath, size, uploadState, uploadError, entry, resW, resH, duration)
    }

    /** 预扫描媒体标记数，供进度总数用。 */
    private fun countMediaMarkers(rawText: String): Int {
        // Counts every line that begins, after optional whitespace, with a media tag, including
        // lines inside nested records; this count is only the expected total for progress.
        var count = 0
        val matcher = MEDIA_LINE_PATTERN.matcher(rawText)
        while (matcher.find()) count++
        return count
    }

    /**
     * Any text before the first header is discarded.
     */
    private fun splitByPattern(rawText: String, pattern: Pattern): List<RawMessage> {
        val headers = mutableListOf<IndentHeader>()
        val matcher = pattern.matcher(rawText)
        while (matcher.find()) {
            headers += IndentHeader(
                start = matcher.start(), end = matcher.end(),
                sender = matcher.group(1)?.trim().orEmpty(),
                time = matcher.group(2)?.trim().orEmpty(),
                indent = 0 // 顶层消息头无缩进
            )
        }
        // Headers followed by empty bodies yield no message.
        return headers.mapIndexedNotNull { i, h ->
            val bodyEnd = headers.getOrNull(i + 1)?.start ?: rawText.length
            val body = rawText.substring(h.end, bodyEnd).trim()
            if (body.isEmpty()) null else RawMessage(h.sender, h.time, body)
        }
    }

    private fun splitMessages(rawText: String): List<RawMessage> {
        val messages = splitByPattern(rawText, HEADER_PATTERN).toMutableList()
        // A non-blank transcript with no recognised header still becomes one message, with sender
        // "聊天记录" and an empty time.
        if (messages.isEmpty() && rawText.isNotBlank()) {
            messages += RawMessage("聊天记录", "", rawText.trim())
        }
        return messages
    }

    /**
     * Strict UTF-8 throws on bad bytes, which triggers a GB18030 decode that replaces undecodable
     * input instead of failing.
     */
    private fun decodeText(bytes: ByteArray): String {
        return try {
            StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        } catch (_: CharacterCodingException) {
            Charset.forName(CHARSET_GB18030).decode(ByteBuffer.wrap(bytes)).toString()
        }
    }

    /**
     * The running total is checked before each write, so the read fails as soon as it passes
     * maxBytes, holding at most one buffer beyond the limit.
     */
    @Throws(IOException::class)
    private fun readLimited(input: InputStream, maxBytes: Int): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(BUFFER_SIZE)
        var total = 0
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            total += read
            if (total > maxBytes) throw IOException("聊天文本超过 10 MB")
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    }

    /** 取图片宽高（只解码边界，不解码像素）。 */
    private fun readImageSize(file: File): Pair<Int, Int> {
        // If the file cannot be decoded, outWidth and outHeight stay non-positive and 0 to 0 is
        // returned.
        return try {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, opts)
            if (opts.outWidth > 0 && opts.outHeight > 0) opts.outWidth to opts.outHeight else 0 to 0
        } catch (_: Exception) {
            0 to 0
        }
    }

    /**
     * Copies one entry into mediaDir under a name from buildLocalName; on any failure the partial
     * output is deleted and non-IO exceptions are wrapped as IOException.
     */
    @Throws(IOException::class)
    private fun extractEntry(
        zip: ZipFile,
        entryName: String,
        mediaDir: File,
        index: Int,
        displayName: String
    ): File {
        val entry = zip.getEntry(entryName) ?: throw IOException("ZIP 中缺少附件：$entryName")
        if (entry.isDirectory) throw IOException("附件不是文件：$entryName")
        val output = File(mediaDir, buildLocalName(index, displayName, entryName))
        try {
            zip.getInputStream(entry).use { input ->
                BufferedInputStream(input, BUFFER_SIZE).use { buffered ->
                    BufferedOutputStream(FileOutputStream(output), BUFFER_SIZE).use { out ->
                        buffered.copyTo(out, BUFFER_SIZE)
                    }
                }
            }
            // A zero-length copy counts as failure, so the catch removes the empty file.
            if (output.length() <= 0L) throw IOException("附件内容为空：$entryName")
        } catch (e: Exception) {
            output.delete()
            if (e is IOException) throw e
            throw IOException("解压附件失败：$entryName", e)
        }
        return output
    }

    /**
     * Example: index 3, display "my photo.JPG" and entry "x/a.png" give stem "my_photo" and
     * extension "JPG", so "3_my_photo.JPG"; a display "a" with entry "b.png" gives "3_a.png".
     */
    private fun buildLocalName(index: Int, displayName: String, entryName: String): String {
        val fallback = baseName(entryName)
        val display = baseName(displayName).ifBlank { fallback }
        val extension = extensionOf(display).ifBlank { extensionOf(fallback) }
        val rawStem = if (extensionOf(display).isNotBlank()) display.dropLast(extensionOf(display).length + 1) else display
        // Runs of path-illegal characters and whitespace become one underscore and the stem is
        // capped at 60 characters; an empty stem falls back to media_<index>.
        val stem = rawStem.replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_").take(60).ifBlank { "media_$index" }
        return if (extension.isBlank()) "${index}_$stem" else "${index}_$stem.$extension"
    }

    /**
     * The untyped extra may hold a single Uri or a list, which collectShareUris tells apart.
     */
    @Suppress("DEPRECATION")
    private fun streamExtra(intent: Intent): Any? = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)

    /**
     * Ordered set: EXTRA_STREAM items come first, then clip items, then intent data with a content
     * or file scheme, each Uri kept once.
     */
    fun collectShareUris(intent: Intent?): List<Uri> {
        if (intent == null || !isShareIntent(intent)) return emptyList()
        val result = linkedSetOf<Uri>()
        val stream = streamExtra(intent)
        when (stream) {
            is Uri -> result += stream
            is List<*> -> stream.filterIsInstance<Uri>().forEach(result::add)
        }
        intent.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(result::add)
        }
        intent.data?.takeIf { it.scheme == "content" || it.scheme == "file" }?.let(result::add)
        return result.toList()
    }

    /** 把外部分享项复制到应用私有目录。 */
    @Throws(IOException::class)
    fun copyShareToIncoming(context: Context, uri: Uri): File {
        // Each call writes to a new name derived from the current time under
        // filesDir/wx_history/incoming.
        val root = File(context.filesDir, "wx_history")
        val dir = File(root, "incoming")
        if (!dir.exists() && !dir.mkdirs()) throw IOException("无法创建聊天记录目录")
        val target = File(dir, "import_${System.currentTimeMillis()}.zip")
        return copySharedFile(context.contentResolver, uri, target)
    }

    @Throws(IOException::class)
    fun copySharedFile(resolver: ContentResolver, uri: Uri, target: File): File {
        val parent = target.parentFile ?: throw IOException("聊天记录保存路径无效")
        parent.mkdirs()
        // The copy goes to a .part file in the target's directory, so the target is replaced only
        // after a complete, non-empty copy.
        val temp = File.createTempFile("syvirel-", ".part", parent)
        try {
            // A null stream from the resolver becomes an IOException.
            resolver.openInputStream(uri)?.use { input ->
                BufferedInputStream(input, BUFFER_SIZE).use { buffered ->
                    BufferedOutputStream(FileOutputStream(temp), BUFFER_SIZE).use { output ->
                        buffered.copyTo(output, BUFFER_SIZE)
                    }
                }
            } ?: throw IOException("无法打开分享的文件")
            if (temp.length() <= 0L) throw IOException("分享的文件为空")
            // The old target is deleted first because File.renameTo behaviour on an existing
            // destination is platform-dependent; if rename still fails, the file is copied and the
            // temp file removed.
            target.delete()
            if (!temp.renameTo(target)) {
                temp.copyTo(target, overwrite = true)
                temp.delete()
            }
            return target
        } catch (e: Exception) {
            // The temp file is removed on any failure; IOExceptions pass through and other
            // exceptions are wrapped.
            temp.delete()
            if (e is IOException) throw e
            throw IOException("读取分享文件失败", e)
        }
    }

    fun isShareIntent(intent: Intent?): Boolean {
        val action = intent?.action ?: return false
        return action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE
    }

    /**
     * 解析聊天记录 ZIP，并把媒体附件解压到 [mediaDir]。读取或校验失败抛出 IOException；
     * 单个附件解压失败只标记为缺失。
     */
    @Throws(IOException::class)
    fun parse(
        archiveFile: File,
        mediaDir: File,
        onProgress: (done: Int, total: Int) -> Unit = { _, _ -> }
    ): HistoryArchive {
        // The archive must be a regular file and mediaDir must exist or be creatable before the
        // ZIP is opened.
        if (!archiveFile.isFile) throw IOException("聊天记录文件不存在")
        if (!mediaDir.exists() && !mediaDir.mkdirs()) throw IOException("无法创建媒体目录")
        val zip = try {
            ZipFile(archiveFile)
        } catch (e: Exception) {
            throw IOException("打开 ZIP 失败", e)
        }
        // The finally block closes the ZIP whether parsing succeeds or throws.
        return try {
            var textEntry: ZipEntry? = null
            val attachments = HashMap<String, String>()
            val attachmentEntries = mutableListOf<String>()
            var attachmentCount = 0
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                if (entry.isDirectory) continue
                val name = entry.name
                // The first .txt is held; a later one containing 聊天记录 replaces it only when the
                // held one lacks it, and .txt entries that replace nothing fall through to the
                // attachment index.
                if (name.endsWith(".txt", ignoreCase = true)) {
                    val current = textEntry
                    if (current == null) {
                        textEntry = entry
                        continue
                    }
                    // 文件名带“聊天记录”的文本优先；未被选中的文本按普通附件处理
                    if (baseName(name).contains("聊天记录") && !baseName(current.name).contains("聊天记录")) {
                        textEntry = entry
                        continue
                    }
                }
                // Entries sharing a base name overwrite each other in the map, while
                // attachmentEntries and attachmentCount keep every one.
                val key = baseName(name)
                attachments[key] = name
                attachmentEntries += name
                attachmentCount++
            }
            val selectedText = textEntry ?: throw IOException("ZIP 中没有聊天文本文件")
            // The transcript is capped at 10 MB; line endings are normalised to \n and a leading
            // BOM is removed, because a BOM would stop the first header line from matching.
            val rawText = decodeText(zip.getInputStream(selectedText).use { readLimited(it, 10 * 1024 * 1024) })
                .replace("\r\n", "\n").replace('\r', '\n').removePrefix("\uFEFF")
            val rawMessages = splitMessages(rawText)
            // The total is counted on the whole text, so markers inside nested records are
            // included.
            val mediaTotal = countMediaMarkers(rawText)
            val parseCtx = ParseContext(zip, attachments, attachmentEntries, mediaDir, onProgress, mediaTotal)
            val messages = parseMessageList(rawMessages, parseCtx, depth = 0)
            // The result carries the messages, the chosen text entry name and the number of
            // indexed attachments.
            HistoryArchive(messages, selectedText.name, attachmentCount)
        } catch (e: Exception) {
            // IOExceptions keep their message; anything else is wrapped.
            if (e is IOException) throw e
            throw IOException("读取 ZIP 失败", e)
        } finally {
            // Errors from close are swallowed so they cannot replace the result or the exception
            // being thrown.
            try { zip.close() } catch (_: Exception) {}
        }
    }
}
