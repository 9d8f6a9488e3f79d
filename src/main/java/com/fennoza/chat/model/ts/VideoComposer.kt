/*
 * Joins downloaded videos, GIFs and still images into one clip with FFmpegKit, optionally with
 * looped background music and subtitle text, then uploads the result. start drives the flow:
 * compose checks media and storage, fetches the font, media and music, then tries encoders in turn
 * through toVideo. toVideo builds the command with buildFFmpegCommand and waits on a
 * CompletableDeferred that the FFmpeg session callback completes. The session field is shared by
 * the log callback, cancel, isRunning and the watchdog, so all of them act on the current run.
 * Listener callbacks go through doCallback on the main dispatcher, except FFmpeg progress
 * statistics, which call the listener directly.
 */
package com.fennoza.chat.model.ts

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.SessionState
import app.util2.FileUtils2
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.emoji.PerformanceMonitor
import app.util2.GsonUtils

class VideoComposer(val listener: IComposeListener, val options: ComposeOptions) {

    /**
     * Holds the most recent FFmpeg session. It is replaced on every toVideo attempt, so cancel and
     * isRunning only see the latest attempt.
     */
    internal var session: FFmpegSession? = null

    // 全局日志回调，已取消的会话不再输出日志
    init {
        // Registered on FFmpegKitConfig, so it receives log lines from every FFmpeg session, not
        // only this composer's.
        FFmpegKitConfig.enableLogCallback { log ->
            if (session?.returnCode?.isValueCancel == true) return@enableLogCallback
            VCLogger.logD("FFmpeg日志: ${log}")
        }
    }

    /**
     * Returns the full command string and the output file path. Inputs are declared in media
     * order, so filter labels such as [2:v] refer to media[2], and the music track becomes input
     * number media.size.
     */
    private fun buildFFmpegCommand(
        media: List<String>,
        music: String?,
        result: Pair<Int, Int>,
        options: ComposeOptions,
        videoEncoder: String = "mpeg4",
        isFallback: Boolean = false
    ): Pair<String, String> {
        val command = StringBuilder()
        // The fallback profile uses a faster preset, a higher CRF and lower bitrates to cut
        // encoding time and memory.
        val preset = if (isFallback) "ultrafast" else "fast"
        val crf = if (isFallback) "28" else "23"
        val bitrate = if (isFallback) "1500k" else "4000k"
        val maxRate = if (isFallback) "1500k" else "4000k"
        val bufSize = if (isFallback) "3000k" else "8000k"

        media.forEach { mediaItem ->
            if (VCUtils.isVideo(mediaItem)) command.append(
                "-i \"$mediaItem\" "
            )
            else {
                // Still images are looped for options.shotDuration seconds. Videos and GIFs keep
                // their own length.
                val lower = mediaItem.lowercase()
                if (lower.endsWith(".gif")) command.append(
                    "-i \"$mediaItem\" "
                )
                else command.append(
                    "-loop 1 -t ${options.shotDuration} -i \"$mediaItem\" "
                )
            }
        }
        music?.let { command.append("-i \"$it\" ") }

        val (width, height) = result
        // Rounds each side down to an even number, since yuv420p needs even dimensions. For
        // example, 1081x721 becomes 1080:720.
        val scaleResult = "${(width / 2) * 2}:${(height / 2) * 2}"
        val filterParts = mutableListOf<String>()
        val concatInputs = mutableListOf<String>()

        media.forEachIndexed { index, mediaItem ->
            val isVideo = VCUtils.isVideo(mediaItem)
            val isGif = mediaItem.lowercase().endsWith(".gif")
            // Every input is scaled to fit and padded to the same size with square pixels, because
            // concat needs matching frames. Only videos and GIFs are resampled to 30 fps.
            val scalePart = if (isVideo || isGif) {
                "[$index:v]scale=$scaleResult:force_original_aspect_ratio=decrease,pad=$scaleResult:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v$index]"
            } else {
                "[$index:v]scale=$scaleResult:force_original_aspect_ratio=decrease,pad=$scaleResult:(ow-iw)/2:(oh-ih)/2,setsar=1[v$index]"
            }
            filterParts.add(scalePart)
            concatInputs.add("[v$index]")
        }

        // For three items this gives "[v0][v1][v2]concat=n=3:v=1:a=0[outv]".
        val concatPart = "${concatInputs.joinToString("")}concat=n=${media.size}:v=1:a=0[outv]"
        filterParts.add(concatPart)

        // 添加文字滤镜
        var finalVideoOutput = "[outv]"
        val texts = options.texts
        // Text is drawn only when the font file is present. The mapped stream then becomes the
        // last drawtext label instead of [outv].
        if (!texts.isNullOrEmpty() && isFontFileExists()) {
            val (textFilters, finalOutput) = generateTextFilters(
                texts, 
                options.totalDuration, 
                "[outv]",
                result
            )
            filterParts.addAll(textFilters)
            finalVideoOutput = finalOutput
        }

        music?.let {
            val musicSize = calculateAudioBufferSize(it)
            // start raises a non-positive musicVolume to 1.0, so after start this volume filter is
            // always appended.
            val vol = if (options.musicVolume >= 0) ",volume=${options.musicVolume}" else ""
            // The music loops without end and is then cut to the total duration in seconds. For
            // example, totalDuration 15000 gives atrim=0:15.0.
            filterParts.add("[${media.size}:a]aloop=loop=-1:size=$musicSize,atrim=0:${options.totalDuration / 1000.0}$vol[a]")
        }

        command.append(
            "-filter_complex \"${filterParts.joinToString(";")}\" "
        )

        // 视频编码器设置
        if (music != null) {
            // The audio label [a] exists only when music is set, so it is mapped only in this
            // branch.
            command.append("-map \"$finalVideoOutput\" -map \"[a]\" ")
            command.append("-c:v $videoEncoder -preset $preset -crf $crf -b:v $bitrate -maxrate $maxRate -bufsize $bufSize ")
            command.append("-c:a aac -b:a 128k ") // 音频使用AAC编码
            command.append("-pix_fmt yuv420p -r 30 ")
        } else {
            command.append("-map \"$finalVideoOutput\" -c:v $videoEncoder -preset $preset -crf $crf -b:v $bitrate -maxrate $maxRate -bufsize $bufSize ")
            command.append("-pix_fmt yuv420p -r 30 ")
        }

        // The output path comes from VCUtils and depends on the encoder name.
        val file = VCUtils.getVideoFile(videoEncoder).absolutePath
        command.append("\"$file\"")
        return Pair(command.toString(), file)
    }

