/*
 * Wraps the compliance promise video workflow in RxJava Singles: ffmpeg re-encoding, saving to the
 * public album, uploading, fetching the speech text and submitting. The speech and submit requests
 * chain after refreshYbsToken2, so each one runs only after a new ybs token has been stored.
 * Blocking file work sits inside Single.fromCallable, so it runs on the subscriber's scheduler and
 * any exception becomes the Single's error.
 */
package app.mine2

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import core.AppContext
import app.base.StringProvider
import app.chat5.LoginManager
import app.core.ServiceLocator
import app.model.CompliancePromise
import app.model.ComplianceSpeechBean
import app.payment.FileUploader
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import java.io.File
import java.io.FileInputStream
import io.reactivex.Single

/**
 * 合规承诺视频相关操作：压缩、保存到相册、拉取文案与提交承诺
 */
class PromiseVideoRepository : StringProvider() {

    /**
     * 转码为 H.264/AAC MP4
     *
     * 异步压缩视频，返回压缩后的文件。失败时抛异常。
     */
    fun compressVideoAsync(source: File): Single<File> {
        // Any exception thrown by compressVideo becomes the failure of the returned Single.
        return Single.fromCallable { compressVideo(source) }
    }

    /**
     * 用 ffmpeg 将原始视频压缩为 H.264/AAC MP4，输出到同目录下带 c_ 前缀的文件
     */
    private fun compressVideo(source: File): File {
        // The output sits beside the source with a c_ prefix, so /x/rec.mp4 yields /x/c_rec.mp4.
        val output = File(source.parentFile, "c_${source.name}")
        // -y overwrites any leftover c_ file. Video is encoded with libx264 at CRF 22, audio
        // becomes 96k AAC, and +faststart puts the index first for progressive playback.
        val args = arrayOf(
            "-y",
            "-i", source.absolutePath,
            "-c:v", "libx264",
            "-crf", "22",
            "-preset", "veryfast",
            "-c:a", "aac",
            "-b:a", "96k",
            "-movflags", "+faststart",
            output.absolutePath
        )
        val session = FFmpegKit.executeWithArguments(args)
        // A success code alone is not enough, because empty or missing output also fails. The
        // partial file is deleted before throwing with the last 500 log characters.
        if (!ReturnCode.isSuccess(session.returnCode) || output.length() <= 0L) {
            output.delete()
            val log = session.allLogsAsString?.takeLast(500)
            throw IllegalStateException("ffmpeg compress failed: returnCode=${session.returnCode} log=$log")
        }
        return output
    }

    /**
     * 获取承诺文案
     *
     * 先刷新 ybs_token，再拉取承诺文案内容。
     */
    fun loadComplianceSpeech(): Single<ComplianceSpeechBean> {
        // A failed token refresh skips the speech request and fails the whole Single.
        return refreshYbsToken2()
            .flatMap { ServiceLocator.getLazyService().getSpeechStandard() }
    }

    /** 刷新 ybs_token：拉取 token → 保存到本地 */
    fun refreshYbsToken2(): Single<Unit> {
        // map yields Unit, so the callers' flatMaps use the refresh only for ordering.
        return ServiceLocator.getProfileService().getYbsToken()
            .map { saveYbsToken(it) }
    }

    /** 刷新响应后写入 ybs_token 到 LoginManager */
    private fun saveYbsToken(token: Any) {
        val info = LoginManager.getLoginInfo()
        // Without login info the token is dropped, yet the Single still succeeds.
        if (info != null) {
            info.ybs_token = token.toString()
            LoginManager.saveLoginInfo(info)
        }
    }

    /**
     * 刷新 ybs_token 后提交合规承诺
     *
     * @param code 可为空
     * @param videoUrl 视频地址
     */
    fun submitPromise(code: String?, videoUrl: String): Single<CompliancePromise> {
        // Note the argument order: videoUrl comes first, then the nullable code.
        return refreshYbsToken2().flatMap {
            ServiceLocator.getLazyService().submitCompliancePromise(videoUrl, code)
        }
    }

    /**
     * 通过 FileUploader 处理 [path] 对应的文件
     *
     * @param path 文件路径
     * @return FileUploader 返回的结果字符串
     */
    fun downloadFile(path: String): Single<String> {
        return FileUploader.uploadFile(path, true)
    }

    /**
     * 将录制好的视频 File 保存到系统相册
     *
     * Android Q+ (API 29+): MediaStore.Video.Media.EXTERNAL_CONTENT_URI
     * Android P-: 直接写文件到 Movies 目录并通知媒体扫描
     *
     * @param file 原始录制的视频文件
     * @return 保存成功返回 true
     */
    fun saveToAlbum(file: File): Single<Boolean> {
        return Single.fromCallable { saveVideoToAlbum(file) }
    }

    /** 将视频文件写入系统相册，分 Q+ 和 P- 两条路径 */
    private fun saveVideoToAlbum(file: File): Boolean {
        val ctx = AppContext.getContext()
        // On API 29+ the row is inserted with IS_PENDING=1, so the video stays hidden from other
        // apps until it is fully written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/${ComplianceStrings.ALBUM_DIR_NAME}")
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            val uri = ctx.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            ) ?: throw IllegalStateException("MediaStore insert failed")
            try {
                ctx.contentResolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { input ->
                        input.copyTo(out)
                    }
                } ?: throw IllegalStateException("open album output failed")
                // Clearing values makes the update only flip IS_PENDING to 0, which publishes the
                // file without rewriting its name or path.
                values.clear()
                values.put(MediaStore.Video.Media.IS_PENDING, 0)
                ctx.contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
                // Any copy or publish failure removes the pending row, then rethrows so
                // saveToAlbum's Single errors. A null output stream counts as a failure too.
                ctx.contentResolver.delete(uri, null, null)
                throw e
            }
            return true
        }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), ComplianceStrings.ALBUM_DIR_NAME)
        if (!dir.exists() && !dir.mkdirs()) {
            throw IllegalStateException("mkdirs failed: $dir")
        }
        val target = File(dir, file.name)
        // overwrite=true replaces a same-named earlier file instead of throwing.
        file.copyTo(target, overwrite = true)
        // The scan is fire-and-forget with no callback, so true returns before the gallery may
        // list the file.
        MediaScannerConnection.scanFile(
            ctx,
            arrayOf(target.absolutePath),
            arrayOf("video/mp4"),
            null
        )
        return true
    }
}
