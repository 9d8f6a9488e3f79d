package app.chat.span

class PolicyEvent(val url: String)