    /**
     * Uses twice the file size in bytes, but at least 16 MiB. A 5 MB file gives 16777216, and a 10
     * MB file gives about 20 MB.
     */
    private fun calculateAudioBufferSize(audioFilePath: String): Long {
        val audioFile = File(audioFilePath)
        val audioSize = audioFile.length()
        // 缓冲区取音频文件大小的2倍
        val bufferSize = audioSize * 2
        // 确保缓冲区大小至少为16MB
        val minBufferSize = 16 * 1024 * 1024L
        return maxOf(bufferSize, minBufferSize)
    }

    /**
     * 准备字体、媒体和音乐资源，并依次尝试各编码器合成视频
     */
    private suspend fun compose(options: ComposeOptions): ComposeResult {
        // 初始化资源状态为资源准备中
        var description = "资源准备中..."

        // 检查素材是否为空
        options.media?.let {
            // Only an empty list is rejected. A null media list passes here and counts as zero
            // items below.
            if (it.isEmpty()) {
                val errorMsg = "没有可合成的媒体文件"
                VCLogger.logE(errorMsg)
                return ComposeResult(error = errorMsg)
            }
        }

        // 检查存储空间
        val perf = PerformanceMonitor.instance.getStorageInfo()
        // 如果剩余空间小于100MB 且 非获取异常，则返回错误
        if (perf.availableSpace < 100 * 1024 * 1024 && perf.totalSpace > 0) {
            val availableMB = perf.availableSpace / 1024 / 1024
            val errorMsg = "存储空间不足（剩余 ${availableMB}MB）"
            return ComposeResult(error = errorMsg)
        }

        // 字体文件检查与下载
        setupFontFile(options)?.let { return it }

        // 显示资源准备状态
        doCallback(listener::onReady, ComposeResult(description = description))

        // 计算媒体文件总数
        val mediaSize = options.media?.size ?: 0
        // Music counts as one step. With 3 media files and music, totalSize is 4, so the first
        // finished download reports 0.25.
        val musicSize = if (options.music != null) 1 else 0
        val totalSize = mediaSize + musicSize
        var finished = 0

        // 下载所有媒体资源
        val media = mutableListOf<String>()

        options.media?.forEach { content ->
            // 移除图片处理参数
            val key =
                if (content.contains("?imageView2")) content.split("?imageView2")[0] else content
            val contentKey = if (VCUtils.isVideo(content)) content else key
            val localPath = download(contentKey)
            // A failed download is skipped silently but still advances progress, so the clip can
            // contain fewer items than requested.
            if (!localPath.isNullOrEmpty()) media.add(localPath)
            ++finished
            doCallback(
                listener::onProgress,
                ComposeResult(progress = finished / totalSize.toDouble(), description = description)
            )
        }
        /**
         * 获取媒体库文件宽高，下采样
         */
        val result = VCUtils.getMediaSize(media, true, options.ratio)

        // 下载音乐文件
        var music: String? = null

        options.music?.let {
            music = download(it)
            // Unlike a media failure, a music download failure aborts the whole compose.
            if (music.isNullOrEmpty()) return ComposeResult(error = "音乐文件下载失败")
            doCallback(
                listener::onReady,
                ComposeResult(progress = 1.0, description = description)
            )
        }

        delay(500)

        doCallback(listener::onComposeStart)

        // Tried in this order. Any plain failure moves on to the next encoder, and only success,
        // cancel or stall stop the loop.
        val encoders = arrayOf(
            "h264",
            "libx264",
            "libx265",
            "libvpx-vp9",
            "mpeg4",
            "libaom-av1",
        )

        description = "视频合成中..."
        val lowMemoryTip = " (内存紧张，请清理掉后台进程重启云聊或减少素材文件)"

        // If every encoder ends in a plain error, the loop falls through to the generic failure
        // below.
        for(e in encoders) {
            var encoder = e
            val isLowMemory = VCManager.isLowMemory
            val memory = PerformanceMonitor.instance.getMemoryInfo()
            val ram = memory.isUnder5Gb()
            VCLogger.logD("当前编码器 ${encoder} isLowMemory: $isLowMemory isLowRAM: $ram totalRAM: ${memory.totalMemGb}")

            // 低内存设备：降低分辨率并改用 libx264
            var size = result
            // On devices with under 5 GB of RAM, every iteration uses libx264 at the reduced size
            // in fallback mode.
            if (ram) {
                size = getFallbackSize(result)
                VCLogger.logW("低设备，降级中...")
                encoder = "libx264"
            }
            val toVideo = size.toVideo(media, music, options, encoder, description, ram)

            // 合成成功
            if (toVideo.isSuccess) {
                return toVideo
            }

            else if (toVideo.isCanceled) {
                // A cancel stops the loop at once. The memory tip is added only when VCManager
                // reports low memory.
                if (VCManager.isLowMemory) {
                    toVideo.error = toVideo.error + lowMemoryTip
                }
                return toVideo
            }

            else if (toVideo.isStalled) {
                // 合成卡死：前端友好提示
                VCLogger.logW("编码器 $encoder 合成卡死，降级重试中...")
                doCallback(listener::onProgress, ComposeResult(progress = 0.0, description = "合成较慢，正在降级重试..."))
                // A stall gets exactly one retry, using libx264 at the reduced size in fallback
                // mode. Its result is returned whatever it is, and no further encoders are tried.
                val fallback = getFallbackSize(result)

                // 强制降级到低端参数重试
                val retry = fallback.toVideo(media, music, options, "libx264", description, true)
                if (!retry.isSuccess && VCManager.isLowMemory) {
                    retry.error = retry.error + lowMemoryTip
                }
                return retry
            }
        }
        return ComposeResult(error = "视频合成失败")
    }

