package app.upgrade

/**
 * One instance lives in ActivityStack.config and is filled by initApk. Defaults apply to anything
 * initApk leaves unset.
 */
data class Config(
    /** 版本更新渠道 */
    var channel: String = "",
    /** 当前软件版本信息versionCode */
    var currentVersionCode: Int = 0,
    /** 通知栏图标 */
    var notificationIconId: Int = 0,
    /** 升级时关闭弹窗 默认 true */
    var closeDialogDuringDownload: Boolean = true,
    /** 通知栏进度刷新间隔 默认 1 */
    var downloadProgressInterval: Int = 1,
    /** APK 下载目录名称 */
    var apkDirName: String = "apks",
    /** 安装APK之前是否要检查安装权限 */
    var enableInstallPermissionCheck: Boolean = false,
    var pApiKey: String = "",
    var pAppKey: String = "",
)
