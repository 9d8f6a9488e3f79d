package app.history

import app.model.ChatMessage3
import syvirel.HistoryRecord

/** Told by [HistoryManager] what changed in the imported chat records; each screen takes what it shows. */
interface ChatRecordListener {
    fun onRecordsChanged(records: List<HistoryRecord>) {}
    fun onRecordChanged(record: HistoryRecord) {}
    fun onMessagesChanged(recordId: String, messages: List<ChatMessage3>) {}
    fun onMessageChanged(recordId: String, message: ChatMessage3) {}
    fun onWorkStateChanged() {}
}