    /**
     * Runs one FFmpeg attempt at the receiver's width and height. It suspends until the session
     * callback completes the deferred or the await throws.
     */
    private suspend fun Pair<Int, Int>.toVideo(
        path: List<String>,
        music: String?,
        options: ComposeOptions,
        videoEncoder: String = "libvpx-vp9",
        desc: String = "视频合成中...",
        // 内部降级标识，非使用者传入
        isFallback: Boolean = false
    ) :ComposeResult {

        // 降级合成前进行GC
        if (isFallback) {
            PerformanceMonitor.instance.runGc()
        }

        VCLogger.logD("合成任务开始 参数 \nsize: ${this} \n path: $path \n music: $music \n options: $options \n videoEncoder: $videoEncoder \ndesc: $desc \n isFallback: $isFallback \n")

        val (command, file) = buildFFmpegCommand(path, music, this, options, videoEncoder, isFallback)
        VCLogger.logD("合成任务 FFmpeg命令: $command")

        val deferred = CompletableDeferred<ComposeResult>()
        // The statistics callback refreshes this timestamp. It is the value the watchdog watches.
        val lastProgressTime = AtomicLong(System.currentTimeMillis())

        // 超时看门狗：长时间无进度时判定为卡死
        val watchdog = CoroutineScope(Dispatchers.IO).launch {
            // The watchdog gets the progress timestamp, a 60000 ms limit, the deferred, this
            // composer with its session, and its own scope.
            watchdogJob(lastProgressTime, 60000, deferred, this@VideoComposer, this)
        }

        // Assigned before the await, so cancel() from another caller can stop this session.
        session = FFmpegKit.executeAsync(
            command,
            FFmpegSessionCompleteCallback { session ->
                watchdog.cancel()
                // The callback maps the return code to a result and cancels the watchdog first, so
                // a finished run is not treated as stalled.
                if (session.returnCode.isValueSuccess) {
                    VCLogger.logI("FFmpeg处理完成: $file")
                    deferred.complete(ComposeResult(file))
                } else if (session.returnCode.isValueCancel) {
                    VCLogger.logE("FFmpeg任务被取消")
                    deferred.complete(ComposeResult(error = "任务被取消", isCancel = true))
                } else if (session.returnCode.isValueError) {
                    val errorMsg = session.failStackTrace
                    VCLogger.logE("FFmpeg执行失败，返回码: $session")
                    VCLogger.logE("FFmpeg错误详情: $errorMsg")
                    deferred.complete(ComposeResult(error = "执行失败，返回码: ${session.returnCode}，详情: $errorMsg"))
                } else {
                    VCLogger.logE("FFmpeg执行失败，返回码: ${session.returnCode}")
                    deferred.complete(ComposeResult(error = "执行失败，返回码: ${session.returnCode}"))
                }
            },
            // 会话日志由全局日志回调处理
            {
            },
            { statistics ->
                // 更新最后进度时间
                lastProgressTime.set(System.currentTimeMillis())
                // 处理进度统计
                var p = (statistics?.time ?: 0L).toDouble() / options.totalDuration
                // Converts elapsed encode time to a fraction of the total duration, capped at 1.0.
                // For example, 5000 of 10000 gives 0.5.
                if (p > 1.0) p = 1.0
                VCLogger.logD("FFmpeg进度: $p")
                listener.onProgress(
                    ComposeResult(
                        progress = p,
                        description = if (isFallback) "[降]$desc" else desc
                    )
                )
            }
        )


        try {
            // A throwing await is reported as a stall, so compose runs its libx264 fallback
            // instead of trying the next encoder.
            return deferred.await()
        } catch (e: Exception) {
            VCLogger.logE("FFmpeg合成异常，请重试")
            session?.cancel()
            return ComposeResult(error = "合成异常，请重试", isStalled = true)
        } finally {
            VCLogger.logD("合成任务结束 参数 \nsize: ${this} \n path: $path \n music: $music \n options: $options \n videoEncoder: $videoEncoder \ndesc: $desc \n isFallback: $isFallback \n outputPath: $file ${FileUtils2.isNonEmptyFile(File(file))} \ntotalDuration: ${options.totalDuration}")
            // Runs on every exit path, so no watchdog outlives its attempt.
            watchdog.cancel()
        }
    }

