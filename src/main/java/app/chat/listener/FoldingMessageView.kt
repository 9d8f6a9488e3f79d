package app.chat.listener

/**
 * 折叠聊天页的视图：与会话列表（[ChatInfoView]）相同
 */
interface FoldingMessageView : ChatInfoView
