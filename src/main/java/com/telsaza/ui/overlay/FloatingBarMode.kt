package com.telsaza.ui.overlay

/**
 * 悬浮框模式，对应三套独立交互策略。
 *
 * 外部只需感知当前使用哪个模式，具体实现由 [FloatingBarManager] 路由。
 */
enum class FloatingBarMode(val displayName: String) {
    /** 普通模式：无悬浮框。 */
    NORMAL("普通模式"),
    /** 应用内悬浮窗：依附当前 Activity 的窗口 Token 展示。 */
    IN_APP("应用内悬浮窗"),
    /** 应用外悬浮窗：需要悬浮窗权限。 */
    SYSTEM("应用外悬浮窗")
}