    private suspend fun download(url: String): String? = withContext(Dispatchers.IO) {
        // compose treats a null or empty path from here as a failed download.
        DownloadVideoFile(url)()
    }

    private suspend fun upload(filePath: String): ComposeResult = withContext(Dispatchers.IO) {
        uploadFile(filePath, this@VideoComposer)
    }

    private suspend fun doCallback(function: suspend (ComposeResult) -> Unit, result: ComposeResult) {
        // Listener methods always run on the main dispatcher.
        withContext(Dispatchers.Main) {
            function(result)
        }
    }

    internal suspend fun doCallback(function: suspend () -> Unit) {
        withContext(Dispatchers.Main) {
            function()
        }
    }

    /**
     * 开始合成，完成后上传合成结果并回调
     */
    suspend fun start() {
        // Normalised here, before composing, so any non-positive volume plays at full level.
        if (options.musicVolume <= 0f) {
            options.musicVolume = 1.0f
        }
        VCLogger.logD("开始合成视频${GsonUtils.instance.toJson(options)}")
        PerformanceMonitor.instance.start()
        withContext(Dispatchers.IO) {
            // An exception thrown by compose is reported through onComposeEnd with its message,
            // followed by onFinish.
            runCatching {
                compose(options)
            }.onSuccess { result ->
                doCallback(listener::onComposeEnd, result)
                if (result.isSuccess) {
                    // A successful result carries its output path, so the non-null assertion holds
                    // for success results built in toVideo.
                    val uploadResult = upload(result.path!!)
                    doCallback(listener::onUploadEnd, uploadResult)
                }
                doCallback(listener::onFinish)
                VCLogger.logD("合成结束")
            }.onFailure { e ->
                doCallback(listener::onComposeEnd, ComposeResult(error = e.message))
                doCallback(listener::onFinish)
            }
            PerformanceMonitor.instance.runGc { }
        }
        PerformanceMonitor.instance.stop()
    }

