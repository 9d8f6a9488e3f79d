/*
 * Classifies files as video by extension and maps some video extensions to MIME types. Every check
 * reduces a File or path to its name, takes the text after the last dot and lowercases it before
 * comparing. The extension set is broader than the MIME map, so a name can pass isVideoFileName
 * yet get null from getVideoMimeType. No method touches the file system.
 */
package app.file.config

import java.io.File
import java.util.Locale

object VideoFiles {

    // 支持的视频文件扩展名
    private val VIDEO_EXTENSIONS = setOf(
        // 常见格式
        "mp4", "m4v", "mpg", "mpeg", "mpe", "m2v", "mp2", "mpv",
        // 高质量格式
        "avi", "divx", "xvid", "mov", "qt", "wmv", "asf", "rm", "rmvb", "flv", "f4v",
        // 专业格式
        "webm", "3gp", "3g2", "mkv", "ts", "mts", "m2ts", "vob", "dat",
        // 工作室格式
        "ogv", "ogg", "mxf",
        // 其他格式
        "avi", "mov", "qt", "wmv", "asf", "rm", "rmvb", "flv", "f4v",
        "webm", "3gp", "3g2", "mkv"
    )

    /**
     * 检查文件是否为支持的视频格式
     */
    fun isVideoFile(file: File): Boolean {
        return isVideoFileName(file.name)
    }

    /**
     * 检查文件名是否为支持的视频格式
     */
    fun isVideoFileName(fileName: String): Boolean {
        // "clip.MP4" gives "MP4", lowercased to "mp4", which is in the set.
        val extension = getFileExtension(fileName).lowercase(Locale.getDefault())
        return VIDEO_EXTENSIONS.contains(extension)
    }

    /**
     * 检查文件路径是否为支持的视频格式
     */
    fun isVideoPath(filePath: String): Boolean {
        // Only File.name is used, so the directory part of the path never affects the result.
        return isVideoFile(File(filePath))
    }

    /**
     * 获取文件扩展名
     */
    private fun getFileExtension(fileName: String): String {
        val lastDotIndex = fileName.lastIndexOf('.')
        // The dot must exist and not be last: "movie." and "README" both give "", which is not in
        // the set.
        return if (lastDotIndex != -1 && lastDotIndex < fileName.length - 1) {
            fileName.substring(lastDotIndex + 1)
        } else {
            ""
        }
    }

    /**
     * 过滤文件列表，只返回视频文件
     */
    fun filterVideoFiles(files: List<File>): List<File> {
        return files.filter { isVideoFile(it) }
    }

    /**
     * 过滤文件路径列表，只返回视频文件路径
     */
    fun filterVideoPaths(filePaths: List<String>): List<String> {
        return filePaths.filter { isVideoPath(it) }
    }

    /**
     * 视频扩展名到 MIME 类型的映射
     */
    val VIDEO_MIME_TYPES = mapOf(
        "mp4" to "video/mp4",
        "m4v" to "video/mp4",
        "mpg" to "video/mpeg",
        "mpeg" to "video/mpeg",
        "avi" to "video/x-msvideo",
        "mov" to "video/quicktime",
        "wmv" to "video/x-ms-wmv",
        "flv" to "video/x-flv",
        "webm" to "video/webm",
        "3gp" to "video/3gpp",
        "mkv" to "video/x-matroska",
        "ts" to "video/mp2t"
    )

    /**
     * Returns null for extensions outside VIDEO_MIME_TYPES, e.g. "mts" is a video by
     * isVideoFileName but has no entry here.
     */
    fun getVideoMimeType(fileName: String): String? {
        val extension = getFileExtension(fileName)
        return VIDEO_MIME_TYPES[extension.lowercase(Locale.getDefault())]
    }

    /**
     * 获取文件的视频 MIME 类型
     */
    fun getVideoMimeTypeOfFile(file: File): String? {
        return getVideoMimeType(file.name)
    }

    /**
     * 获取支持的视频格式扩展名列表
     */
    fun getSupportedExtensionsText(): String {
        // Sorted alphabetically; repeated entries in the setOf list were already collapsed, so
        // each extension appears once.
        return VIDEO_EXTENSIONS.sorted().joinToString(", ")
    }

}
