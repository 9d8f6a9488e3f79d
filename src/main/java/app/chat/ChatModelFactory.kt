package app.chat

import app.chat.ui.RemindState

// 聊天模型工厂 - 创建RemindState实例
internal val ChatModelFactory = { RemindState() }