    /**
     * 取消合成
     */
    fun cancel() {
        // Cancels only the current session. The session callback then completes the attempt with
        // isCancel set.
        session?.cancel()
        PerformanceMonitor.instance.stop()
    }

    fun convertVideo(
        inputPath: String,
        outputPath: String,
        videoEncoder: String = "mpeg4",
        videoBitrateKbps: Int = 2500,  // 影响清晰度
        audioBitrateKbps: Int = 128
    ): String {
        // Only builds and returns the argument string. Nothing is executed here.
        return "-i \"$inputPath\" " +
                "-c:v $videoEncoder " +
                "-b:v ${videoBitrateKbps}k " +
                "-c:a aac " +
                "-b:a ${audioBitrateKbps}k " +
                "\"$outputPath\" "
    }


    /**
     * 检查合成状态
     * @return Boolean
     */
    fun isRunning(): Boolean {
        // Reports false when no session has been started yet.
        return session?.state == SessionState.RUNNING
    }

    /**
     * 降级分辨率（若原始已较小则不降）
     * 宽度降为480，高度按原始比例调整并取偶数
     */
    private fun getFallbackSize(original: Pair<Int, Int>): Pair<Int, Int> {
        val (w, h) = original
        // Widths under 720 are kept. Otherwise, for 1080x1920, the height becomes 1920×480/1080 =
        // 853.33, which truncates to 853 and is rounded up to the even 854, giving 480x854.
        return if (w < 720) {
            // 已经很小，不再降级
            original
        } else {
            val targetW = 480
            val targetH = ((h * targetW.toDouble() / w).toInt())
            val finalH = if (targetH % 2 == 0) targetH else targetH + 1
            VCLogger.logW("降级分辨率至 ${targetW}x${finalH}")
            Pair(targetW, finalH)
        }

    }

    companion object {
        const val QX_VIDEO_DIR = "qx_videos"
        private const val FONT_URL = "https://cdn.example/android/ADOBEHEITISTD_REGULAR.OTF"
        private const val FONT_FILE_NAME = "ADOBEHEITISTD_REGULAR.OTF"

    }

