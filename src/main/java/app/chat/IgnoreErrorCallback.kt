package app.chat

// 忽略结果与错误的回调
internal val IgnoreErrorCallback = { _: Any?, _: Throwable? -> }
