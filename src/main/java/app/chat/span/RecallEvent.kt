package app.chat.span

class RecallEvent(val talkId: String, val msgId: Long?)