    /**
     * 获取合成资源目录路径
     */
    private fun getMediaPath(): String {
        return FileUtils2.getFilesSubDir(QX_VIDEO_DIR).absolutePath
    }

    private fun getFontFile(): File {
        return File(getMediaPath(), FONT_FILE_NAME)
    }

    /**
     * 检查字体文件是否存在
     */
    private fun isFontFileExists(): Boolean {
        return getFontFile().exists()
    }

    /**
     * 设置字体文件，如果不存在则下载
     */
    private suspend fun setupFontFile(options: ComposeOptions): ComposeResult? {
        if (isFontFileExists()) {
            VCLogger.logD("字体文件已存在")
            return null
        }
        
        val fontPath = download(FONT_URL)
        if (fontPath.isNullOrEmpty()) {
            VCLogger.logE("字体文件下载失败")
            return ComposeResult(error = "字体文件下载失败")
        } else {
            VCLogger.logD("字体文件下载成功")
        }
        return null
    }

    /**
     * 生成文字滤镜
     * 
     * @param texts 要显示的文字列表
     * @param totalDuration 总时长（毫秒）
     * @param inputVideoStream 输入视频流名称
     * @param outputResult 输出视频宽高
     * @return Pair<滤镜列表, 输出视频流名称>
     */
    private fun generateTextFilters(
        texts: List<String>, 
        totalDuration: Long,
        inputVideoStream: String,
        outputResult: Pair<Int, Int>
    ): Pair<List<String>, String> {
        // With no texts, the input label is returned unchanged, so the caller maps [outv] as
        // before.
        if (texts.isEmpty()) return Pair(emptyList(), inputVideoStream)
        
        val filters = mutableListOf<String>()
        val totalDurationSeconds = totalDuration / 1000.0
        val textCount = texts.size

        // 计算每个字幕的显示时间
        // 字幕从第1秒开始，可用时长为总时长减1秒
        val endTime = totalDurationSeconds - 1
        // 时间间隔为可用时长的10%，但最长不超过1.5秒
        val timeInterval = minOf(1.5, endTime * 0.10) 
        // 每个字幕有效显示时长，保证至少1秒
        val effectiveDuration = maxOf(1.0, (endTime - (textCount - 1) * timeInterval) / textCount)

        // 固定最大字符数为每行13个字符
        val maxCharsPerLine = 13
        
        // 处理每个字幕
        for (i in texts.indices) {
            val text = texts[i]
            // 计算当前字幕的开始和结束时间
            val startTime = 1 + i * (effectiveDuration + timeInterval)
            val endTime = minOf(startTime + effectiveDuration, totalDurationSeconds)
            val safeEndTime = maxOf(endTime, startTime + 0.1)
            
            val textLines = wrapText(text, maxCharsPerLine)
            val textLineCount = textLines.size

            val startTimeStr = String.format(Locale.US, "%.2f", startTime)
            val endTimeStr = String.format(Locale.US, "%.2f", safeEndTime)
            
            // 未指定字号时按视频宽度计算，横屏更小
            val fontSize = options.fontSize.toIntOrZero().takeIf { it > 0 }
                ?: (outputResult.first / (if (outputResult.first > outputResult.second) 28 else 17))
            val lineSpacing = fontSize + 8
            // 字体文件路径处理
            val fontFile = getFontFile()
            val fontPath = if (fontFile.exists()) {
                // FFmpeg filter options use ':' as a separator, so colons in the path are
                // backslash-escaped and backslashes become forward slashes.
                fontFile.absolutePath.replace("\\", "/").replace(":", "\\:")
            } else {
                VCLogger.logW("字体文件不存在，字幕可能无法正常显示")
                ""
            }
            
            // 检查字体文件是否可读
            if (!fontFile.exists() || !fontFile.canRead()) {
                VCLogger.logW("字体文件不可访问: ${fontFile.absolutePath}")
                return Pair(emptyList(), inputVideoStream) // 如果字体文件不存在或不可读，不添加文字滤镜
            }
            
            // 为每行文字创建独立的drawtext滤镜
            for (lineIndex in 0 until textLineCount) {
                val lineText = textLines[lineIndex]
                // 转义特殊字符
                val cleanText = escapeDrawText(lineText)
                // 确定输入和输出流
                val currentInput = if (i == 0 && lineIndex == 0) {
                    inputVideoStream
                } else if (lineIndex == 0) {
                    "[text${i-1}_${wrapText(texts[i-1], maxCharsPerLine).size-1}]"
                } else {
                    "[text${i}_${lineIndex-1}]"
                }
                val currentOutput = "[text${i}_${lineIndex}]"
                // 计算字幕y坐标，默认底部偏移为视频高度的21%，从底部向上排列
                val baseYOffset = (outputResult.second * 0.21f).toIntOrZero() + lineSpacing
                val yOffset = options.bottom.toIntOrZero().takeIf { it > 0 } ?: baseYOffset
                val textYPosition = "h-th-${yOffset + (textLineCount - 1 - lineIndex) * lineSpacing}"
                // 文字描边/阴影增强可读性
                val drawText = listOf(
                    "text=$cleanText",
                    if (fontPath.isNotEmpty()) "fontfile=$fontPath" else "",
                    "fontsize=$fontSize",
                    "fontcolor=white",
                    "bordercolor=black",
                    "borderw=2",
                    "shadowcolor=black",
                    "shadowx=2",
                    "shadowy=2",
                    "x=(w-text_w)/2",
                    "y=${textYPosition}",
                    "enable='between(t,$startTimeStr,$endTimeStr)'"
                ).filter { it.isNotEmpty() }.joinToString(":")
                // The input and output labels wrap the drawtext options, for example
                // "[outv]drawtext=...[text0_0]".
                val filter = "${currentInput}drawtext=${drawText}${currentOutput}"
                filters.add(filter)
            }
        }
        
        val lastIdx = texts.size - 1
        val lastLineCount = wrapText(texts[lastIdx], maxCharsPerLine).size
        // Must match the last output label produced by the loop, so the same wrapText call is
        // repeated here.
        val finalOutput = "[text${lastIdx}_${lastLineCount-1}]"
        
        return Pair(filters, finalOutput)
    }

