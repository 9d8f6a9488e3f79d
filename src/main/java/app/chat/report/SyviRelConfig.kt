/*
 * Shared constants: extra and preference keys, directory and file names, a text limit of 10 * 1024
 * * 1024 = 10,485,760 bytes, and a schema number. Readers and writers must use these exact
 * strings, because renaming a preference key makes values stored under the old key unreachable.
 */
package app.chat.report

object SyviRelConfig {

    const val EXTRA_MESSAGE_PATH: String = "key_wx_history_message_path"

    const val EXTRA_RECORD_ID: String = "key_wx_history_record_id"

    const val EXTRA_REPORT_ID: String = "key_wx_history_report_id"

    const val EXTRA_OPEN_RECORD_ID: String = "key_wx_history_open_record_id"

    const val PREF_OVERLAY_ASKED: String = "key_wx_history_overlay_asked"

    const val PREF_MY_NAME: String = "key_wx_history_my_name"

    const val DIR: String = "wx_history"

    const val INCOMING_DIR: String = "incoming"

    const val RECORDS_DIR: String = "records"

    const val MEDIA_DIR: String = "media"

    const val ARCHIVE_NAME: String = "source.zip"

    const val MESSAGES_FILE: String = "messages.json"

    const val RECORDS_FILE: String = "records.json"

    const val MAX_TEXT_BYTES: Int = 10 * 1024 * 1024

    const val SCHEMA_VERSION: Int = 3
}
