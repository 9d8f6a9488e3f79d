package app.file.config

import java.util.Locale

object MimeTypes {
    /**
     * Written only by the init block, and read by getMimeType afterwards.
     */
    private val MIME_TYPES: MutableMap<String, String> = HashMap()
    private fun getFileExtension(filePath: String?): String {
        var ext = ""
        if (filePath != null) {
            try {
                // The suffix keeps the dot: "/sdcard/a.tar.gz" gives ".gz". With no dot,
                // lastIndexOf returns -1, substring throws, the catch swallows it and ext stays
                // "".
                ext = filePath.substring(filePath.lastIndexOf("."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ext
    }
    init {
        MIME_TYPES[".3gp"] = "video/3gpp"
        MIME_TYPES[".apk"] = "application/vnd.android.package-archive"
        MIME_TYPES[".asf"] = "video/x-ms-asf"
        MIME_TYPES[".avi"] = "video/x-msvideo"
        MIME_TYPES[".bin"] = "application/octet-stream"
        MIME_TYPES[".bmp"] = "image/bmp"
        MIME_TYPES[".c"] = "text/plain"
        MIME_TYPES[".class"] = "application/octet-stream"
        MIME_TYPES[".conf"] = "text/plain"
        MIME_TYPES[".cpp"] = "text/plain"
        MIME_TYPES[".doc"] = "application/msword"
        MIME_TYPES[".docx"] = "application/msword"
        MIME_TYPES[".exe"] = "application/octet-stream"
        MIME_TYPES[".gif"] = "image/gif"
        MIME_TYPES[".gtar"] = "application/x-gtar"
        MIME_TYPES[".gz"] = "application/x-gzip"
        MIME_TYPES[".h"] = "text/plain"
        MIME_TYPES[".htm"] = "text/html"
        MIME_TYPES[".html"] = "text/html"
        MIME_TYPES[".jar"] = "application/java-archive"
        MIME_TYPES[".java"] = "text/plain"
        MIME_TYPES[".jpeg"] = "image/jpeg"
        MIME_TYPES[".JPEG"] = "image/jpeg"
        MIME_TYPES[".jpg"] = "image/jpeg"
        MIME_TYPES[".js"] = "application/x-javascript"
        MIME_TYPES[".log"] = "text/plain"
        MIME_TYPES[".m3u"] = "audio/x-mpegurl"
        MIME_TYPES[".m4a"] = "audio/mp4a-latm"
        MIME_TYPES[".m4b"] = "audio/mp4a-latm"
        MIME_TYPES[".m4p"] = "audio/mp4a-latm"
        MIME_TYPES[".m4u"] = "video/vnd.mpegurl"
        MIME_TYPES[".m4v"] = "video/x-m4v"
        MIME_TYPES[".mov"] = "video/quicktime"
        MIME_TYPES[".mp2"] = "audio/x-mpeg"
        MIME_TYPES[".mp3"] = "audio/x-mpeg"
        MIME_TYPES[".amr"] = "audio/amr"
        MIME_TYPES[".mp4"] = "video/mp4"
        MIME_TYPES[".mpc"] = "application/vnd.mpohun.certificate"
        MIME_TYPES[".mpe"] = "video/mpeg"
        MIME_TYPES[".mpeg"] = "video/mpeg"
        MIME_TYPES[".mpg"] = "video/mpeg"
        MIME_TYPES[".mpg4"] = "video/mp4"
        MIME_TYPES[".mpga"] = "audio/mpeg"
        MIME_TYPES[".msg"] = "application/vnd.ms-outlook"
        MIME_TYPES[".ogg"] = "audio/ogg"
        MIME_TYPES[".pdf"] = "application/pdf"
        MIME_TYPES[".png"] = "image/png"
        MIME_TYPES[".pps"] = "application/vnd.ms-powerpoint"
        MIME_TYPES[".ppt"] = "application/vnd.ms-powerpoint"
        MIME_TYPES[".pptx"] = "application/vnd.ms-powerpoint"
        MIME_TYPES[".prop"] = "text/plain"
        MIME_TYPES[".rar"] = "application/x-rar-compressed"
        MIME_TYPES[".rc"] = "text/plain"
        MIME_TYPES[".rmvb"] = "audio/x-pn-realaudio"
        MIME_TYPES[".rtf"] = "application/rtf"
        MIME_TYPES[".sh"] = "text/plain"
        MIME_TYPES[".tar"] = "application/x-tar"
        MIME_TYPES[".tgz"] = "application/x-compressed"
        MIME_TYPES[".txt"] = "text/plain"
        MIME_TYPES[".wav"] = "audio/x-wav"
        MIME_TYPES[".wma"] = "audio/x-ms-wma"
        MIME_TYPES[".wmv"] = "audio/x-ms-wmv"
        MIME_TYPES[".wps"] = "application/vnd.ms-works"
        MIME_TYPES[".xml"] = "text/plain"
        MIME_TYPES[".z"] = "application/x-compress"
        MIME_TYPES[".zip"] = "application/zip"
        MIME_TYPES[".xls"] = "application/vnd.ms-excel"
        MIME_TYPES[".xlsx"] = "application/vnd.ms-excel"
        MIME_TYPES[""] = "*/*"
    }
    fun getMimeType(filePath: String?): String {
        // Lowercasing first means "Photo.PNG" becomes ".png" and matches "image/png".
        val fileExtension = getFileExtension(filePath).lowercase(Locale.getDefault())
        // Scans every key for an exact match, so the result is the same as a direct map lookup.
        for (m in MIME_TYPES.keys) {
            if (fileExtension == m) {
                return MIME_TYPES.getValue(m)
            }
        }
        return "*/*"
    }
}