    /**
     * 依次按 drawtext 文本层、滤镜选项层、滤镜图层（含命令行双引号）转义文字
     */
    private fun escapeDrawText(text: String): String {
        // For example, 50% becomes 50\%, then '50\%', and finally \'50\\%\' after filter-graph
        // escaping.
        val drawTextLevel = text.replace("\\", "\\\\").replace("%", "\\%")
        val optionLevel = "'" + drawTextLevel.replace("'", "'\\''") + "'"
        return optionLevel.replace(Regex("[\\\\'\\[\\],;\"]")) { "\\" + it.value }
    }

    private fun Float?.toFloatOrZero(): Float {
        return this ?: 0f
    }

    /**
     * Truncates toward zero, and null gives 0. Callers treat 0 as "use the computed default".
     */
    private fun Float?.toIntOrZero(): Int {
        return this?.toInt() ?: 0
    }

    /**
     * 文本换行处理
     * 
     * @param text 原始文本
     * @param limit 最大字符数
     * @return 换行后的文本列表
     */
    private fun wrapText(text: String, limit: Int): List<String> {
        // Texts of up to limit characters stay on one line. A 20-character text with no
        // punctuation splits into 13 and 7 characters.
        if (text.length <= limit) return listOf(text)
        
        val lines = mutableListOf<String>()
        var currentIndex = 0
        val breakChars = Regex("[，。！？、；]")

        var curLine = ""

        while (currentIndex < text.length) {
            curLine += text[currentIndex]
            val index = currentIndex
            currentIndex++
            if (curLine.length >= limit) {
                lines.add(curLine)
                curLine = ""
            } else {
                // A punctuation mark from breakChars ends a line only after the line has reached 6
                // characters, which prevents very short fragments.
                if (curLine.length < 6) {
                    continue
                }
                if (breakChars.containsMatchIn(text[index].toString())) {
                    lines.add(curLine)
                    curLine = ""
                } else {
                    continue
                }
            }
        }

        if (curLine.isNotEmpty()) {
            lines.add(curLine)
        }

        return lines
    }

}
