/*
 * Holds compile-time constants for the compliance promise recording flow: user-facing Chinese
 * messages plus numeric timing, limit and naming values. Because each is declared const, it is
 * inlined at every use site.
 */
package app.mine2

/**
 * 合规承诺录制相关的提示文案与配置常量
 */
object ComplianceStrings {
    const val SAVING_HINT = "正在保存，请稍候"

    const val VIDEO_SAVED = "视频已保存到相册"

    const val SAVE_FAILED = "保存到相册失败"

    const val NETWORK_UNAVAILABLE = "无法连接网络"

    const val NETWORK_ERROR = "网络异常，请稍后重试"

    const val SUBMIT_SUCCESS = "提交成功"

    const val SUBMIT_FAILED = "提交失败，请稍后重试"

    const val DEBUG_ENABLED: Boolean = false

    const val RETRY_LIMIT: Int = 10

    /**
     * ASPECT_SCALE is a Float while the neighbouring limits are Int or Long, so Kotlin needs an
     * explicit conversion wherever they are mixed in arithmetic.
     */
    const val ASPECT_SCALE: Float = 4.0f

    const val TIMEOUT_MS: Long = 5000L

    const val COMPLIANCE_PROMISE_PREFIX: String = "compliance_promise_"

    /** 相册保存子目录，存放路径 DIRECTORY_MOVIES/合规承诺 */
    const val ALBUM_DIR_NAME: String = "合规承诺"

    const val ANIMATION_DURATION_MS: Long = 400L

    const val VIDEO_MAX_SECONDS: Int = 360

    const val MIN_FACE_COUNT: Int = 2

    const val DEBOUNCED_MS: Long = 2000L

    /**
     * The strings from here to the end are the recording screen's titles, guidance, permission
     * prompts and error prompts.
     */
    const val NO_FACE_DETECTED = "未检测到人脸，录制已停止，请重新录制"

    const val RECORDING_GUIDE = "请您寻找一个安静的环境，保持光线充足确保拍摄环境清晰，手持手机拍摄上半身，要求人脸入镜，不可遮挡，并按照下方展示的文案进行阅读，要求咬字清晰，发音精准，阅读完成后点击保存即可完成承诺存档。"

    const val READ_ALOUD_TITLE = "念稿录像"

    const val RECORDING_TITLE = "合规承诺录制"

    const val GOT_IT = "我知道了"

    const val PERMISSION_REQUIRED = "需要相机和麦克风权限才能录制承诺视频"

    const val SPEECH_LOAD_FAILED = "承诺文案加载失败，请退出后重试"

    const val SPEECH_NOT_LOADED = "承诺文案未加载成功，请重试"

    const val SPEECH_FINISHED = "文案已播放完毕，读完后请点击结束录制"

    const val RECORDING_TOO_SHORT = "录制时间过短，请完整朗读承诺内容"

    const val CAMERA_INIT_FAILED = "相机初始化失败，请退出后重试"

    const val CAMERA_NOT_READY = "相机尚未就绪，请稍后重试"

    const val RECORDING_FAILED = "录制失败，请重新录制"

    const val RECORDING_INTERRUPTED = "录制已中断，请重新录制"

    const val VIDEO_UNPLAYABLE = "视频无法播放，请重新录制"
}
