/*
 * Provides file helpers for the app: building and clearing cache and media directories, creating
 * timestamped image and voice files, and copying, reading, writing and deleting files. It also
 * sniffs file headers, reads video metadata, classifies paths by suffix, and wraps files in
 * FileProvider Uris and Intents. Helpers that need the app Context get it from
 * AppContext.MainHandler.getContext(). Path helpers chain together: getFileSuffix feeds the
 * isXxxFile checks, getMediaType and getFileIconRes, and getParentPath feeds createParentDirs,
 * which writeTextFile calls before it opens its stream. Many I/O helpers print and swallow
 * exceptions, then report failure as false, null, 0 or an empty result rather than throwing.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.file.config.MimeTypes
import com.fennoza.base.R
import core.AppContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

object FileUtils2 {

    const val bmpExt = "bmp"
    const val jpgExt = "jpg"
    const val pngExt = "png"
    const val gifExt = "gif"
    const val aviExt = "avi"

    const val emptyPrefix = ""
    const val emptySuffix = ""
    const val emptyMarker = ""

    const val wildcard = "*"

    const val voiceDir = "voice"

    /**
     * Each cache name starts with a slash and is joined as a child path, so File(parent,
     * "/image_cache") still lands under parent. Every one except the video cache sits under the
     * app's external files directory.
     */
    const val imageCacheDir = "/image_cache"
    const val audioCacheDir = "/audio_cache"
    const val videoCacheDir = "/video_cache"
    const val downloadCacheDir = "/download_cache"
    const val logCacheDir = "/log_cache"

    fun getLogCacheDir(): File {
        // Uses mkdirs, so missing parents are created too. Its result is ignored, so the returned
        // directory may not exist if creation fails.
        return File(AppContext.MainHandler.getContext().getExternalFilesDir(null), logCacheDir).also { it.mkdirs() }
    }

    /**
     * Builds a name from the current time plus a .jpg ending inside getImageCacheDir.
     * getImageCacheDir already calls mkdirs, and the extra check turns a directory that is still
     * missing into an IOException. An existing file with the same name is returned as it is, so
     * two calls that format the same timestamp string get the same File.
     */
    fun createImageFile(): File {
        @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat(emptyPrefix, Locale.ENGLISH).format(Date())
        val imageFileName = emptyPrefix + timeStamp + ".jpg"
        val storageDir = getImageCacheDir()

        if (!storageDir.exists()) {
            if (!storageDir.mkdir()) {
                throw IOException("create file failure")
            }
        }
        val image = File(storageDir, imageFileName)
        if (!image.exists()) {
            image.createNewFile()
        }
        return image
    }

    /**
     * Reads up to the first 12 bytes and returns the type label of the first matching branch. A
     * file shorter than 12 bytes leaves the rest of the buffer as zeros, and the byte comparisons
     * then see those zeros. Returns null only when opening or reading throws IOException, and the
     * stream is closed in finally in every case.
     */
    fun detectImageType(filename: String?): String? {
        val buf = ByteArray(12)
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filename)
            fis.read(buf, 0, 12)
            // The upper-cased hex form is used for the string checks and the log line. bytesToHex
            // returns null only for null or empty input, which a fixed 12-byte buffer never is.
            val ret = bytesToHex(buf)?.uppercase(Locale.getDefault()) ?: ""
            val type: String

            when {
                ret.contains("") -> type = ""
                ret.contains("") -> type = ""
                ret.contains("") -> type = ""
                ret.contains("") -> type = ""
                // Compare the raw header bytes directly
                buf[0] == 0.toByte() && buf[1] == 0.toByte() && buf[2] == 0.toByte() && buf[3] == 32.toByte() &&
                        buf[4] == 102.toByte() && buf[5] == 116.toByte() && buf[6] == 121.toByte() &&
                        buf[7] == 112.toByte() -> type = ""
                buf[0] == 82.toByte() && buf[1] == 73.toByte() && buf[2] == 70.toByte() && buf[3] == 70.toByte() &&
                        buf[8] == 65.toByte() && buf[9] == 86.toByte() && buf[10] == 73.toByte() &&
                        buf[11] == 32.toByte() -> type = ""
                buf[0] == 70.toByte() && buf[1] == 76.toByte() && buf[2] == 86.toByte() &&
                        buf[3] == 1.toByte() -> type = ""
                else -> type = ""
            }

            DebugLog.log("$ret")
            DebugLog.log("$type")
            return type
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes the internal cache and files directories and the external cache and external files
     * directories, each including the directory itself, through deleteRecursively. Any failure
     * there is ignored. When external storage reports mounted, the external cache is deleted a
     * second time and deleteDatabase is called on the emptyMarker name twice.
     */
    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        deleteRecursively(context.filesDir)
        deleteRecursively(context.externalCacheDir)
        deleteRecursively(context.getExternalFilesDir(null))

        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            deleteRecursively(context.externalCacheDir)
            context.deleteDatabase(emptyMarker)
            context.deleteDatabase(emptyMarker)
        }
    }

    /**
     * Copies src over dst with a single transferTo call, and FileOutputStream creates or truncates
     * dst. Returns true only when no exception occurred and the source size is above zero, so
     * copying an empty file reports false even though dst now exists and is empty. Each channel is
     * closed in its own try, so one failing close does not skip the other.
     */
    fun copyFile(src: File, dst: File): Boolean {
        var result = false
        var inputChannel: FileChannel? = null
        var outputChannel: FileChannel? = null
        try {
            inputChannel = FileInputStream(src).channel
            outputChannel = FileOutputStream(dst).channel
            val size = inputChannel.size()
            inputChannel.transferTo(0L, size, outputChannel)
            if (size > 0L) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputChannel?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                outputChannel?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Blank content returns false without creating or touching the file. Otherwise the parent
     * directories are created first, because FileOutputStream cannot create them. If that fails,
     * opening the stream throws and the catch returns false. The file is overwritten with the
     * UTF-8 bytes of content.
     */
    fun writeTextFile(filePath: String, content: String?): Boolean {
        if (EmptyUtils.isBlank(content)) {
            return false
        } else {
            var fos: FileOutputStream? = null
            try {
                createParentDirs(filePath)
                fos = FileOutputStream(filePath)
                fos.write(content?.toByteArray())
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            } finally {
                try {
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Wraps the file in a content Uri through FileProvider with the authority packageName +
     * ".fileprovider", which must match a provider declared for the app.
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside that
     * provider's configured paths, and nothing here catches it.
     */
    fun getInstallIntent(filePath: String?): Intent {
        val file = File(filePath)
        val context = AppContext.MainHandler.getContext()
        val intent = Intent("android.intent.action.VIEW")
        intent.setFlags(268435456)
        intent.addFlags(65)
        val data = FileProvider.getUriForFile(context, context.packageName.toString() + ".fileprovider", file)
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        return intent
    }

    /**
     * Creates the file when it is missing and returns false only if that creation fails. It always
     * writes JPEG at quality 100, whatever the file's extension. Exceptions from opening or
     * writing the stream are not caught and reach the caller.
     */
    fun saveBitmap(bitmap: Bitmap, imageFile: File): Boolean {
        if (!imageFile.exists() && !imageFile.createNewFile()) {
            return false
        } else {
            val bos = BufferedOutputStream(FileOutputStream(imageFile))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            return true
        }
    }

    /**
     * Returns dst only when src exists, dst does not, and renameTo succeeds. In every other case,
     * including null arguments, src is returned unchanged. After a successful rename,
     * deleteRecursively is called on the old src path.
     */
    fun renameFile(src: File?, dst: File?): File? {
        var result = src
        if (src != null && src.exists() && dst != null && !dst.exists() && src.renameTo(dst)) {
            deleteRecursively(src)
            result = dst
        }
        return result
    }

    /**
     * A missing metadata value becomes an empty string, so toLong throws NumberFormatException.
     * The catch turns that into the 0 result, as it does for a bad path or an unreadable source.
     */
    fun getVideoDuration(filePath: String): Long {
        var duration = 0L
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)
            var durationStr = retriever.extractMetadata(9)
            if (durationStr == null) {
                durationStr = ""
            }

            duration = durationStr.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return duration
    }

    /**
     * Sizes the buffer from available(), reads once, and decodes the bytes with Kotlin's
     * String(ByteArray), which uses UTF-8. Returns null when opening or reading throws.
     */
    fun readTextFile(filePath: String): String? {
        var text: String? = null
        var fileInputStream: FileInputStream? = null

        try {
            fileInputStream = FileInputStream(filePath)
            val size = fileInputStream.available()
            val buffer = ByteArray(size)
            fileInputStream.read(buffer, 0, size)
            text = String(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return text
    }

    /**
     * Returns true when the parent already exists as a directory or mkdirs creates it, so
     * "/a/b/c.txt" checks or creates "/a/b". When getParentPath gives a blank result, as it does
     * for a null or blank path, it returns false without touching the disk.
     */
    fun createParentDirs(filePath: String?): Boolean {
        val parentPath = getParentPath(filePath)
        if (EmptyUtils.isBlank(parentPath)) {
            return false
        } else {
            val parentFile = File(parentPath)
            return (parentFile.exists() && parentFile.isDirectory) || parentFile.mkdirs()
        }
    }

    /**
     * Reads two dimension values and a rotation value. When the rotation string equals "0", the
     * first value read becomes x and the second becomes y; for any other rotation, including a
     * missing one, the order is reversed. Missing dimensions become 0, and any exception, such as
     * a non-numeric value or an unreadable source, gives Point(0, 0).
     */
    fun getVideoSize(filePath: String): Point {
        var size: Point

        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath)
            val height = retriever.extractMetadata(18)
            val width = retriever.extractMetadata(19)
            val rotation = retriever.extractMetadata(24)

            DebugLog.debug("getVideoWH orientation:$rotation")
            size = if ("0".equals(rotation, ignoreCase = true)) {
                Point(height?.toInt() ?: 0, width?.toInt() ?: 0)
            } else {
                Point(width?.toInt() ?: 0, height?.toInt() ?: 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            size = Point(0, 0)
        }

        return size
    }

    /**
     * Cuts the path at its last dot and appends emptySuffix, so "a/b.c.d" becomes "a/b.c" plus
     * that suffix. A dot inside a directory name counts the same as one in the file name. With no
     * dot, lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException, which is
     * not caught.
     */
    fun stripExtension(rawFilePath: String): String {
        DebugLog.debug("getVoiceFilePath() rawFilePath：$rawFilePath")
        val fileName = rawFilePath.substring(0, rawFilePath.lastIndexOf("."))
        val voiceFilePath = fileName + emptySuffix
        DebugLog.debug("getVoiceFilePath() voiceFilePath:$voiceFilePath")
        return voiceFilePath
    }

    /**
     * Masks each byte to 0..255 so negative bytes do not print as sign-extended ints, then
     * left-pads single hex digits with 0. Every byte becomes two lower-case digits: -1 becomes
     * "ff" and 10 becomes "0a". Returns null, not "", for null or empty input.
     */
    fun bytesToHex(src: ByteArray?): String? {
        val stringBuilder = StringBuilder()
        if (src != null && src.isNotEmpty()) {
            for (element in src) {
                val v = element.toInt() and 0xFF
                val hv = Integer.toHexString(v)
                if (hv.length < 2) {
                    stringBuilder.append(0)
                }

                stringBuilder.append(hv)
            }

            return stringBuilder.toString()
        } else {
            return null
        }
    }

    /**
     * Resolves a child of getAppDir2 and creates it with mkdir, which creates only the last level;
     * getAppDir2 has already made sure the parent exists. Any failure to create the directory
     * surfaces as IOException.
     */
    @Throws(IOException::class)
    fun getVoiceDir(): File {
        DebugLog.debug("getVoiceFile()")
        val storageDir = File(getAppDir2(), voiceDir)
        if (!storageDir.exists()) {
            if (!storageDir.mkdir()) {
                DebugLog.debug("Throwing Errors....")
                throw IOException("create file failure")
            }
        }

        return storageDir
    }

    /**
     * Uses the shared public external storage directory for the type string passed in, creating it
     * when absent and throwing IOException if that fails. getVoiceDir, and through it
     * createVoiceFile, depend on this directory.
     */
    @Throws(IOException::class)
    fun getAppDir2(): File {
        DebugLog.debug("getAppDir()")
        val storageDir = Environment.getExternalStoragePublicDirectory("")
        if (!storageDir.exists()) {
            if (!storageDir.mkdir()) {
                DebugLog.debug("Throwing Errors....")
                throw IOException("create file failure")
            }
        }

        return storageDir
    }

    /**
     * Only builds the File object for a timestamp-based name inside getVoiceDir. Unlike
     * createImageFile, it does not create the file on disk.
     */
    @Throws(IOException::class)
    fun createVoiceFile(): File {
        @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat(emptyPrefix, Locale.ENGLISH).format(Date())
        val voiceFileName = emptyPrefix + timeStamp + emptySuffix
        val storageDir = getVoiceDir()
        if (!storageDir.exists()) {
            if (!storageDir.mkdir()) {
                DebugLog.debug("Throwing Errors....")
                throw IOException("create file failure")
            }
        }

        return File(storageDir, voiceFileName)
    }

    /**
     * Converts milliseconds to whole seconds rounded up and keeps the result within 1..60. For
     * example, 1500 ms gives (1500 + 999) / 1000 = 2.499, truncated to 2; 0 ms gives 0, raised to
     * 1; and 75000 ms gives 75, capped to 60.
     */
    fun getDurationSeconds(duration: Long): Int {
        var duartionValue = (max(((duration + 999.0f) / 1000).toInt(), 1))
        if (duartionValue < 1) {
            duartionValue = 1
        }

        if (duartionValue > 60) {
            duartionValue = 60
        }

        return duartionValue
    }

    /**
     * Uses the same round-up-to-seconds rule without the 60 cap, then passes minutes and remaining
     * seconds to the format string. For example, 125000 ms gives 125 s, passed as 2 and 5.
     */
    fun formatDuration(duration: Long): String {
        val duartionValue = max(((duration + 999.0f) / 1000).toInt(), 1)
        return String.format("", *arrayOf(duartionValue / 60, duartionValue % 60))
    }

    /**
     * The blank check comes first, so File is never built from a null path. The result is true
     * only for an existing file with a positive length.
     */
    fun isNonEmptyPath(filePath: String?): Boolean {
        return !EmptyUtils.isBlank(filePath) && isNonEmpty(File(filePath))
    }

    /** The name the download module uses for isNonEmpty. */
    fun isNonEmptyFile(file: File): Boolean = isNonEmpty(file)

    /**
     * Unlike isNonEmptyPath, this accepts zero-length files and directories, because it only asks
     * exists().
     */
    fun isExistingFile(filePath: String?): Boolean {
        return !EmptyUtils.isBlank(filePath) && File(filePath).exists()
    }

    /**
     * Any exception thrown by the checks is printed and treated as false.
     */
    fun isNonEmpty(file: File): Boolean {
        var result = false

        try {
            if (file.exists() && file.length() > 0L) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Returns the result of File.delete, so it is false for a missing file or a non-empty
     * directory. createParentDirs runs first, and its result is ignored.
     */
    fun deleteFile(filePath: String): Boolean {
        try {
            createParentDirs(filePath)
            val f = File(filePath)
            return f.delete()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Matches the lower-cased suffix from getFileSuffix, which keeps the leading dot, so
     * "photo.JPG" gives ".jpg" and matches.
     */
    fun isImageFile(filePath: String?): Boolean {
        val IMAGE = listOf(".jpg", ".jpeg", ".png", ".bmp", "", ".gif")
        val suffix = getFileSuffix(filePath).lowercase(Locale.getDefault())
        return IMAGE.contains(suffix)
    }

    /**
     * Uses the same suffix rule as isImageFile. getFileIconRes checks this before its own table,
     * so these suffixes always get the audio icon.
     */
    fun isAudioFile(filePath: String?): Boolean {
        val AUDIO = listOf("", "", "", ".flac", ".ogg", ".pcm", ".wav")
        val suffix = getFileSuffix(filePath).lowercase(Locale.getDefault())
        return AUDIO.contains(suffix)
    }

    /**
     * Checks in a fixed order. An empty type returns 3 without looking at url, then an image
     * suffix gives 1, a video suffix gives 2, and anything else gives 0. Because isImageFile runs
     * first, a url that matched both lists would report 1.
     */
    fun getMediaType(url: String, type: String): Int {
        if (type.isEmpty()) {
            return 3
        }
        val isImage = isImageFile(url)
        if (isImage) return 1

        val isVideo = isVideoFile(url)
        if (isVideo) return 2

        return 0
    }

    /**
     * Reads the first three bytes and compares them with "gif", ignoring case; once that read
     * succeeds, its answer is final even when it is false. The suffix check below runs only after
     * an exception, such as a missing file or a null path, and then judges by a ".gif" ending.
     */
    fun isGifFile(filePath: String?): Boolean {
        var fis: FileInputStream? = null

        try {
            fis = FileInputStream(File(filePath))
            val buff = ByteArray(3)
            fis.read(buff, 0, 3)
            return String(buff).equals("gif", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        val IMAGE = listOf(".gif")
        val suffix = getFileSuffix(filePath).lowercase(Locale.getDefault())
        return IMAGE.contains(suffix)
    }

    fun isVideoFile(filePath: String?): Boolean {
        val VIDEO = listOf("", "", "")
        val suffix = getFileSuffix(filePath).lowercase(Locale.getDefault())
        return VIDEO.contains(suffix)
    }

    /**
     * Returns everything from the last dot to the end, dot included, searching the whole path.
     * "/a/b.txt" gives ".txt", and "/a.b/c" gives ".b/c". With no dot, substring(-1) throws and
     * the catch leaves ""; null also yields "".
     */
    fun getFileSuffix(filePath: String?): String {
        var suffix = ""
        if (filePath != null) {
            try {
                suffix = filePath.substring(filePath.lastIndexOf("."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return suffix
    }

    /** The name most callers use for getFileSuffix. */
    fun getFileExtension(filePath: String?): String = getFileSuffix(filePath)

    /**
     * 网络地址的扩展名（带点），不含查询参数和锚点；没有时为空串
     */
    fun getUrlExtension(url: String?): String {
        // The fragment and query are cut off first, and then only the last path segment is
        // searched. So "a/b.tar.gz?x=1#y" gives ".gz", and a dot in an earlier segment, such as a
        // host name, is ignored.
        if (EmptyUtils.isBlank(url)) {
            return ""
        }
        val path = url!!.substringBefore("#").substringBefore("?")
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        val index = fileName.lastIndexOf(".")
        return if (index == -1) "" else fileName.substring(index)
    }

    /**
     * A blank suffix returns the none icon at once, and audio files are mapped before the table.
     * The table is only consulted for other suffixes, compared lower-cased, and unknown ones fall
     * back to the none icon.
     */
    fun getFileIconRes(filePath: String?): Int {
        var resId = R.drawable.h_ic_chat_msg_file_none
        val suffix = getFileSuffix(filePath)
        if (EmptyUtils.isBlank(suffix)) {
            return resId
        } else if (isAudioFile(filePath)) {
            return R.drawable.h_ic_chat_msg_file_mp3
        } else {
            val lowerSuffix = suffix.lowercase(Locale.getDefault())
            resId = when (lowerSuffix) {
                ".7z" -> R.drawable.h_ic_chat_msg_file_zip
                ".rar" -> R.drawable.h_ic_chat_msg_file_zip
                ".zip" -> R.drawable.h_ic_chat_msg_file_zip
                ".csv" -> R.drawable.h_ic_chat_msg_file_xls
                ".doc" -> R.drawable.h_ic_chat_msg_file_doc
                ".pdf" -> R.drawable.h_ic_chat_msg_file_pdf
                ".ppt" -> R.drawable.h_ic_chat_msg_file_ppt
                ".txt" -> R.drawable.h_ic_chat_msg_file_txt
                ".xls" -> R.drawable.h_ic_chat_msg_file_xls
                ".docx" -> R.drawable.h_ic_chat_msg_file_doc
                ".pptx" -> R.drawable.h_ic_chat_msg_file_ppt
                ".xlsx" -> R.drawable.h_ic_chat_msg_file_xls
                else -> R.drawable.h_ic_chat_msg_file_none
            }

            return resId
        }
    }

    /**
     * Takes the text after the last File.separator, or the whole string when there is none. A null
     * path returns the string "null" from toString rather than null.
     */
    fun getFileName(filePath: String?): String {
        return try {
            filePath?.substring(filePath.lastIndexOf(File.separator) + 1) ?: filePath.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            filePath.toString()
        }
    }

    /**
     * File.length already gives 0 for a missing file. The catch covers a null path, where the File
     * constructor throws.
     */
    fun getFileLength(filePath: String?): Long {
        return try {
            File(filePath).length()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

    }

    /**
     * A blank path is returned unchanged, so null stays null, and a path without a separator gives
     * "". Otherwise the result is the part before the last separator: "/a/b.txt" gives "/a", and
     * "/x" gives "".
     */
    fun getParentPath(filePath: String?): String? {
        if (EmptyUtils.isBlank(filePath)) {
            return filePath
        } else {
            val index = filePath!!.lastIndexOf(File.separator)
            return if (index == -1) "" else filePath.substring(0, index)
        }
    }

    fun isNoSuffix(filePath: String?): Boolean {
        val NO_SUFFIX = listOf(emptySuffix)
        val suffix = getFileSuffix(filePath).lowercase(Locale.getDefault())
        return NO_SUFFIX.contains(suffix)
    }

    /**
     * A file Uri returns its path directly. A content Uri is copied byte for byte into a new file
     * from createImageFile, and that copy's path is returned, so each call leaves a new file in
     * the image cache. Any other scheme, or any exception during the copy, gives null.
     */
    fun uriToPath(uri: Uri?): String? {

        if (uri == null) {
            return null
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            try {
                val inputStream = AppContext.MainHandler.getContext().contentResolver.openInputStream(uri)
                val targetFile = FileUtils2.createImageFile()
                val outputStream = FileOutputStream(targetFile)

                inputStream?.use { ins ->
                    outputStream.use { outs ->
                        ins.copyTo(outs)
                    }
                }
                return targetFile.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Uses the same packageName + ".fileprovider" authority as getInstallIntent. Both depend on a
     * matching provider declaration and on the file lying inside its configured paths.
     */
    fun getUriForFile(file: File): Uri {
        val context = AppContext.MainHandler.getContext()
        return FileProvider.getUriForFile(context, context.packageName.toString() + ".fileprovider", file)
    }

    /**
     * Creates the output file in the image cache up front and points the crop output at its file
     * Uri. The returned pair carries that Uri, so the caller can read the cropped image after the
     * crop activity finishes. The equal aspectX and aspectY values request a square crop.
     */
    fun getCropIntent(imageUri: Uri?): Pair<Intent, Uri> {
        val cropFile = FileUtils2.createImageFile()
        val cropImageUri = Uri.fromFile(cropFile)
        val intent = Intent("com.android.camera.action.CROP")
        intent.flags = 67
        intent.setDataAndType(imageUri, "image/*")
        intent.putExtra("aspectX", 1024)
        intent.putExtra("aspectY", 1024)
        intent.putExtra("outputX", 1024)
        intent.putExtra("outputY", 1024)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra("output", cropImageUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", false)
        return Pair(intent, cropImageUri)
    }

    fun getApplication(): Application = AppContext.app

    fun getUriForPath(filePath: String): Uri {
        return getUriForFile(File(filePath))
    }

    /**
     * A null path yields a bare VIEW intent with no data or type. Otherwise the file is exposed
     * through getUriForPath's FileProvider Uri and typed by MimeTypes.getMimeType for the path.
     */
    fun getViewIntent(path: String?): Intent {
        if (path == null) {
            return Intent("android.intent.action.VIEW")
        } else {
            val uri = getUriForPath(path)
            val intent = Intent("android.intent.action.VIEW")
            intent.addFlags(1)
            intent.addCategory("android.intent.category.DEFAULT")
            intent.addFlags(268435456)
            val mime = MimeTypes.getMimeType(path)
            intent.setDataAndType(uri, mime)
            return intent
        }
    }

    /**
     * Deletes depth first, so each directory is emptied before its own delete, which File.delete
     * requires for directories. It stops at the first child that fails and returns false, leaving
     * that child's later siblings and the parent in place. A null argument returns false, and a
     * plain file is deleted directly.
     */
    fun deleteRecursively(fileOrDirectory: File?): Boolean {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
            val children = fileOrDirectory.list()
            val count = children.size
            var index = 0

            while (true) {
                if (index >= count) {
                    return fileOrDirectory.delete()
                }

                if (!deleteRecursively(File(fileOrDirectory, children[index]))) {
                    return false
                }

                ++index
            }
        } else {
            return fileOrDirectory != null && fileOrDirectory.delete()
        }
    }

    fun getImageCacheDir(): File {
        val dir = File(AppContext.MainHandler.getContext().getExternalFilesDir(null), imageCacheDir)
        // The mkdirs result is ignored, so callers such as createImageFile check that the
        // directory exists themselves.
        dir.mkdirs()
        return dir
    }

    fun getAudioCacheDir(): File {
        val dir = File(AppContext.MainHandler.getContext().getExternalFilesDir(null), audioCacheDir)
        dir.mkdirs()
        return dir
    }

    fun getVideoCacheDir(): File {
        // Unlike the other cache directories, this one sits under the root of shared external
        // storage rather than the app's external files directory.
        val dir = File(Environment.getExternalStorageDirectory(), videoCacheDir)
        dir.mkdirs()
        return dir
    }

    fun getDownloadCacheDir(): File {
        // Shares the external files root with the image, audio and log caches; getDownloadDir
        // returns this same directory.
        val dir = File(AppContext.MainHandler.getContext().getExternalFilesDir(null), downloadCacheDir)
        dir.mkdirs()
        return dir
    }

    /** The name the download module uses for getDownloadCacheDir. */
    fun getDownloadDir(): File = getDownloadCacheDir()

    /**
     * 应用私有 files 目录下的子目录，不存在时创建
     */
    fun getFilesSubDir(dirName: String): File {
        // This directory sits under the internal filesDir, which clearCache deletes together with
        // this subdirectory.
        val dir = File(AppContext.MainHandler.getContext().filesDir, dirName)
        dir.mkdirs()
        return dir
    }

    /**
     * Divides by 1024 up to four times while the value stays at or above 1024, then formats two
     * decimals with #0.00 using the default locale's separator. For example, 1536 gives 1.50, and
     * 5000000 gives 4882.81 after one step and 4.77 after two. The first check compares the Long
     * input, and later checks compare the running Float.
     */
    fun formatFileSize(fileSize: Long): String {
        var fileSizeString = ""
        var fileSizeValue = fileSize.toFloat()
        val df = DecimalFormat("#0.00")

        val kb = 1024

        if (fileSize >= kb) {
            fileSizeValue = fileSize / kb.toFloat()
            fileSizeString = ""
        }

        if (fileSizeValue >= kb) {
            fileSizeValue /= kb
            fileSizeString = ""
        }

        if (fileSizeValue >= kb) {
            fileSizeValue /= kb
            fileSizeString = ""
        }

        if (fileSizeValue >= kb) {
            fileSizeValue /= kb
            fileSizeString = ""
        }

        fileSizeString = df.format(fileSizeValue.toDouble()) + fileSizeString
        return fileSizeString
    }
}
